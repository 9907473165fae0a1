/*
 * Runs UI events one at a time. sendEvent emits into a shared flow; observeUiEvents collects it
 * with EventCollector, which queues each event and calls processNextEvent when idle. handleUiEvent
 * runs it, then continueProcessing clears the processing flag and takes the next.
 */
package com.synomex.feature.main.ui.videoBackMainPage

import com.synomex.base.app.ActivityStack
import com.synomex.base.db.mkv.AccountFlowManager
import com.synomex.feature.main.MainActivity
import com.synomex.feature.wallet.paypanel.bean.PayLoad
import com.synomex.feature.wallet.repeatGold.RepeatBuyGoldSubPackDialog
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.log.LogHub

object VideoPageBackMainPageEventQueue {

    // true while an event is being handled; cleared again by continueProcessing
    internal var processing = false
    var repeatBuyDialog: RepeatBuyGoldSubPackDialog? = null

    /**
     * No replay or buffer, so events sent while nothing collects are lost.
     */
    private val eventFlow = MutableSharedFlow<UiEvent>()
    val publicEvents: SharedFlow<UiEvent> = eventFlow.asSharedFlow()

    internal val pendingEvents: MutableList<UiEvent> = mutableListOf()
    private val queueMutex = Mutex()


    suspend fun sendEvent(event: UiEvent) {
        LogHub.mainLog.i("VideoPageBackMainPageEventQueue sendEvent: $event")
        eventFlow.emit(event)
    }

    internal suspend fun processNextEvent() {
        queueMutex.withLock {
            // Check and set share one lock so only one handler starts.
            if (pendingEvents.isEmpty() || processing) return

            processing = true
        }
        // Oldest queued event first.
        val event = queueMutex.withLock {
            pendingEvents.removeFirstOrNull()
        }
        event?.let { handleUiEvent(it) }
    }

    /**
     * Clears the flag before recursing so processNextEvent's guard lets the next event through.
     */
    private suspend fun continueProcessing() {
        queueMutex.withLock {
            processing = false
        }
        if (pendingEvents.isNotEmpty()) {
            processNextEvent()
        }
    }

    private suspend fun handleUiEvent(event: UiEvent) {
        LogHub.mainLog.i("VideoPageBackMainPageEventQueue event:$event")
        when (event) {
            is UiEvent.CidEvent -> {
                // While repeatBuyDialog is set the cid is dropped, but the queue still advances.
                if (repeatBuyDialog == null) {
                    AccountFlowManager.cidFlow.emit(event.cid)
                }
                continueProcessing()
            }

            UiEvent.OpenMainEvent -> {
                val activity = ActivityStack.findActivityByClass(MainActivity::class.java)
                activity?.let {
                    // onDismiss resumes the queue, so later events wait until the dialog closes.
                    repeatBuyDialog = RepeatBuyGoldSubPackDialog.show(
                        activity = activity,
                        PayLoad(openType = "14"),
                        {},
                        listener = object : SimpleCheckoutListener() {
                            override fun onDismiss() {
                                safeLaunch {
                                    continueProcessing()
                                }
                            }
                        }
                    )
                }
                // Without MainActivity no dialog shows and nothing would resume the queue, so
                // advance now.
                if (activity == null) continueProcessing()
            }
        }

    }

    /**
     * Suspends while the caller's coroutine is active; a shared flow never completes.
     */
    suspend fun observeUiEvents() {
        publicEvents.collect(EventCollector.getInstance())
    }
}
