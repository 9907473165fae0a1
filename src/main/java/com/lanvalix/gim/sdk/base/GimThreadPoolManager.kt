package com.lanvalix.gim.sdk.base

import com.lanvalix.gim.sdk.common.log.GimLog
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * The SDK's dispatchers: requests and events on [dispatcher], received packets on
 * [receiveDispatcher], database work on [databaseDispatcher], and one single thread per kind of
 * dispatched data, created when first used.
 */
object GimThreadPoolManager {

    val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        GimLog.im.e(throwable)
    }

    val dispatcher: CoroutineDispatcher = single("gim-sdk")

    val receiveDispatcher: CoroutineDispatcher = single("gim-receive")

    val databaseDispatcher: CoroutineDispatcher = single("gim-db")

    val commandDispatcher = lazy { single("gim-command") }

    val messageDispatcher = lazy { single("gim-message") }

    val notifyDispatcher = lazy { single("gim-notify") }

    val transferDispatcher = lazy { single("gim-transfer") }

    val lazyDispatcher = lazy { single("gim-lazy") }

    private fun single(name: String): CoroutineDispatcher =
        Executors.newSingleThreadExecutor { r -> Thread(r, name).apply { isDaemon = true } }.asCoroutineDispatcher()
}
