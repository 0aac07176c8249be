package com.ibm.jsdt.ismp.wizard.actions;

import com.ibm.jsdt.ismp.utils.ByteParseUtil;
import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.platform.win32.Win32RegistryService;
import com.installshield.wizard.service.ServiceException;

import java.io.IOException;

/**
 * Writes a value of the configured type to the registry, creating the key if needed.
 */
public class WindowsSetRegistryValueAction extends WizardAction {
    private static final String copyright = "(C) Copyright IBM Corporation 2004, 2007.";

    private int hive = 4;

    private String key;

    private String valueName;

    private String value;

    private String[] multiStringValue = new String[0];

    // Type of the registry value to write
    private int valueType = 0;

    /**
     * These codes match those of the read action, so the same valueType means the same type in
     * both.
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
     * Returns the valueName.
     * 
     * @return String
     */
    public String getValueName() {
        return valueName;
    }

    /**
     * Sets the valueName.
     * 
     * @param valueName The valueName to set
     */
    public void setValueName(String valueName) {
        this.valueName = valueName;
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
        // Properties are overwritten with their resolved text, so after execute the bean holds
        // resolved values.
        setKey(resolveString(getKey()));
        setValueName(resolveString(getValueName()));
        setValue(resolveString(getValue()));
        try {
            Win32RegistryService regService = (Win32RegistryService) getService("win32RegistryService");
            if (!regService.keyExists(hive, key)) {
                // The key is created if missing, before the switch. An unknown type code therefore
                // still creates the key but writes no value.
                regService.createKey(hive, "", key);
            }
            switch (getValueType()) {
            case REG_SZ:
                regService.setStringValue(hive, key, valueName, false, value);
                break;
            case REG_EXPAND_SZ:
                regService.setStringValue(hive, key, valueName, true, value);
                break;
            case REG_DWORD:
                // value must be decimal int text. Other text is logged and no value is written.
                regService.set32BitValue(hive, key, valueName, Integer.parseInt(value));
                break;
            case REG_BINARY:
                // value is text turned into bytes by ByteParseUtil.parseByteArray. The read action
                // formats binary values with ByteParseUtil.unparseByteArray.
                regService.setBinaryValue(hive, key, valueName, ByteParseUtil.parseByteArray(value));
                break;
            case REG_MULTI_SZ:
                // For this type the value property is ignored. The array is passed to
                // GenericUtils.resolveStrings and then written.
                GenericUtils.resolveStrings(this, multiStringValue);
                regService.setMultiStringValue(hive, key, valueName, multiStringValue);
                break;
            }
        }
        catch (ServiceException ex) {
            logEvent(this, "err", ex);
        }
        catch (NumberFormatException ex) {
            logEvent(this, "err", ex);
        }
    }

    /**
     * @see com.installshield.wizard.WizardBean#build WizardBean.build
     */
    public void build(WizardBuilderSupport support) {
        // Both helper classes are bundled because execute calls them at install time. A failure is
        // only logged.
        support.putRequiredService("win32RegistryService");
        try {
            support.putClass(ByteParseUtil.class.getName());
            support.putClass(GenericUtils.class.getName());
        }
        catch (IOException e) {
            logEvent(this, "err", e);
        }
    }

    public int getHive() {
        return hive;
    }

    public void setHive(int hive) {
        this.hive = hive;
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
}
