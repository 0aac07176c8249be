package com.ibm.jsdt.productdef;

import com.ibm.jsdt.authentication.AuthenticationCipher;

import java.io.Serializable;
import java.security.PublicKey;
import java.util.Arrays;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A PasswordLinkageValue object is used to store and retrieve a password.
 * The plain text password is kept in a transient char[], while only its encrypted
 * hex string form is serialized.  The getXXX methods return the plain text password,
 * and the setXXX methods store it in encrypted form.
 *
 */
public class PasswordLinkageValue implements Serializable {
    /** Class copyright information */
    private static final String copyright = "(C) Copyright IBM Corporation 2007.";

    /**
     * Keep this fixed so that serialized instances stay readable.
     */
    static final long serialVersionUID = -2107269386194327590L;

    /**  Characters that represent the plain text password.  */
    private transient char[] password;

    /**  Used to decrypt any encrypted variables.  */
    private transient AuthenticationCipher authenticationCipher;

    /** Strings used to hold encrypted password */
    private String encryptedHexString;
     
    /**
     * Default constructor.
     */
    public PasswordLinkageValue() {
    }
    
    public PasswordLinkageValue(String password) {
        setPassword(password);
    }
        
    /**
     * Constructor that takes a suite, and a variable linkage.  The default value of the
     * linked variable is read from the resources and stored as the password.
     *  
     * @param suite Suite - the suite that the selected system type belongs to. 
     * @param record VariableLinkage
     */
    public PasswordLinkageValue(Suite suite, VariableLinkage record) {
        String defaultPasswordHexString = null;
        // A shared linkage looks the variable up by its shared name instead of its own identifier.
        VariableModel vm = record.isShared() ? suite.getVariable(record.getSharedAs()) : suite.getVariable(record.getIdentifier());
        if ((vm.isShared() && vm.getSharedAs().hasValidation()) || (vm.isShared() && !vm.hasDefaultData())) {
           String defaultSharedValue = vm.getResourceString("value_"+record.getSharedAs());
           if (defaultSharedValue== null || defaultSharedValue.equals("")) {
               // Null stays null and leaves the password unset. Blank is later passed to
               // setPassword, which ignores it.
               defaultPasswordHexString = defaultSharedValue; // null or blank
           }
           else {
              // The following is used to extract the password from any stored external password properties files.
              defaultPasswordHexString = getAuthenticationCipher().getMaskedValue(defaultSharedValue);
           }
       } else {
           defaultPasswordHexString = vm.getResourceString("value_" + vm.getIdentifier());
           if (vm instanceof SharedVariableModel && defaultPasswordHexString != null && !defaultPasswordHexString.equals("")) {
              // The following is used to extract the password from any stored external password properties files.
              defaultPasswordHexString = getAuthenticationCipher().getMaskedValue(defaultPasswordHexString);
           }
       }
        
       // The following is used to encrypt values extracted by the getMaskedValue() and masked previous export formats.
       if (defaultPasswordHexString != null && !defaultPasswordHexString.startsWith("iru_z|") && !defaultPasswordHexString.startsWith("iru_y|")) {
           // Values that carry neither the iru_z| nor the iru_y| prefix are unmasked and then
           // re-encrypted with AES under iru_z|. Line 267 therefore receives either a prefixed
           // form or an empty value.
           defaultPasswordHexString = getAuthenticationCipher().getUnmaskedValue(defaultPasswordHexString, null, true);
           if (defaultPasswordHexString != null && !defaultPasswordHexString.equals(""))
               defaultPasswordHexString = "iru_z|" + getAuthenticationCipher().aesEncryptToHexString(defaultPasswordHexString);
       }
       
       if (defaultPasswordHexString != null) {
           setPassword(getAuthenticationCipher().getUnmaskedValue(defaultPasswordHexString)); 
       }
   }   
  
    /**
     * Return the plain text password that was originally stored in this object.
     * @return String
     */
    protected String getPassword() {
        String pwd = "";
        // The plain array takes precedence over the hex string. A decrypted result is cached into
        // it below.
        if (password != null) {//only plain text password will be stored in this char array
            pwd = new String(password);
        } else if (getEncryptedHexString() != null && !getEncryptedHexString().equals("")) {//only encrypted password will be stored in encryptedHexString
            StringBuffer pwdBuffer = new StringBuffer();
            // The hex string may hold several prefixed segments back to back. Each one is
            // decrypted, and the results are joined with "|", e.g. two segments give "p1|p2".
            Matcher matcher = Pattern.compile("(iru_[yz]\\|[0-9a-fA-F]+)").matcher(getEncryptedHexString()); //It could be a list
            while (matcher.find()) {
                pwdBuffer.append(getAuthenticationCipher().getUnmaskedValue(matcher.group(1)));
                pwdBuffer.append(matcher.hitEnd() ? "" : "|"); //don't add the separator if it's end of string
            }
            pwd = pwdBuffer.toString();
            password = pwd.toCharArray();
        }
        return pwd; //It's always plain text password here.
    }
    
    /**
     * Store the plain text password passed in as a String.
     * @param password String
     */
    protected void setPassword(String password) {
        // A null or empty argument leaves both the plain and encrypted state unchanged.
        if (password != null && !password.equals("")) {//when plain text password is initially passed into this object
            this.password = password.toCharArray();
            setEncryptedHexString(password, null); //encryptedHexString will lose reference to any value it previously had, which will then be garbage-collected.
        }
    }

    public String getEncryptedHexString() {
        // Never returns null; an unset value reads as "".
        return encryptedHexString == null ? "" : encryptedHexString;
    }

    private void setEncryptedHexString(String plainPwd, PublicKey publicKey) {
        StringBuffer tmpSb = new StringBuffer();
        // The limit -1 keeps trailing empty pieces, so "a|" yields two segments. Each segment is
        // encrypted separately and appended without a separator.
        Iterator<String> it = Arrays.asList(plainPwd.split("\\|", -1)).iterator(); 
        while (it.hasNext()) {
            if (publicKey == null)
                tmpSb.append(getAuthenticationCipher().getMaskedValue(it.next()));
            else
                tmpSb.append("iru_y|" + getAuthenticationCipher().rsaEncryptToHexString(it.next(), publicKey));
        }
        this.encryptedHexString = tmpSb.toString();
    }
        
    private AuthenticationCipher getAuthenticationCipher() {
        // The cipher is transient, so it is recreated on demand after deserialization.
        if (authenticationCipher==null) this.authenticationCipher=new AuthenticationCipher();
        return authenticationCipher;
    }

    @Override
    public String toString() {
        return getPassword();
    }

    protected void rsaEncrypt(PublicKey publicKey) {
        // Only the AES form (iru_z|) is converted to RSA (iru_y|). The password is decrypted and
        // every segment is re-encrypted with the key. Values already in RSA form stay as they are.
        if (getEncryptedHexString() != null && getEncryptedHexString().startsWith("iru_z|"))
            setEncryptedHexString(getPassword(), publicKey);
    }
}
