/*
 * Exposes one permission name string as a constant nested under permission.
 */
package com.valbenor.damsdelhi;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.valbenor.damsdelhi.permission.C2D_MESSAGE";
    }
}
