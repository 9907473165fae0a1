/*
 * Empty type that ContextAvailableInjector casts the component object to during injection.
 */
package com.obronix.av.room.presentation.activity;

public interface ActivityEntryPoint {
}
