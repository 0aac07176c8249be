package com.ibm.jsdt.ismp.wizard.conditions;

import com.installshield.product.service.product.ProductService;
import com.installshield.util.LocalizedStringResolver;
import com.installshield.wizard.service.ServiceException;

import java.util.Properties;
import java.util.StringTokenizer;

/**
 * True when any line of the product summary contains the localized "installation failed" or
 * "installation canceled" text.
 */
public class InstallFailureCondition extends GenericCondition {

    // This class is used to determine if the install failed or was canceled.

    private boolean logMessage = false;
    private String messageToLog = "";

    private static final String PRODUCT_RESOURCES_BUNDLE = "com.installshield.product.i18n.ProductResources"; //$NON-NLS-1$

    private static final String[] TEST_TAG = { "PureJavaProductServiceImpl.installationFailed", "PureJavaProductServiceImpl.installationCanceled" }; //$NON-NLS-1$ //$NON-NLS-2$

    @Override
    protected boolean evaluateTrueCondition() {
        boolean returnCode = false;

        ProductService productService = null;
        Properties summaryProp = null;
        StringTokenizer stringTokenizer = null;
        String nextToken = null;
        int type = 2;

        // Both texts are looked up by key in the current locale rather than hard-coded, so the
        // match follows the installer's language.
        String failedStr = LocalizedStringResolver.resolve(PRODUCT_RESOURCES_BUNDLE, TEST_TAG[0]);
        String canceledStr = LocalizedStringResolver.resolve(PRODUCT_RESOURCES_BUNDLE, TEST_TAG[1]);

        try {
            productService = (ProductService) getWizardBean().getServices().getService("productService");
            // A service failure logs the exception and reports the install as not failed.
            summaryProp = productService.getProductSummary("/product.xml", type, "text");
        } catch (ServiceException e) {
            getWizardBean().logEvent(this, "err", e);
            return false;
        }

        // The summary message is checked line by line.
        stringTokenizer = new StringTokenizer(summaryProp.getProperty("summary.msg"), "\n"); //$NON-NLS-1$ //$NON-NLS-2$

        while (stringTokenizer.hasMoreTokens()) {
            nextToken = stringTokenizer.nextToken();
            boolean breakOut = false;

            // look to see if a message exists with "Installation Failed"
            for (int i = 0; i <= nextToken.length() - failedStr.length(); i++) {
                if (nextToken.regionMatches(i, failedStr, 0, failedStr.length())) {
                    breakOut = true;
                    returnCode = true;
                    break;
                }
            }

            // The failed text is checked before the canceled text; either match ends the scan with
            // true.
            if (breakOut) {
                break;
            }

            for (int i = 0; i <= nextToken.length() - canceledStr.length(); i++) {
                if (nextToken.regionMatches(i, canceledStr, 0, canceledStr.length())) {
                    breakOut = true;
                    returnCode = true;
                    break;
                }
            }

            if (breakOut) {
                break;
            }
        }

        // if there is a string to log then log it.
        if (logMessage && messageToLog != null && !messageToLog.equals("") && returnCode) {
            getWizardBean().logEvent(this, "err", getWizardBean().getServices().resolveString(messageToLog));
        }

        return returnCode;
    }

    /**
     * Getter method used to retrieve the message to be logged
     * 
     */
    public String getMessageToLog() {
        return this.messageToLog;
    }

    /**
     * Setter method used to set the message to be logged
     * 
     * @param message
     *            The message to be logged
     */
    public void setMessageToLog(String message) {
        this.messageToLog = message;
    }

    /**
     * Getter method used to determine if a message should be logged
     * 
     */
    public boolean getLogMessage() {
        return this.logMessage;
    }

    /**
     * Setter method used to determine if a message should be logged
     * 
     * @param log
     *            boolean used to determine if a message should be logged
     */
    public void setLogMessage(boolean log) {
        this.logMessage = log;
    }

    @Override
    public String defaultName() {
        return "Install Failed Condition";
    }
}
