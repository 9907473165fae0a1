/*
 * Empty marker interface; ActivityContextListener casts the activity component to this type.
 */
package com.synomex.feature.test;

public interface ClickMarkerInterface {
}
