/*
 * Reads one value from a Windows registry key through the installer's win32RegistryService and
 * exposes it through getters. The caller sets key, valueName and valueType before execute runs,
 * and valueType picks which registry read is used. String, expanded-string, DWORD and binary
 * results go to value as text, while multi-string results go to multiStringValue. build declares
 * the registry service and bundles ByteParseUtil so that execute can use both at install time.
 */
package com.ibm.jsdt.ismp.wizard.actions;

import com.ibm.jsdt.ismp.utils.ByteParseUtil;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.platform.win32.Win32RegistryService;
import com.installshield.wizard.service.ServiceException;

import java.io.IOException;

public class WindowsGetRegistryValueAction extends WizardAction {
    private static final String copyright = "(C) Copyright IBM Corporation 2004, 2007.";

    private String key;

    private String valueName;

    /**
     * Defaults to the text "null", not a Java null. It keeps its earlier content when the key is
     * missing, when the type is multi-string or unknown, or when a read fails.
     */
    private String value = "null";

    /**
     * Only the REG_MULTI_SZ branch replaces this array, so other types leave it empty.
     */
    private String[] multiStringValue = new String[0];

    // Type of the registry value to read
    private int valueType = 0;

    /**
     * These codes select the branch in execute; valueType starts at REG_SZ, and any other number
     * reads nothing.
     */
    public static final int REG_SZ = 0;

    public static final int REG_EXPAND_SZ = 1;

    public static final int REG_DWORD = 2;

    public static final int REG_BINARY = 3;

    public static final int REG_MULTI_SZ = 4;

    /**
     * Returns the key.
     * 
     * @return String
     */
    public String getKey() {
        return key;
    }

    /**
     * Sets the key.
     * 
     * @param key The key to set
     */
    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Returns the value.
     * 
     * @return String
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value.
     * 
     * @param value The value to set
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * @see com.installshield.wizard.WizardAction#execute WizardAction.execute
     */
    public void execute(WizardBeanEvent event) {
        try {
            Win32RegistryService regService = (Win32RegistryService) getService("win32RegistryService");
            // The same hive is used for the existence check and for every read below.
            int hive = 4;
            // A missing key reads nothing and logs nothing, so callers cannot tell it apart from
            // an unchanged earlier result.
            if (regService.keyExists(hive, key)) {
                switch (getValueType()) {
                case REG_SZ:
                    setValue(regService.getStringValue(hive, key, valueName, false));
                    break;
                case REG_EXPAND_SZ:
                    setValue(regService.getStringValue(hive, key, valueName, true));
                    break;
                case REG_DWORD:
                    // The DWORD is stored as signed decimal text, so a value with all bits set
                    // becomes "-1".
                    setValue(Integer.toString(regService.get32BitValue(hive, key, valueName)));
                    break;
                case REG_BINARY:
                    setValue(ByteParseUtil.unparseByteArray(regService.getBinaryValue(hive, key, valueName)));
                    break;
                case REG_MULTI_SZ:
                    setMultiStringValue(regService.getMultiStringValue(hive, key, valueName));
                    break;
                default:
                    break;
                }
            }
        }
        catch (ServiceException ex) {
            // Only ServiceException is caught here; any other exception leaves execute.
            logEvent(this, "err", ex);
        }
    }

    /**
     * @see com.installshield.wizard.WizardBean#build WizardBean.build
     */
    public void build(WizardBuilderSupport support) {
        // Registering the service at build time lets the getService call in execute find it at
        // install time.
        support.putRequiredService("win32RegistryService");
        try {
            support.putClass(ByteParseUtil.class.getName());
        }
        catch (IOException e) {
            logEvent(this, "err", e);
        }
    }

    public String[] getMultiStringValue() {
        return multiStringValue;
    }

    public void setMultiStringValue(String[] multiStringValue) {
        this.multiStringValue = multiStringValue;
    }

    public int getValueType() {
        return valueType;
    }

    public void setValueType(int valueType) {
        this.valueType = valueType;
    }

    public String getValueName() {
        return valueName;
    }

    public void setValueName(String valueName) {
        this.valueName = valueName;
    }
}
