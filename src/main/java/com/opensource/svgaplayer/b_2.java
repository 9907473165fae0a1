/*
 * Holds one public static table of seven fixed integer values.
 */
package com.opensource.svgaplayer;

public final class b_2 {
    public static final int[] a = {2130968641, 2130968654, 2130968817, 2130968818, 2130969123, 2130969399, 2130969850};
}
