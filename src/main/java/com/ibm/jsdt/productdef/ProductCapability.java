package com.ibm.jsdt.productdef;

/**
 * Representative of a specific product capability contained within a suite.
 */
public class ProductCapability extends ProductCategory
{

  /** class copyright information */
  private static final String copyright = "(C) Copyright IBM Corporation 1999, 2003. ";

  /**
   * Is this capability required.
   */
  private boolean required;

  /**
   * Create a new ProductCapability object.
   * 
   * @param capabilityBundleName
   *          String
   * @param capabilityNameKey
   *          String
   */
  public ProductCapability(String capabilityBundleName, String capabilityNameKey)
  {
    super(capabilityBundleName, capabilityNameKey);
  }

  /**
   * Access method for help text for this ProductCapability
   * 
   * @return String
   */
  public String getHelpText()
  {
    // The key is nameKey plus "_help_text", e.g. "cap1" gives "cap1_help_text". A missing key
    // yields "".
    return ( getResourceString(nameKey + "_help_text") );
  }

  /**
   * Get if this capability is required.
   * 
   * @return boolean
   */
  public boolean isRequired()
  {
    return ( required );
  }

  /**
   * Set if this capability is required.
   * 
   * @param aBoolean
   *          boolean
   */
  public void setRequired(boolean aBoolean)
  {
    // required stays false unless set here.
    required = aBoolean;
  }
}
