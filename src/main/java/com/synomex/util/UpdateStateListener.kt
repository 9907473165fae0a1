/*
 * Watches Play Core install state for one activity and one manager. On status 11 it reports, opens
 * AppUpdateState's install prompt and detaches itself. On status 2 it reports only when the
 * previous status differed. Every callback records its status in AppUpdateState.lastInstallStatus.
 */
package com.synomex.util

import android.app.Activity
import app.log.LogHub
import app.report.ActionState
import app.report.AppStatusReporter
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener

class UpdateStateListener(
    val activity: Activity,
    val appUpdateManager: AppUpdateManager
): InstallStateUpdatedListener {
    override fun onStateUpdate(state: InstallState) {
        LogHub.getMainLog().i("state=" + state.installStatus())
        if (state.installStatus() == 11) {
            AppStatusReporter.reportStatusText("3")
            AppStatusReporter.reportStatus(ActionState.ForegroundState)
            AppUpdateState.showUpdateDialog(activity, appUpdateManager)
            // Unregistering after status 11 means the prompt is requested at most once per
            // registration.
            appUpdateManager.unregisterListener(this)
        } else if (state.installStatus() == 2) {
            // Comparing with the stored status keeps repeated status-2 callbacks from reporting
            // again; only a change into 2 reports.
            if (AppUpdateState.lastInstallStatus != 2) {
                AppStatusReporter.reportStatusText("2")
                AppStatusReporter.reportStatus(ActionState.BackgroundState)
            }
        }
        // Stored for every status, including 11, so the next callback compares against the latest
        // value.
        AppUpdateState.lastInstallStatus = state.installStatus()
    }
}
