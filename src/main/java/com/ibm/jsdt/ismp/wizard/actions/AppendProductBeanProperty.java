package com.ibm.jsdt.ismp.wizard.actions;

import com.installshield.product.service.product.ProductService;
import com.installshield.util.Log;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;

/**
 * Appends a resolved value to a string property of a bean in /product.xml. When resetValue is set,
 * it replaces the property instead.
 */
public class AppendProductBeanProperty extends WizardAction {

    private String productBeanID = null;
    private String productBeanPropertyName = null;
    private String value = null;
    private boolean resetValue = false;

    public AppendProductBeanProperty() {
        super();
    }

    /**
     * getProductBeanID
     * @return the product bean ID
     */
    public String getProductBeanID() {
        return productBeanID;
    }

    /**
     * setProductBeanID
     * @param _productBeanID the product bean ID
     */
    public void setProductBeanID(String _productBeanID) {
        this.productBeanID = _productBeanID;
    }

    /**
     * getProductBeanPropertyName
     * @return the product bean property name
     */
    public String getProductBeanPropertyName() {
        return productBeanPropertyName;
    }

    /**
     * setProductBeanPropertyName
     * @param _productBeanPropertyName the product bean property name
     */
    public void setProductBeanPropertyName(String _productBeanPropertyName) {
        this.productBeanPropertyName = _productBeanPropertyName;
    }

    /**
     * getValue
     * @return the value
     */
    public String getValue() {
        return value;
    }

    /**
     * setValue
     * @param _value the value
     */
    public void setValue(String _value) {
        this.value = _value;
    }

    /**
     * getResetValue
     * @return whether or not to reset the property
     */
    public boolean getResetValue() {
        return resetValue;
    }

    /**
     * setResetValue
     * @param _resetValue whether or not to reset the property
     */
    public void setResetValue(boolean _resetValue) {
        this.resetValue = _resetValue;
    }

    /**
     * The execute() method is invoked when this WizardAction's execution criteria returns true.
     *
     * @param     e an event indicating that this method should be invoked
     */
    @Override
    public void execute(WizardBeanEvent e) {
        String newValue = "";
        try {
            ProductService ps = (ProductService) getService(ProductService.NAME);

            String productBeanProperty = (String) ps.getProductBeanProperty("/product.xml",
                    resolveString(this.productBeanID),
                    resolveString(this.productBeanPropertyName));
            // A missing property, or resetValue, starts from an empty string. For an existing "a"
            // and a value of "b" the result is "ab"; with resetValue it is "b".
            if (productBeanProperty == null || this.resetValue) {
                productBeanProperty = "";
            }
            newValue = productBeanProperty + resolveString(this.value);

            // The combined value is resolved again here, so variable markers already stored in the
            // property are expanded when it is written back.
            ps.setProductBeanProperty("/product.xml",
                    resolveString(this.productBeanID),
                    resolveString(this.productBeanPropertyName),
                    resolveString(newValue));
        } catch (Exception ex) {
            // Any failure is logged and not rethrown. This includes a stored value that is not a
            // String, which makes the cast fail.
            logEvent(this, Log.ERROR, ex);
        }
    }
}
