// Stand-in for the installer engine (com.installshield API): the disk space an operation needs, by location.
package com.installshield.product;

import java.util.LinkedHashMap;
import java.util.Map;

public class RequiredBytesTable {
    private final Map<String, Long> bytes = new LinkedHashMap<String, Long>();

    public void addBytes(String location, long count) throws ProductException {
        Long old = bytes.get(location);
        bytes.put(location, (old == null ? 0L : old.longValue()) + count);
    }

    public void addBytes(RequiredBytesTable other) throws ProductException {
        for (Map.Entry<String, Long> e : other.bytes.entrySet()) {
            addBytes(e.getKey(), e.getValue().longValue());
        }
    }

    public long getBytes(String location) {
        Long count = bytes.get(location);
        return count == null ? 0L : count.longValue();
    }

    public long getTotalBytes() {
        long total = 0;
        for (Long count : bytes.values()) {
            total += count.longValue();
        }
        return total;
    }
}
