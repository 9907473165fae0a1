/*
 * Checks incoming PK stage updates against the current context's pkId and opponent stream id. It
 * also arms a per-stage watchdog that reports an error if the next update does not arrive in time.
 * acceptStageUpdate drives the flow: it cancels the running watchdog, validates the ids, then
 * starts a new timer. Every validation failure logs a warning and calls callback.onError before
 * returning false.
 */
package com.obronix.av.room.service.helper

import com.obronix.av.room.service.impl.PkErrorCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.log.LogHub
import app.priletec.state.PrileTecContext

class PKStateSyncHelper(
    private val scope: CoroutineScope,
    private val getCurrentContext: () -> PrileTecContext,
    private val callback: PkErrorCallback,
) {
    /**
     * Holds at most one pending watchdog, because every start first cancels the previous job.
     */
    private var stageTimeoutJob: Job? = null

    fun acceptStageUpdate(
        incomingPkId: String,
        incomingStreamId: String? = null,
        countdownSec: Int,
        stageName: String,
        startTimer: Boolean = true,
    ): Boolean {
        // Cancelling before validation means even a rejected update stops the previous stage's
        // watchdog.
        cancelStageTimer()
        if (!validatePkId(incomingPkId)) return false
        if (incomingStreamId != null && !validateStreamId(incomingStreamId)) return false
        // A negative countdown means there is no next stage to wait for
        if (startTimer && countdownSec >= 0) {
            startStageTimeoutTimer(countdownSec = countdownSec, stageName = stageName, log = startTimer)
        }
        return true
    }

    fun cancelStageTimer() {
        stageTimeoutJob?.takeIf { it.isActive }?.cancel()
        stageTimeoutJob = null
    }

    fun startStageTimeoutTimer(countdownSec: Int, stageName: String, log: Boolean) {
        cancelStageTimer()
        // Two seconds of grace on top of the stage countdown
        val timeoutSec = countdownSec + 2
        // For example, a countdownSec of 10 gives 12 s, or 12000 ms; the Long literal keeps the
        // multiplication in Long.
        val timeoutMs = timeoutSec * 1000L
        if (log) {
            LogHub.network.i("PKStateSyncHelper startStageTimeoutTimer: stage=$stageName, timeout=${timeoutSec}s")
        }
        stageTimeoutJob = scope.launch {
            delay(timeoutMs)
            LogHub.network.w("PKStateSyncHelper stage timeout: stage=$stageName, expected next stage not received")
            // Runs only if no later cancelStageTimer, acceptStageUpdate or startStageTimeoutTimer
            // call cancelled this job during the delay.
            callback.onError(
                "stage timeout: $stageName -> next stage not received after ${countdownSec + 2}s",
            )
        }
    }

    fun validatePkId(incomingPkId: String): Boolean {
        val current = getCurrentContext().pkId
        // An empty current pkId accepts any incoming id, so the first update can set the context.
        return if (current.isEmpty() || current == incomingPkId) {
            true
        } else {
            LogHub.network.w(
                "PKStateSyncHelper validatePkId failed: current=$current, incoming=$incomingPkId",
            )
            callback.onError("pkId mismatch: current=$current, incoming=$incomingPkId")
            false
        }
    }

    fun validateStreamId(incomingStreamId: String): Boolean {
        val current = getCurrentContext().opponentStreamId
        // An empty incoming id is rejected even when the current stream id is empty, before any
        // comparison.
        if (incomingStreamId.isEmpty()) {
            LogHub.network.w("PKStateSyncHelper validateStreamId failed: incoming streamId is empty")
            callback.onError("streamId is empty")
            return false
        }
        return if (current.isEmpty() || current == incomingStreamId) {
            true
        } else {
            LogHub.network.w(
                "PKStateSyncHelper validateStreamId failed: current=$current, incoming=$incomingStreamId",
            )
            callback.onError("streamId mismatch: current=$current, incoming=$incomingStreamId")
            false
        }
    }
}
