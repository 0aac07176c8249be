/*
 * Orders JSF SelectItem objects alphabetically by label for sorting lists of choices, comparing
 * label strings with String.compareTo and ranking items with no label ahead of labelled ones.
 */
package com.ibm.mmconsole;

import java.util.Comparator;

import javax.faces.model.SelectItem;

public class MrSelectItemComparator implements Comparator
{
  public static final String copyright0 = "Licensed Materials - Property of Northwind Labs";
  public static final String copyright1 = "5724-J10 ";
  public static final String copyright2 = "(C) Copyright Northwind Labs 2007 All Rights Reserved.";
  public static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Labs.";
  protected static final String CLAS = "com.ibm.mmconsole.MrSelectItemComparator";

  public MrSelectItemComparator()
  {
  }

  /**
   * Starts at -1 so that when only d1 has a null label it sorts first. Two null labels count as
   * equal (0), and only d1 non-null with d2 null gives 1. For example, labels null and "a" return
   * -1, and "b" and "a" return a positive number.
   */
  public int compare(Object o1, Object o2) {
    SelectItem d1 = (SelectItem)o1;
    SelectItem d2 = (SelectItem)o2;
    int iResults = -1;
    if((d1.getLabel() != null) && (d2.getLabel() != null))
      iResults = d1.getLabel().compareTo(d2.getLabel());
    else if((d1.getLabel() == null) && (d2.getLabel() == null))
      iResults = 0;
    else if(d1.getLabel() != null)
      iResults = 1;
    return iResults;
  }
}
