/*
 * A second empty no-argument action that does nothing when called.
 */
package com.synomex.feature.main.vm

internal val scheduleSecondNoOpAction: () -> Unit = {}
