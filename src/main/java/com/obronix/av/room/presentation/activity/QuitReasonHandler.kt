/*
 * Logs the quit reason to the network log, then finishes the activity.
 */
package com.obronix.av.room.presentation.activity

import app.log.LogHub
import com.obronix.av.room.model.QuitReason

internal suspend fun CylaRaActivity.onQuitReason(reason: QuitReason) {
    LogHub.networkLog.i("CylaRaActivity finish reason:$reason")
    finish()
}
