package com.ibm.jsdt.ismp.wizard.actions;

import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.platform.win32.Win32RegistryService;
import com.installshield.wizard.service.ServiceException;

/**
 * Writes a DWORD value to the registry, creating the key if needed.
 */
public class WindowsSetRegistryDWordAction extends WizardAction {
    private static final String copyright = "(C) Copyright IBM Corporation 2007.";

    /**
     * This is the default hive code, the same one the read action uses.
     */
    private int hive = 4;

    private String key;

    private String valueName;

    private String value;

    /**
     * @see com.installshield.wizard.WizardAction#execute WizardAction.execute
     */
    public void execute(WizardBeanEvent event) {
        // Properties are overwritten with their resolved text. After execute the bean holds
        // resolved values, and a second run resolves those again.
        setKey(resolveString(getKey()));
        setValueName(resolveString(getValueName()));
        setValue(resolveString(getValue()));
        try {
            Win32RegistryService regService = (Win32RegistryService) getService("win32RegistryService");
            if (!regService.keyExists(hive, key)) {
                // A missing key is created first so that the set call has a key to write into.
                regService.createKey(hive, "", key);
            }
            // value is decimal text such as "255" or hex text such as "0xFF", up to the unsigned
            // DWORD range. Other text throws NumberFormatException, which is not a
            // ServiceException, so it leaves execute uncaught.
            regService.set32BitValue(hive, key, valueName, parseDWord(value));
        }
        catch (ServiceException ex) {
            logEvent(this, "err", ex);
        }
    }

    private static int parseDWord(String text) {
        if (text.startsWith("0x") || text.startsWith("0X")) {
            return Integer.parseUnsignedInt(text.substring(2), 16);
        }
        return text.startsWith("-") ? Integer.parseInt(text) : Integer.parseUnsignedInt(text);
    }

    /**
     * @see com.installshield.wizard.WizardBean#build WizardBean.build
     */
    public void build(WizardBuilderSupport support) {
        support.putRequiredService("win32RegistryService");
    }

    public int getHive() {
        return hive;
    }

    public void setHive(int hive) {
        this.hive = hive;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValueName() {
        return valueName;
    }

    public void setValueName(String valueName) {
        this.valueName = valueName;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
