// Stand-in for the installer engine (com.installshield API): the services of a running wizard: the service
// objects by name, the values given with -G, the media locations, and resolveString with the engine's
// variables ($W bean property, $P product bean property, $L localized text, $J system property, $E
// environment variable, $N native path, $D named directory, $A build alias) and the registered $NAME(...)
// functions.
package com.installshield.wizard.service;

import com.installshield.database.ISDatabase;
import com.installshield.product.service.product.ProductService;
import com.installshield.util.LocalizedStringResolver;
import com.installshield.util.Log;
import com.installshield.util.PropertyUtils;
import com.installshield.util.StringResolverMethod;
import com.installshield.util.UserInputRequest;
import com.installshield.util.UserInputResponse;
import com.installshield.wizard.Wizard;
import com.installshield.wizard.WizardBean;
import com.installshield.wizard.service.file.FileService;

import java.io.File;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractWizardServices implements WizardServices {
    private final Wizard wizard;
    private final Map<String, Object> services = new HashMap<String, Object>();
    private final Map<String, Object> values = new HashMap<String, Object>();
    private final Map<String, String> aliases = new HashMap<String, String>();
    private final Map<String, String> mediaLocations = new HashMap<String, String>();
    private final Map<String, StringResolverMethod> methods = new LinkedHashMap<String, StringResolverMethod>();
    private final List<StringResolverMethodDef> methodDefs = new ArrayList<StringResolverMethodDef>();
    private final ISDatabase database = new ISDatabase();

    protected AbstractWizardServices(Wizard wizard) {
        this.wizard = wizard;
    }

    public void putService(String name, Object service) {
        services.put(name, service);
    }

    public Object getService(String name) throws ServiceException {
        Object service = services.get(name);
        if (service == null) {
            throw new ServiceException(ServiceException.SERVICE_UNAVAILABLE, "service not available: " + name);
        }
        return service;
    }

    public boolean isServiceAvailable(String name) {
        return services.containsKey(name);
    }

    public void setValue(String name, Object value) {
        values.put(name, value);
    }

    public Object getValue(String name) {
        return values.get(name);
    }

    /** Sets the path that $A(alias) stands for. */
    public void setAlias(String alias, String path) {
        aliases.put(alias, path);
    }

    public ISDatabase getISDatabase() {
        return database;
    }

    public Log getWizardLog() {
        return wizard.getWizardLog();
    }

    public void logEvent(Object source, String type, Object message) {
        wizard.getWizardLog().logEvent(source, type, message);
    }

    public void setMediaLocation(String key, int mediaId, String location) throws ServiceException {
        mediaLocations.put(key + "." + mediaId, location);
    }

    public String getMediaLocation(String key, int mediaId) throws ServiceException {
        return mediaLocations.get(key + "." + mediaId);
    }

    /** Called by reflection when the media disk changes; every medium is on this machine. */
    private void setCurrentMediaNumber(int mediaId) {
    }

    public void addStringResolverMethod(StringResolverMethodDef def) {
        methodDefs.add(def);
    }

    /** Creates the registered $NAME(...) functions and hands them the services. */
    public void initializeStringResolverMethods() {
        for (StringResolverMethodDef def : methodDefs) {
            try {
                addStringResolverMethod((StringResolverMethod) Class.forName(def.getClassName()).getDeclaredConstructor().newInstance());
            } catch (Exception e) {
                logEvent(this, Log.ERROR, "string resolver " + def.getClassName() + ": " + e);
            }
        }
        methodDefs.clear();
    }

    public void addStringResolverMethod(StringResolverMethod method) {
        if (method instanceof ServicesDependentStringResolverMethod) {
            ((ServicesDependentStringResolverMethod) method).initialize(this);
        }
        methods.put(method.getName(), method);
    }

    public void displayUserMessage(String title, String message, int messageType) throws ServiceException {
        if (wizard.getUI() == null) {
            logEvent(this, messageType == 4 ? Log.ERROR : Log.MESSAGE, title + ": " + message);
        } else {
            wizard.getUI().displayUserMessage(title, message, messageType);
        }
    }

    public Object getUserInput(String title, String prompt, Object[] choices, String defaultChoice) throws ServiceException {
        if (wizard.getUI() == null) {
            return defaultChoice;
        }
        String[] names = new String[choices.length];
        for (int i = 0; i < choices.length; i++) {
            names[i] = String.valueOf(choices[i]);
        }
        return wizard.getUI().userInputRequested(new UserInputRequest(title, prompt, names, defaultChoice)).getResponse();
    }

    public UserInputResponse userInputRequested(UserInputRequest request) throws ServiceException {
        if (wizard.getUI() == null) {
            throw new ServiceException(ServiceException.NO_USER_INTERFACE, "user input requested in silent mode: "
                + request.getTitle());
        }
        return wizard.getUI().userInputRequested(request);
    }

    public String resolveString(String s) {
        if (s == null || s.indexOf('$') < 0) {
            return s;
        }
        StringBuilder out = new StringBuilder();
        int i = 0;
        while (i < s.length()) {
            int start = s.indexOf('$', i);
            if (start < 0) {
                break;
            }
            int open = start + 1;
            while (open < s.length() && (Character.isLetterOrDigit(s.charAt(open)) || s.charAt(open) == '_')) {
                open++;
            }
            int close = open < s.length() && s.charAt(open) == '(' && open > start + 1 ? matchingParenthesis(s, open) : -1;
            if (close < 0) {
                out.append(s, i, start + 1);
                i = start + 1;
                continue;
            }
            String name = s.substring(start + 1, open);
            String[] args = splitArguments(s.substring(open + 1, close));
            String value = invoke(name, args);
            out.append(s, i, start).append(value != null ? value : s.substring(start, close + 1));
            i = close + 1;
        }
        return out.append(s.substring(i)).toString();
    }

    private static int matchingParenthesis(String s, int open) {
        int depth = 0;
        for (int i = open; i < s.length(); i++) {
            if (s.charAt(i) == '(') {
                depth++;
            } else if (s.charAt(i) == ')' && --depth == 0) {
                return i;
            }
        }
        return -1;
    }

    /** Splits at the commas that are not inside nested parentheses; "$X()" has no arguments. */
    private static String[] splitArguments(String text) {
        List<String> args = new ArrayList<String>();
        if (text.trim().length() == 0) {
            return new String[0];
        }
        int depth = 0;
        int from = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '(') {
                depth++;
            } else if (c == ')') {
                depth--;
            } else if (c == ',' && depth == 0) {
                args.add(text.substring(from, i));
                from = i + 1;
            }
        }
        args.add(text.substring(from));
        return args.toArray(new String[0]);
    }

    /** The value of $name(args); null leaves the text as written. */
    private String invoke(String name, String[] rawArgs) {
        StringResolverMethod method = methods.get(name);
        if (method != null) {
            String[] trimmed = new String[rawArgs.length];
            for (int i = 0; i < trimmed.length; i++) {
                trimmed[i] = rawArgs[i].trim();
            }
            return method.invoke(trimmed);
        }
        String[] args = new String[rawArgs.length];
        for (int i = 0; i < args.length; i++) {
            args[i] = resolveString(rawArgs[i]).trim();
        }
        try {
            if (name.equals("W")) {
                return beanProperty(args[0]);
            } else if (name.equals("P")) {
                int dot = args[0].indexOf('.');
                ProductService product = (ProductService) getService(ProductService.NAME);
                Object value = dot < 0 ? product.getProductBeanProperty(ProductService.DEFAULT_PRODUCT_SOURCE, null, args[0])
                    : product.getProductBeanProperty(ProductService.DEFAULT_PRODUCT_SOURCE, args[0].substring(0, dot),
                        args[0].substring(dot + 1));
                return text(value);
            } else if (name.equals("L")) {
                String[] params = new String[args.length - 2];
                System.arraycopy(args, 2, params, 0, params.length);
                return LocalizedStringResolver.resolve(args[0], args[1], params);
            } else if (name.equals("J")) {
                return System.getProperty(args[0], "");
            } else if (name.equals("E")) {
                String value = System.getenv(args[0]);
                return value == null ? "" : value;
            } else if (name.equals("N")) {
                return args[0].replace('/', File.separatorChar).replace('\\', File.separatorChar);
            } else if (name.equals("D")) {
                return ((FileService) getService(FileService.NAME)).getNamedDirectory(args[0]);
            } else if (name.equals("A")) {
                return aliases.get(args[0]);
            }
        } catch (Exception e) {
            logEvent(this, Log.ERROR, "$" + name + "(" + String.join(",", rawArgs) + "): " + e);
            return "";
        }
        return null;
    }

    private String beanProperty(String reference) throws Exception {
        int dot = reference.indexOf('.');
        WizardBean bean = wizard.getWizardTree().findWizardBean(dot < 0 ? reference : reference.substring(0, dot));
        if (bean == null) {
            throw new ServiceException(ServiceException.NOT_FOUND, "no wizard bean " + reference);
        }
        return dot < 0 ? bean.toString() : text(PropertyUtils.getProperty(bean, reference.substring(dot + 1)));
    }

    /** A property value as text; arrays are joined with commas. */
    private static String text(Object value) {
        if (value == null) {
            return "";
        } else if (value.getClass().isArray()) {
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < Array.getLength(value); i++) {
                b.append(i > 0 ? "," : "").append(Array.get(value, i));
            }
            return b.toString();
        }
        return value.toString();
    }
}
