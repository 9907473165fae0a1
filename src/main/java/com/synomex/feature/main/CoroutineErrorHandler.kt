/*
 * Coroutine exception handler that sends every exception it receives to the main LogHub logger,
 * registered under whichever context key the caller supplies.
 */
package com.synomex.feature.main

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import app.log.LogHub

class CoroutineErrorHandler(key: CoroutineContext.Key<*>) :
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        LogHub.main.e(exception)
    }
}
