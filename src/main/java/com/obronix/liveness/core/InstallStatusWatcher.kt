/*
 * Turns module install status callbacks into FaceModuleResult values on the producer channel
 * created by FaceModuleManager.installFaceModuleFlow. Download updates become Progress
 * percentages, a completed state becomes Success, and a failed or canceled state becomes Failure.
 * Each final result is timed from the start time the manager passes in. On a final state the
 * watcher unregisters itself and closes the producer, which releases the flow's awaitClose.
 */
package com.obronix.liveness.core

import android.content.Context
import com.google.android.gms.common.moduleinstall.InstallStatusListener
import com.google.android.gms.common.moduleinstall.ModuleInstallClient
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate
import kotlinx.coroutines.channels.ProducerScope
import app.log.LogHub
class InstallStatusWatcher(
    private val producer: ProducerScope<FaceModuleResult>,
    private val startTime: Long,
    private val client: ModuleInstallClient,
    private val context: Context,
): InstallStatusListener {

    override fun onInstallStatusUpdated(update: ModuleInstallStatusUpdate) {
        val stateName = when(update.installState){
            ModuleInstallStatusUpdate.InstallState.STATE_UNKNOWN -> "STATE_UNKNOWN"
            ModuleInstallStatusUpdate.InstallState.STATE_PENDING -> "STATE_PENDING"
            ModuleInstallStatusUpdate.InstallState.STATE_DOWNLOADING -> "STATE_DOWNLOADING"
            ModuleInstallStatusUpdate.InstallState.STATE_DOWNLOAD_PAUSED -> "STATE_DOWNLOAD_PAUSED"
            ModuleInstallStatusUpdate.InstallState.STATE_INSTALLING -> "STATE_INSTALLING"
            ModuleInstallStatusUpdate.InstallState.STATE_COMPLETED -> "STATE_COMPLETED"
            ModuleInstallStatusUpdate.InstallState.STATE_FAILED -> "STATE_FAILED"
            ModuleInstallStatusUpdate.InstallState.STATE_CANCELED -> "STATE_CANCELED"
            else -> "unknown"
        }
        // This percentage is used only for logging. Multiplying by 100 before the Long division
        // keeps precision: 3,000,000 of 12,000,000 bytes gives 300,000,000 / 12,000,000 = 25.
        val progress = update.progressInfo?.let { (it.bytesDownloaded * 100 / it.totalBytesToDownload).toInt() }
        LogHub.instance().i("FaceModuleManager, onInstallStatusUpdated: sessionId: ${update.sessionId}, installState: $stateName, progress: $progress")
        // Progress is emitted only while downloading. Pending, paused and installing updates are
        // logged but not sent.
        if (update.installState == ModuleInstallStatusUpdate.InstallState.STATE_DOWNLOADING &&
            update.progressInfo != null) {
            val progress = (update.progressInfo!!.bytesDownloaded * 100 / update.progressInfo!!.totalBytesToDownload).toInt()
            // trySend is used because this callback runs outside a coroutine and cannot suspend.
            producer.trySend(FaceModuleResult.Progress(progress))
        }
        if (update.installState == ModuleInstallStatusUpdate.InstallState.STATE_COMPLETED) {
            val costTime = System.currentTimeMillis() - startTime
            FaceModuleResult.Success(update.sessionId, costTime).also {
                FaceModuleStats.reportInstallResult(it)
                producer.trySend(it)
            }
            // Unregistering and closing here make this the last emission. The manager's awaitClose
            // then runs its own unregister as cleanup.
            client.unregisterListener(this)
            producer.close()
        } else if (update.installState == ModuleInstallStatusUpdate.InstallState.STATE_FAILED ||
            update.installState == ModuleInstallStatusUpdate.InstallState.STATE_CANCELED) {
            val costTime = System.currentTimeMillis() - startTime
            // The failure code is the install state value plus 1000, so failed and canceled
            // installs stay distinguishable even though both carry the same localized message.
            FaceModuleResult.Failure(update.installState+1000,(context.getString(R.string.str_facemodule_install_failure)), costTime).also {
                FaceModuleStats.reportInstallResult(it)
                producer.trySend(it) }
            client.unregisterListener(this)
            producer.close()
        }
    }
}
