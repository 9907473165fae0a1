/*
 * Empty marker interface; it declares no members to implement.
 */
package com.synomex.feature.test;

public interface ActivityMarkerInterface {
}
