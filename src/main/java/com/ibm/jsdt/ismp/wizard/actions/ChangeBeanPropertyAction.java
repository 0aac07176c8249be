package com.ibm.jsdt.ismp.wizard.actions;

import com.installshield.product.service.product.ProductService;
import com.installshield.util.Log;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;

/**
 * Sets one property of a bean in /product.xml from a string value. The value is converted to
 * Boolean when the property currently holds a Boolean.
 */
public class ChangeBeanPropertyAction extends WizardAction {

    private String propertyValue;
    private String propertyName;
    private String targetBean;

    public ChangeBeanPropertyAction() {
        super();
    }

    /**
     * getPropertyValue
     * @return the value for this property
     */
    public String getPropertyValue() {
        return propertyValue;
    }

    /**
     * setPropertyValue
     * @param _propertyValue the value for this property
     */
    public void setPropertyValue(String _propertyValue) {
        this.propertyValue = _propertyValue;
    }

    /**
     * getPropertyName
     * @return the name of the property
     */
    public String getPropertyName() {
        return propertyName;
    }

    /**
     * setPropertyName
     * @param _propertyName the name of the property
     */
    public void setPropertyName(String _propertyName) {
        this.propertyName = _propertyName;
    }

    /**
     * setTargetBean
     * @param _targetBean the ID of the bean to change
     */
    public void setTargetBean(String _targetBean) {
        this.targetBean = _targetBean;
    }

    /**
     * getTargetBean
     * @return the ID of the bean to change
     */
    public String getTargetBean() {
        return targetBean;
    }

    /** The execute() method is invoked when this WizardAction's execution criteria returns true.
     *  This will change the property in the target bean.
     *
     *  @param e parameter
     */
    @Override
    public void execute(WizardBeanEvent e) {
        try {
            ProductService ps = (ProductService) getService(ProductService.NAME);
            // The type of the current value decides the stored type. If the property is currently
            // null, the value is stored as a string. Bean id, name and
            // value are used without resolveString.
            if (ps.getProductBeanProperty("/product.xml", getTargetBean(), getPropertyName()) instanceof Boolean) {
                // new Boolean(String) is true only for "true", ignoring case. Any other text,
                // including null, gives false.
                ps.setProductBeanProperty("/product.xml", getTargetBean(), getPropertyName(), new Boolean(getPropertyValue()));
            } else {
                ps.setProductBeanProperty("/product.xml", getTargetBean(), getPropertyName(), getPropertyValue());
            }
        } catch (Exception ex) {
            logEvent(this, Log.ERROR, ex);
        }
    }
}
