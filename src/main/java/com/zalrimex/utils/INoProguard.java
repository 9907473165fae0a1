package com.zalrimex.utils;

/**
 * Marks classes whose names and members must survive code shrinking (they are read by reflection
 * or through JSON).
 */
public interface INoProguard {
}
