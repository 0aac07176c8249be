// Stand-in for the installer engine (com.installshield API): the Windows registry service. The host registers
// it only on Windows; elsewhere getService("win32RegistryService") fails, as the engine's does.
package com.installshield.wizard.platform.win32;

import com.installshield.wizard.service.ServiceException;

public interface Win32RegistryService {
    String NAME = "win32RegistryService";

    void createKey(int hive, String parent, String key) throws ServiceException;

    void deleteKey(int hive, String parent, String key, boolean recursive) throws ServiceException;

    void deleteValue(int hive, String key, String value, boolean deleteEmptyKey) throws ServiceException;

    boolean keyExists(int hive, String key) throws ServiceException;

    boolean isKeyEmpty(int hive, String key) throws ServiceException;

    boolean valueExists(int hive, String key, String value) throws ServiceException;

    int getValueType(int hive, String key, String value) throws ServiceException;

    String getStringValue(int hive, String key, String value, boolean expand) throws ServiceException;

    void setStringValue(int hive, String key, String value, boolean expandable, String data) throws ServiceException;

    Integer get32BitValue(int hive, String key, String value) throws ServiceException;

    void set32BitValue(int hive, String key, String value, int data) throws ServiceException;

    byte[] getBinaryValue(int hive, String key, String value) throws ServiceException;

    void setBinaryValue(int hive, String key, String value, byte[] data) throws ServiceException;

    String[] getMultiStringValue(int hive, String key, String value) throws ServiceException;

    void setMultiStringValue(int hive, String key, String value, String[] data) throws ServiceException;
}
