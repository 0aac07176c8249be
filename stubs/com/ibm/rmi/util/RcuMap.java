// Stand-in for the IBM ORB's read-copy-update map: a Map that hands every call on to the map it
// wraps. Writers lock the map, as UtilDelegateImpl does.
package com.ibm.rmi.util;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

public class RcuMap extends AbstractMap {

    private final Map map;

    public RcuMap(Map map) {
        this.map = map;
    }

    public Set entrySet() {
        return map.entrySet();
    }

    public Object get(Object key) {
        return map.get(key);
    }

    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    public Object put(Object key, Object value) {
        synchronized (this) {
            return map.put(key, value);
        }
    }

    public Object remove(Object key) {
        synchronized (this) {
            return map.remove(key);
        }
    }
}
