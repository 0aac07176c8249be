/*
 * Describes a rejected numeric input together with the allowed minimum and maximum. The
 * constructor chosen sets the type: the three-argument one marks an empty value, and the
 * four-argument one marks an out-of-bounds value and keeps that value.
 */
package com.ibm.jsdt.common;

import java.util.EventObject;

public class IllegalValueEvent extends EventObject
{
    private static final String copyright = "(C) Copyright Sample Vendor 2002, 2003. ";

    public static final int EMPTY_VALUE = 0;

    public static final int OUT_OF_BOUNDS = 1;
    
    private int eventType;
    /**
     * Stays null for empty-value events, since only the four-argument constructor assigns it.
     */
    private Number invalidValue = null;
    private int minimum, maximum;
    
    public IllegalValueEvent(Object eventSource, int min, int max)
    {
        super(eventSource);
        assignValues(EMPTY_VALUE, min, max);
    }

    public IllegalValueEvent(Object eventSource, Number invalidValue, int min, int max)
    {
        super(eventSource);
        this.invalidValue = invalidValue;
        assignValues(OUT_OF_BOUNDS, min, max);
    }
    
    private void assignValues(int type, int min, int max)
    {
        this.eventType = type;
        this.minimum = min;
        this.maximum = max;
    }
    
    public Number getInvalidValue()
    {
        return invalidValue;
    }
    
    public int getMinimum()
    {
        return minimum;
    }
    
    public int getMaximum()
    {
        return maximum;
    }

}
