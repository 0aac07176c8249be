package com.ibm.jsdt.productdef;

import java.io.File;
import java.io.Serializable;
import java.text.Collator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Class to represent a hierarchical category which characterizes a product.
 */
public class ProductCategory implements Comparable, Serializable, Cannable
{
  /** The class copyright message */
  private static final String copyright = "(C) Copyright IBM Corporation 1999, 2005. ";

  /**
   * Keep this fixed so that serialized instances stay readable.
   */
  static final long serialVersionUID = -8918206724315397525L;

  /** Keys for the resource bundle access */
  protected String nameKey;

  /** Set of products which have this capability */
  private Set data = new HashSet();

  /** Name of the resource bundle with the translated names inside. */
  private String rbname;

  /** Cache of the resource file */
  private transient ResourceBundle resources;

  /** Cached reference to the errors file */
  private transient ResourceBundle errorResources;

  /**
   * Create a new ProductCategory Object.
   * 
   * @param resourceBundleName
   *          java.lang.String
   * @param nameKey
   *          java.lang.String
   * @exception java.lang.IllegalArgumentException
   *              The String arguments can not be null.
   */
  public ProductCategory(String resourceBundleName, String nameKey) throws IllegalArgumentException
  {
    // Both arguments are required, and hashCode depends on nameKey being non-null.
    if (resourceBundleName == null || nameKey == null)
    {
      throw new IllegalArgumentException();
    }

    this.rbname = resourceBundleName;
    this.nameKey = nameKey;
  }

  /** Test for object equality. */
  public boolean equals(Object o)
  {
    if (o == null || !(o instanceof ProductCategory))
    {
      return ( false );
    }

    // Equality rests on nameKey alone, so rbname and the product set are ignored.
    return ( nameKey.equals(((ProductCategory) o).nameKey) );
  }

  /** Return hash code for this object. */
  public int hashCode()
  {
    return ( nameKey.hashCode() );
  }

  /** Implementation of Comparable.compareTo() */
  public int compareTo(Object o) throws ClassCastException
  {
    if (o == null || !(o instanceof ProductCategory))
    {
      throw new ClassCastException();
    }

    // Equal objects return 0 so that compareTo agrees with equals. Others are ordered by a
    // locale-sensitive Collator on the display name, so different categories with the same name
    // also compare as 0.
    if (o == this || equals(o))
      return ( 0 );

    Collator col = Collator.getInstance();
    return ( col.compare(this.getName(), ((ProductCategory) o).getName()) );
  }

  /** Get the key used to find the translated names of this product. */
  public String getNameKey()
  {
    return ( nameKey );
  }

  /**
   * Returns the category name for display in the GUI. The display name is looked up in the resource bundle for this category.
   * 
   * @return name of this category user facing name,
   */
  public String getName()
  {
    return ( getResourceString(nameKey) );
  }

  /**
   * Add a new product to this category.
   * 
   * @param aProduct
   *          the new product to add
   */
  void addProduct(ProductDescription aProduct)
  {
    data.add(aProduct);
  }

  /**
   * Remove the given product from this category.
   * 
   * @param aProduct
   *          the product to remove
   */
  void removeProduct(ProductDescription aProduct)
  {
    data.remove(aProduct);
  }

  /**
   * Get a set of products which have this feature.
   * 
   * @return a set of products having this category
   */
  public SortedSet getProducts()
  {
    // A new sorted copy; changes to it do not affect this category.
    return ( new TreeSet(data) );
  }

  /**
   * Test if the given product has this capability
   * 
   * @param aProduct
   *          the product to test
   * @return true of false whether this category contains this product
   */
  public boolean contains(ProductDescription aProduct)
  {
    return ( data.contains(aProduct) );
  }

