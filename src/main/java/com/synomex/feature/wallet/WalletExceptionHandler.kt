/*
 * Logs uncaught coroutine exceptions to the main log and does nothing else with them.
 */
package com.synomex.feature.wallet

import app.log.LogHub
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class WalletExceptionHandler(
    key : CoroutineContext.Key<*>
) : AbstractCoroutineContextElement(key) ,CoroutineExceptionHandler{
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        LogHub.mainLog.e(exception)
    }

}
