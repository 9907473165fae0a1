/*
 * Continuation consumer that does nothing, so the continuation stays suspended.
 */
package com.synomex.feature.main.vm

import kotlin.coroutines.Continuation

internal val scheduleBooleanContinuationAction: (Continuation<Boolean>) -> Unit = {}
