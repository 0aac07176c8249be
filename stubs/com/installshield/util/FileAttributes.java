// Stand-in for the installer engine (com.installshield API): file permission flags (owner/group/other read, write, execute).
package com.installshield.util;

public class FileAttributes {
    public static final int OWNER_READABLE = 1;
    public static final int OWNER_WRITEABLE = 2;
    public static final int OWNER_EXECUTABLE = 4;
    public static final int GROUP_READABLE = 8;
    public static final int GROUP_WRITEABLE = 16;
    public static final int GROUP_EXECUTABLE = 32;
    public static final int WORLD_READABLE = 64;
    public static final int WORLD_WRITEABLE = 128;
    public static final int WORLD_EXECUTABLE = 256;

    private int state;

    /** True when every flag in the mask is set. */
    public boolean getAttributeState(int mask) {
        return (state & mask) == mask;
    }

    /** Sets or clears every flag in the mask. */
    public void setAttributeState(int mask, boolean on) {
        state = on ? state | mask : state & ~mask;
    }
}
