package com.ibm.jsdt.productdef;

import com.ibm.jsdt.common.BuildPropertiesAccessor;
import com.ibm.jsdt.main.MainManager;

import java.io.Serializable;

/**
 * SolutionStamp
 */
public class SolutionStamp implements Serializable {

    private static final String copyright = "(C) Copyright Acme Software 2004. ";

    static final long serialVersionUID = -8994224323625699844L;

    /**
     * Vendor stamp
     */
    public static final String IBM = "IBM"; //$NON-NLS-1$
    


    private String buildId;
    /**
     * Null unless the stamp was created with stampAsIBM set to true.
     */
    private String ibm = null;
    

    /**
     * Initailize this SolutionStamp
     * @param stampAsIBM when true, this stamp carries the {@link #IBM} marker
     */
    public SolutionStamp(boolean stampAsIBM) {
        if(stampAsIBM){
            ibm = IBM;
        }
        // The build id is captured at construction and serialized with the stamp. It needs the
        // MainManager to be available at that point.
        buildId = getBuildPropertiesAccessor().getBuildId();

    }

    /**
     * Return the BuildId for the built ISDT jar that is associated with this Stamp
     * @return String containing the BuildId
     */
    public String getBuildId() {
        return buildId;
    }

    /**
     * @return the ibm field.  will be null if this stamp does not carry the {@link #IBM} marker
     */
    public String getIBM() {
        return ibm;
    }

    /**
     * Build a String out oif this SolutionStamps information
     */
    public String toString(){
        // Gives the build id alone, or the build id, a space and the marker when one is carried.
        String retVal = getBuildId();
        if(getIBM() != null ){
            retVal = retVal + " " + getIBM();
        }
        return retVal;
    }

    private BuildPropertiesAccessor getBuildPropertiesAccessor(){
    	return MainManager.getMainManager().getBuildPropertiesAccessor();
    }
}
