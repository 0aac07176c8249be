/*
 * Converts one PAM conversation message, a numeric style plus its text, into a JAAS Callback, and
 * copies a handled Callback's answer back into the same item. getCallback picks the callback type
 * from the style, and updateFieldsFromCallback overwrites both fields with the response.
 */
package com.ibm.security.pam;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.TextInputCallback;
import javax.security.auth.callback.TextOutputCallback;

/** Wraps a message which is gleaned from
    the pam_conv struct.
*/
public class PamConvItem {
    /**
     * These four values are the PAM conversation message styles that getCallback can turn into a
     * callback; any other value makes it throw.
     */
    public final static int PAM_PROMPT_ECHO_OFF = 1;
    public final static int PAM_PROMPT_ECHO_ON = 2;
    public final static int PAM_ERROR_MSG = 3;
    public final static int PAM_TEXT_INFO = 4;

    protected int _int1;
    protected String _string1;

    public PamConvItem(String string1, int int1) {
        _int1 = int1;
        _string1 = string1;
    }

    /**
       Return a Callback based on the data in this item.
    */
    public javax.security.auth.callback.Callback getCallback() throws PamException {
        Callback ret;
        // The style picks the callback type: the two prompt styles ask for input, while the error
        // and info styles only show text.
        switch (_int1) {
        case PAM_PROMPT_ECHO_OFF:
            PamDebug.debug("Creating a PasswordCallback: " + _string1);
            // Echo-off prompts become a PasswordCallback created with echoOn false, so the handler
            // should hide what the user types.
            ret = new PasswordCallback(_string1,false);
            break;
        case PAM_PROMPT_ECHO_ON:
            PamDebug.debug("Creating a TextInputCallback: " + _string1);
            ret = new TextInputCallback(_string1);
            break;
        case PAM_ERROR_MSG:
            PamDebug.debug("Creating an error TextOutputCallback: " + _string1);
            ret = new TextOutputCallback(TextOutputCallback.ERROR, _string1);
            break;
        case PAM_TEXT_INFO:
            PamDebug.debug("Creating an info TextOutputCallback: " + _string1);
            ret = new TextOutputCallback(TextOutputCallback.INFORMATION, _string1);
            break;
        // An unknown style, for example 0, throws PamException instead of returning a callback.
        default:
            PamDebug.debug("Message style unknown: " + _int1);
            throw new PamException("Message style unknown.");
        }
        return ret;
    }

    /**
       Return the string.
    */
    public String getString1() {
        return _string1;
    }

    /**
       Return the int.
    */
    public int getInt1() {
        return _int1;
    }

    /**
       Set the string. 
    */
    public void setString1(String string1) {
        _string1 = string1;
    }

    /**
       Set the int.
    */
    public void setInt1(int int1) {
        _int1 = int1;
    }

    /**
       Get data from the Callback to fill in this object.
    */
    public void updateFieldsFromCallback(javax.security.auth.callback.Callback callback) {
        // After an update the style is 0, which matches no constant, so calling getCallback on the
        // item again throws PamException.
        _int1 = 0;
        if (callback instanceof PasswordCallback) {
            PamDebug.debug("Getting password from the callback.");
            _string1 = new String(((PasswordCallback)callback).getPassword());
        } else
        if (callback instanceof TextInputCallback) {
            PamDebug.debug("Getting text from the callback.");
            _string1 = ((TextInputCallback)callback).getText();
        } else {
            PamDebug.debug("There is no text to retrieve from the callback.");            
            // Output-only callbacks carry no answer, so the text is cleared to null.
            _string1 = null;
        }
    }
}
