/*
 * An empty no-argument action; calling it changes no state.
 */
package com.synomex.feature.main.vm

internal val scheduleEighthNoOpAction: () -> Unit = {}
