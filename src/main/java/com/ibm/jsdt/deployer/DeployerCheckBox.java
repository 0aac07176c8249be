package com.ibm.jsdt.deployer;

import javax.swing.JCheckBox;

public class DeployerCheckBox extends JCheckBox
{
    private static final String copyright0 =
    "Licensed Materials - Property of IBM";
    private static final String copyright1 =
    "5724-J10";
    private static final String copyright2 =
    "(C) Copyright IBM Corp. 2005 All Rights Reserved.";
    private static final String copyright3 =
    "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Arbitrary data attached by the caller; the checkbox never reads it itself. Null until
     * setAffiliate is called, and any object type is accepted.
     */
    private Object affiliate;

    /**
     * Constructor for the checkbox
     * @param text name of the checkbox
     * @param selected checkbox is selected
     */
    public DeployerCheckBox(String text, boolean selected)
    {
        super(text, selected);
    }

    public DeployerCheckBox()
    {
        super();
    }

    /**
     * A place for the checkbox to store information.
     * @return the affiliate
     */
    public Object getAffiliate()
    {
        return affiliate;
    }

    /**
     * A place for the checkbox to store information.
     * @param object The affiliate to set
     */
    public void setAffiliate( Object object )
    {
        affiliate = object;
    }

}
