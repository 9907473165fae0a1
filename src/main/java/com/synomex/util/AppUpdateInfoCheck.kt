/*
 * Reacts to a Play Core AppUpdateInfo: logs it, reports its availability once through
 * AppStatusReporter, then picks one path. Install status 11 shows the update dialog; availability
 * 2 requests an update depending on the priority and on the time since
 * DeviceInfoCache.keyUpdateNotifyTime; availability 3 requests it again. Any path that does not
 * return after requestUpdate, the dialog path included, ends by unregistering
 * AppUpdateState.installStateListener.
 */
package com.synomex.util

import android.app.Activity
import app.log.LogHub
import app.report.ActionState
import app.report.AppStatusReporter
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.synomex.base.db.mkv.DeviceInfoCache

/**
 * The optional update's check of Play Core's update info (MainActivityUiEventCollector's CheckUpdate),
 * moved here from DispatchFunction1's AppUpdateInfo branch, which now calls it.
 */
fun onAppUpdateInfo(activity: Activity, appUpdateManager: AppUpdateManager, appUpdateInfo: AppUpdateInfo) {
    LogHub.getMainLog().i("updateAvailability=${appUpdateInfo.updateAvailability()} , clientVersionStalenessDays=${appUpdateInfo.clientVersionStalenessDays()} , updatePriority=${appUpdateInfo.updatePriority()} , installStatus=${appUpdateInfo.installStatus()}")
    
    // The flag is cleared before the report is sent, so only the first call while it is true sends
    // the status.
    if (AppUpdateState.isUpdateEnabled) {
        AppUpdateState.isUpdateEnabled = false
        AppStatusReporter.reportStatus(
            ActionState.StatusAction(
                appUpdateInfo.updateAvailability(),
                appUpdateInfo.updateAvailability()
            )
        )
    }
    when {
        appUpdateInfo.installStatus() == 11 -> {
            AppUpdateState.showUpdateDialog(activity, appUpdateManager)
        }

        appUpdateInfo.updateAvailability() == 2 -> {
            when {
                appUpdateInfo.updatePriority() in 4..5 -> {
                    AppUpdateState.requestUpdate(appUpdateManager, appUpdateInfo, activity)
                    return
                }

                // A when takes only its first matching branch. For example, with priority 3 and a
                // notify time 5 hours old, 5 h is under the 43,200,000 ms (12 h) limit, so nothing
                // is requested and the staleness branch is never tried.
                appUpdateInfo.updatePriority() in 2..3 -> {
                    if (System.currentTimeMillis() - DeviceInfoCache.keyUpdateNotifyTime >= 12 * 60 * 60 * 1000) {
                        AppUpdateState.requestUpdate(appUpdateManager, appUpdateInfo, activity)
                        return
                    }
                }

                (appUpdateInfo.clientVersionStalenessDays() ?: 2) >= 2 -> {
                    // A null staleness counts as 2 days and passes. With a zero threshold, the
                    // test holds whenever the stored time is not later than now.
                    if (System.currentTimeMillis() - DeviceInfoCache.keyUpdateNotifyTime >= 0 * 24 * 60 * 60 * 1000) {
                        AppUpdateState.requestUpdate(appUpdateManager, appUpdateInfo, activity)
                        return
                    }
                }
            }
        }

        appUpdateInfo.updateAvailability() == 3 -> {
            // 如果更新进行中，重新开始更新
            AppUpdateState.requestUpdate(appUpdateManager, appUpdateInfo, activity)
            return
        }
    }
    
    // 未发起更新时解绑监听器
    AppUpdateState.installStateListener?.let {
        appUpdateManager.unregisterListener(it)
    }
  }
