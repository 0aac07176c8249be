/*
 * Gets, sets, deletes and tests Windows registry values and keys through the installer's
 * Win32RegistryService. resolve turns the hive and type names into enum constants, builds a fresh
 * RegistryEntry from them, and calls one operation on it. The service comes from the inherited
 * services lookup and is cached for later calls.
 */
package com.ibm.jsdt.ismp.stringresolvers;

import com.ibm.jsdt.ismp.utils.ByteParseUtil;
import com.installshield.wizard.platform.win32.Win32RegistryService;
import com.installshield.wizard.service.ServiceException;
import com.installshield.wizard.service.WizardServices;

import java.text.ParseException;

public class Registry extends AbstractStringResolver {
    private static final String copyright0 = "Licensed Materials - Property of Example Vendor";
    private static final String copyright1 = "5724-J10 ";
    private static final String copyright2 = "(C) Copyright Example Vendor 2007 All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

    /**
     * Stays null until a lookup succeeds. While services is null or lacks the service, each call
     * looks it up again and gets null.
     */
    private Win32RegistryService win32RegistryService = null;
    
    /**
     * Gets the win32 registry service.
     * 
     * @param services the services
     * @return the win32 registry service
     * @throws ServiceException 
     */
    private Win32RegistryService getWin32RegistryService(WizardServices services) throws ServiceException{
        if (win32RegistryService == null && services != null && services.isServiceAvailable("win32RegistryService")) {
            win32RegistryService = (Win32RegistryService) services.getService("win32RegistryService");
        }
        return win32RegistryService;
    }
    
    @Override
    public String getName() {
        return "REGISTRY";
    }

    @Override
    public String resolve(String... args) throws IndexOutOfBoundsException, ServiceException, ParseException {
        // Arguments are the operation, a hive name such as "HKEY_CURRENT_USER", the key path and
        // the value name. get may add a type name; set adds the data and a required type name.
        // Names must match enum constants exactly, otherwise valueOf throws
        // IllegalArgumentException.
        if(args[0].equalsIgnoreCase("get"))
            return new RegistryEntry(Hive.valueOf(args[1]), args[2], args[3], null, args.length==5?Type.valueOf(args[4]):null, getWin32RegistryService(services)).getValue();
        else if(args[0].equalsIgnoreCase("set"))
            return new RegistryEntry(Hive.valueOf(args[1]), args[2], args[3], args[4], Type.valueOf(args[5]), getWin32RegistryService(services)).setValue();
        else if(args[0].equalsIgnoreCase("delete"))
            return Boolean.toString(new RegistryEntry(Hive.valueOf(args[1]), args[2], args[3], args.length==5?args[4]:null, null, getWin32RegistryService(services)).delete());
        else if(args[0].equalsIgnoreCase("exists"))
            return Boolean.toString(new RegistryEntry(Hive.valueOf(args[1]), args[2], args[3], args.length==5?args[4]:null, null, getWin32RegistryService(services)).exists());
        else
            throw new ParseException(args[0],0);
    }

    public class RegistryEntry{
        Hive hive;
        String key;
        String valueName;
        String value;
        Type type;
        Win32RegistryService service;
        
        public RegistryEntry(Hive hive, String key, String valueName, String value, Type type, Win32RegistryService service) {
            this.hive=hive;
            this.key=key;
            this.valueName=valueName;
            this.value=value;
            this.type=type;
            this.service=service;
        }
        
        public String getValue() throws IndexOutOfBoundsException, ServiceException{
            // A value that does not exist resolves to the empty string instead of raising.
            if(service.valueExists(hive.CONSTANT, key, valueName))
                switch(service.getValueType(hive.CONSTANT, key, valueName)){
                    case 1: case 2:
                        return service.getStringValue(hive.CONSTANT, key, valueName, Type.REG_EXPAND_SZ.equals(type));
                    case 3:
                        return ByteParseUtil.unparseByteArray(service.getBinaryValue(hive.CONSTANT, key, valueName));
                    case 4:
                        return Integer.toString(service.get32BitValue(hive.CONSTANT, key, valueName));
                    default:
                        // Any other type code raises IndexOutOfBoundsException.
                        throw new IndexOutOfBoundsException();
                }
            else
                return "";
        }
        
        public String setValue() throws ServiceException{
            // A missing key is created first, with an empty parent and the full path as its name,
            // so writes to a new path succeed.
            if(!service.keyExists(hive.CONSTANT, key))
                service.createKey(hive.CONSTANT, "", key);
            
            switch(type){
                case REG_SZ:
                    service.setStringValue(hive.CONSTANT, key, valueName, false, value);
                    break;
                case REG_EXPAND_SZ:
                    service.setStringValue(hive.CONSTANT, key, valueName, true, value);
                    break;
                case REG_BINARY:
                    service.setBinaryValue(hive.CONSTANT, key, valueName, ByteParseUtil.parseByteArray(value));
                    break;
                case REG_DWORD:
                    // DWORD data must be a decimal int string such as "42", or Integer.parseInt
                    // throws. The method returns the input data, not a value reread from the
                    // registry.
                    service.set32BitValue(hive.CONSTANT, key, valueName, Integer.parseInt(value));
                    break;
            }
            
            return value;
        }
        
        public boolean exists() throws ServiceException{
            // With a value name this tests that value; without one it tests the key itself.
            if(valueName!=null)
                return service.valueExists(hive.CONSTANT, key, valueName);
            else
                return service.keyExists(hive.CONSTANT, key);
        }
        
        /**
         * Delete.
         * 
         * @return true, if successful
         */
        public boolean delete(){
            // Service failures are reported as false instead of being thrown.
            if(valueName!=null)
                try {
                    service.deleteValue(hive.CONSTANT, key, valueName, true);
                    return true;
                } catch (ServiceException e) {
                    return false;
                }
            else
                try {
                    // The key path is split at its last backslash, so "SOFTWARE\A\B" gives parent
                    // "SOFTWARE\A" and child "B". A path with no backslash makes substring(0, -1)
                    // throw.
                    service.deleteKey(hive.CONSTANT, key.substring(0, key.lastIndexOf('\\')), key.substring(key.lastIndexOf('\\')+1), true);
                    return true;
                } catch (ServiceException e) {
                    return false;
                }
        }
    }
    
    /**
     * Registry root hives.
     */
    public static enum Hive{
        HKEY_LOCAL_MACHINE(4),
        HKEY_USERS(5),
        HKEY_CURRENT_USER(3),
        HKEY_CLASSES_ROOT(1),
        HKEY_CURRENT_CONFIG(2);
        
        /**
         * The int each hive passes as the root argument of every service call.
         */
        public final int CONSTANT;
        Hive(int constant){
            CONSTANT=constant;
        }
    }
    
    public static enum Type{
        REG_SZ(1),
        REG_EXPAND_SZ(2),
        REG_BINARY(3),
        REG_DWORD(4);
        
        public final int CONSTANT;
        Type(int constant){
            CONSTANT=constant;
        }
    }
}
