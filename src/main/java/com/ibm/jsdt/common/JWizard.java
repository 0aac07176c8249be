package com.ibm.jsdt.common;

import java.awt.Component;

/**
 * A wizard that can be told which component should get the focus, e.g. the field of a panel
 * that holds an error.
 */
public interface JWizard
{
    void setFocusComponent(Component component);
}
