// Stand-in for the installer engine (com.installshield API): the user's answer to a UserInputRequest.
package com.installshield.util;

public class UserInputResponse {
    private final Object response;
    private final String responseText;

    public UserInputResponse(Object response, String responseText) {
        this.response = response;
        this.responseText = responseText;
    }

    /** The choice (button caption) picked. */
    public Object getResponse() {
        return response;
    }

    /** The text typed, for a request that asks for text. */
    public String getResponseText() {
        return responseText;
    }
}
