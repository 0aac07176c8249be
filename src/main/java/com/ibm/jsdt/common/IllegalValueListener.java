package com.ibm.jsdt.common;

import java.util.EventListener;

/**
 * Told when a field holds a value outside its range or no value at all.
 */
public interface IllegalValueListener extends EventListener
{
    void outOfBounds(IllegalValueEvent event);

    void emptyValue(IllegalValueEvent event);
}
