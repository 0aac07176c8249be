package com.ibm.jsdt.ismp.product.conditions;

import com.installshield.product.ProductBeanCondition;

/**
 * This class is used to evaluate whether or not a variable is resolved to true/false.
 */
public class BooleanComparisonProductCondition extends ProductBeanCondition {

    private String variable = "";
    
    public String getVariable() {
        return variable;
    }
    
    public void setVariable(String variable) {
        this.variable = variable;
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.installshield.product.ProductBeanCondition#evaluateTrueCondition()
     */
    protected boolean evaluateTrueCondition() {
    	// Exact, case-sensitive match against "true". "TRUE" or " true" evaluate to false.
    	boolean value = getProductBean().getServices().resolveString(variable).equals(Boolean.TRUE.toString());
    	return value;
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.installshield.product.ProductBeanCondition#describe()
     */
    public String describe() {
        // An evaluate value of 1 means the variable must resolve to "true".
        return getEvaluate() == 1 ? "Boolean compares to true" : "Boolean compares to false";
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.installshield.product.ProductBeanCondition#defaultName()
     */
    public String defaultName() {
        return "Boolean Comparision Product Bean Condition";
    }
}
