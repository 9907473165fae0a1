/*
 * Abstract base that combines the activity-entry, component-entry and PauseState interfaces in one
 * type.
 */
package com.synomex;

import entry.ActivityEntries;
import entry.ComponentEntries;
import util.PauseState;

public abstract class BaseListenerHost implements ActivityEntries.ActivityEntry, ComponentEntries.ComponentEntry, PauseState {
}
