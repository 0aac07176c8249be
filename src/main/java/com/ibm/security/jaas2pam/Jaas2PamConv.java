package com.ibm.security.jaas2pam;

import com.ibm.security.pam.PamConvItem;
import com.ibm.security.pam.PamException;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;

/**
 * The PAM conversation of a com.ibm.security.pam.Pam transaction: PAM's messages are turned
 * into JAAS callbacks and answered by the CallbackHandler.
 */
public class Jaas2PamConv {

  private CallbackHandler _callbackHandler;

  public Jaas2PamConv(CallbackHandler callbackHandler) {
    _callbackHandler = callbackHandler;
  }

  /**
   * Called by the native conversation function. Each item gets the reply to its message.
   */
  public void converse(PamConvItem[] items) throws PamException {
    Callback[] callbacks = new Callback[items.length];
    for (int index = 0; index < items.length; index++)
      callbacks[index] = items[index].getCallback();

    try {
      _callbackHandler.handle(callbacks);
    } catch (Exception e) {
      throw new PamException(e.toString());
    }

    for (int index = 0; index < items.length; index++)
      items[index].updateFieldsFromCallback(callbacks[index]);
  }
}
