package com.ibm.jsdt.service;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.rtpwid.util.NativeWin32API;

/**
 * An implementation of ServiceBreaker for the Windows Platform. It provides access to the native Win32 API
 * and to the HKEY_LOCAL_MACHINE registry values used when removing Windows services.
 */

public abstract class WindowsServiceBreaker extends ServiceBreaker
{

    /**
     * Variable to hold the native Win32 API handle so this class can do Windows specific work.
     */
    private NativeWin32API winApiHandle;

    /**
     * Loads the Native API for talking to the Win32 APIs.
     * 
     * @return NativeWin32API
     */
    protected NativeWin32API getWinApiHandle()
    {
        // The handle is created on first use and reused for the life of this object.
        if (winApiHandle == null)
            winApiHandle = new NativeWin32API();
        return winApiHandle;
    }

    /**
     * Constructor for the WindowsServiceBreaker object.
     */
    public WindowsServiceBreaker()
    {
        super();
    }

    /**
     * Constructor for the WindowsServiceBreaker object.
     * 
     * @param info -
     *            the service info for this service.
     */
    public WindowsServiceBreaker(ServiceInfo info)
    {
        super(info);
    }

    /**
     * Gets a registry value under HKEY_LOCAL_MACHINE and returns it as a string.
     * 
     * @param keyname -
     *            the sub key the value that should be pulled.
     * @param valuename -
     *            the name of the value that should be pulled.
     * @return String the value found.
     */
    protected String getRegsitryStringValue(String keyname, String valuename)
    {
        // This uses the same first argument as removeRegistryValueField and the
        // WindowsServiceMaker registry helpers, so reads, writes and deletes all address the same
        // part of the registry.
        return BeanUtils.getRegStringValue(HKEY_LOCAL_MACHINE, keyname, valuename);
    }

    /**
     * Deletes a registry value from the registry
     * 
     * @param subKey -
     *            the sub key under the main key HKEY_LOCAL_MACHINE that holds the value field.
     * @param valueName -
     *            the name of the value field that is to be deleted.
     * @return true if the value field was successfully deleted.
     */

    protected boolean removeRegistryValueField(String subKey, String valueName)
    {
        // The helper's boolean is returned unchanged to the caller.
        return BeanUtils.deleteRegValueField(HKEY_LOCAL_MACHINE, subKey, valueName);
    }
}