  /**
   * Get map of resource file for access to our resources. Map from filename to full file access.
   * 
   * @param theLocales
   *          set of locales to search for.
   * @return map of locale resource filenames to full filename.
   */
  public Map getResourceFiles(Set theLocales)
  {
    // E.g. "com.ibm.x.Res" becomes "com/ibm/x/Res", resolved against the working directory.
    String nameStem = rbname.replace('.', '/');
    Map resourceMap = new HashMap();

    for (Iterator it = theLocales.iterator(); it.hasNext();)
    {
      Locale loc = (Locale) (it.next());

      // For each locale the first existing file wins, in this order: lang_country .class, lang
      // .class, lang_country .properties, lang .properties. For en_US the first candidate is
      // Res_en_US.class. At most one file is added per locale.
      File tester = new File(nameStem + "_" + loc.getLanguage() + "_" + loc.getCountry() + ".class");
      if (tester.exists())
      {
        resourceMap.put(tester.toString(), tester);
        continue;
      }

      tester = new File(nameStem + "_" + loc.getLanguage() + ".class");
      if (tester.exists())
      {
        resourceMap.put(tester.toString(), tester);
        continue;
      }

      tester = new File(nameStem + "_" + loc.getLanguage() + "_" + loc.getCountry() + ".properties");
      if (tester.exists())
      {
        resourceMap.put(tester.toString(), tester);
        continue;
      }

      tester = new File(nameStem + "_" + loc.getLanguage() + ".properties");
      if (tester.exists())
      {
        resourceMap.put(tester.toString(), tester);
        continue;
      }
    }

    // The root bundle is always checked once, and .class takes precedence over .properties.
    File rootResource = new File(nameStem + ".class");
    if (rootResource.exists())
    {
      resourceMap.put(rootResource.toString(), rootResource);
    }
    else
    {
      rootResource = new File(nameStem + ".properties");
      if (rootResource.exists())
      {
        resourceMap.put(rootResource.toString(), rootResource);
      }
    }

    return ( resourceMap );
  }

  /**
   * Get the name of the resource bundle that contains our name.
   * 
   * @return String
   */
  public String getResourceBundleName()
  {
    return ( rbname );
  }

  /**
   * Retrieves a string associated with the provided key from the resource bundle. This takes into account the possibility that the
   * string may be split over multiple resource bundle entries. The string is assumed to not be an error string. This method can be
   * very slow, so use it carefully.
   * 
   * @param key
   *          the identifier for looking up the string/set of strings in the bundle.
   * @return The string value read from the resource bundle.
   */
  protected String getResourceString(String key) throws MissingResourceException
  {
    // First we need to get a handle to the errors bundle.
    if (errorResources == null)
    {
        // Loaded first because it supplies the message for the missing-rbname case below.
        errorResources = ResourceBundle.getBundle("com.ibm.jsdt.main.MainManagerNLS", Locale.getDefault());
    }

    // An empty key returns "" without loading the category bundle.
    if (key == null || key.length() == 0)
      return ( "" );

    if (rbname == null)
    {
      throw new MissingResourceException(errorResources.getString("NoResource"), errorResources.getString("NoneString"), key);
    }

    if (resources == null)
    {
      // Cached after the first load, so later Locale.getDefault changes have no effect. The field
      // is transient, so the bundle is reloaded after deserialization.
      resources = ResourceBundle.getBundle(rbname, Locale.getDefault());
    }

    String retString = null;

    // Attempt an initial lookup to see if there are any strings at all
    // with the given key.
    try
    {
      retString = resources.getString(key);
    }
    // If the plain key is missing, try the split entries key0, key1, ...
    catch (MissingResourceException e)
    {

      // Split fallback: if "desc" is missing, desc0, desc1 and so on are concatenated until the
      // first gap. desc0 and desc2 without desc1 yield only desc0.
      int indexer = 0;
      String valString = null;

      // Retrieve and concatenate strings with an appended integer starting at 0
      // until one is missing.
      do
      {
        try
        {
          String keyString = new String(key + indexer);
          ++indexer;
          valString = resources.getString(keyString);
          if (retString == null)
          {
            retString = new String(valString);
          }
          else
          {
            retString = retString + valString;
          }
        }
        catch (MissingResourceException mre)
        {
          valString = null;
        }

      }
      while (valString != null);
    }

    // If nothing was found, return an empty string instead of null.
    if (retString == null)
    {
     // A missing key returns "" rather than throwing.
     retString = "";
    }

    return ( retString );
  }
}
