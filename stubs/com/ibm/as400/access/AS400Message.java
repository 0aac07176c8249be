// Stand-in for the IBM Toolbox for Java message: one message an IBM i request returned.
package com.ibm.as400.access;

public class AS400Message {

    private String text;

    public String getText() {
        return text;
    }
}
