/*
 * Permission names as string constants, for code that requests them.
 */
package com.gallaren.shipmate;

public final class Manifest {
    public static final class permission {
        public static final String MAPS_RECEIVE = "com.example.permission.MAPS_RECEIVE";
    }
}
