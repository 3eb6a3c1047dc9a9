package com.quaratro;

/**
 * Stores the debug flag for the whole project
 */
public class DebugFlags {

    /**
     * A compile-time constant, so code guarded by if (DEBUG) is left out of builds.
     */
    public static final boolean DEBUG = false;
}
