/*
 * A target model for the test-connections view. A null host id becomes an empty string, and the
 * host id also serves as the target name. The model builds its rendition broker the first time one
 * is asked for and binds it to itself.
 */
package com.ibm.jsdt.deployer.targetping.model;

import com.ibm.jsdt.deployer.targetping.view.RenditionBroker;
import com.ibm.jsdt.deployer.targetping.view.TestConnectionsRenditionBroker;

public class TestConnectionsTargetModel extends ReconnaissanceTargetModel {

    private static final String copyright = "(C) Copyright Sample Vendor Ltd. 2004, 2007.";

    private TestConnectionsRenditionBroker testConnectionsRenditionBroker;

    public TestConnectionsTargetModel(String hostId) {
        // The one-argument form passes a null task OS. The null host check is repeated in the
        // two-argument constructor, so both entry points end up with the same empty-string host.
        this(hostId == null ? "" : hostId, null);
    }

    public TestConnectionsTargetModel(String hostId, String taskOs) {
        super(hostId == null ? "" : hostId, taskOs);
    }

    public String getTargetName() {
        return getHostId();
    }


    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("target name=" + getTargetName());
        // The resolved flag is wrapped only to print it as "true" or "false".
        sb.append(",is resolved=" + new Boolean(isResolved()).toString());
        sb.append(",alias=" + getAlias());
        return sb.toString();
    }

    protected RenditionBroker getRenditionBroker() {
        // The broker is created on the first request and reused after that, so every caller gets
        // the same instance tied to this model.
        if (testConnectionsRenditionBroker == null) {
            testConnectionsRenditionBroker = new TestConnectionsRenditionBroker(this);
        }
        return testConnectionsRenditionBroker;
    }

}
