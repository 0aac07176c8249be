/*
 * Answers the callbacks in array order; each prompt is printed without a newline and the answer is
 * read with readLine.
 */
package com.ibm.security.jaas2pam;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.TextInputCallback;
import javax.security.auth.callback.TextOutputCallback;
import javax.security.auth.callback.UnsupportedCallbackException;

/**
 * Console callback handler of the Test driver: prompts on standard output and reads each answer
 * as one line of standard input.
 */
public class TestCallbackHandler implements CallbackHandler {

  public void handle(Callback[] callbacks) throws IOException, UnsupportedCallbackException {
    for (int index = 0; index < callbacks.length; index++) {
      if (callbacks[index] instanceof NameCallback) {
        NameCallback nc = (NameCallback) callbacks[index];
        System.out.print(nc.getPrompt());
        nc.setName(readLine());
      } else if (callbacks[index] instanceof PasswordCallback) {
        PasswordCallback pc = (PasswordCallback) callbacks[index];
        System.out.print(pc.getPrompt());
        // With a console the password is read without echo; without one it is read as a plain,
        // echoed line.
        if (System.console() != null)
          pc.setPassword(System.console().readPassword());
        else
          pc.setPassword(readLine().toCharArray());
      } else if (callbacks[index] instanceof TextInputCallback) {
        TextInputCallback tc = (TextInputCallback) callbacks[index];
        System.out.print(tc.getPrompt());
        tc.setText(readLine());
      } else if (callbacks[index] instanceof TextOutputCallback) {
        TextOutputCallback tc = (TextOutputCallback) callbacks[index];
        // Any message type other than INFORMATION, such as WARNING or ERROR, goes to standard
        // error.
        if (tc.getMessageType() == TextOutputCallback.INFORMATION)
          System.out.println(tc.getMessage());
        else
          System.err.println(tc.getMessage());
      } else {
        // Handling stops here, but callbacks earlier in the array have already been answered.
        throw new UnsupportedCallbackException(callbacks[index], "Unrecognized Callback");
      }
    }
  }

  /**
   * Reads one line byte by byte, so that nothing after it is taken from standard input.
   */
  private static String readLine() throws IOException {
    // Prompts are printed without a newline, so flushing makes them visible before the read
    // blocks.
    System.out.flush();
    ByteArrayOutputStream line = new ByteArrayOutputStream();
    int c;
    // The line ends at a newline or at end of input; at end of input whatever was read, possibly
    // nothing, is returned.
    while ((c = System.in.read()) != -1 && c != '\n') {
      // Carriage returns are dropped, so input abc\r\n gives abc.
      if (c != '\r')
        line.write(c);
    }
    // The bytes are decoded with the platform's default charset.
    return line.toString();
  }
}
