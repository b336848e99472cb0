/*
 * Holds the app's C2D_MESSAGE permission name as a string constant.
 */
package com.tordelin;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.tordelin.permission.C2D_MESSAGE";
    }
}
