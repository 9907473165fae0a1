/*
 * Holds whether the app is shown and whether it is in the foreground, and turns the two into the
 * status reported to the IM service. setForeground writes the foreground value and logs it.
 * getReportStatus reads both values; for a shown app that is not in the foreground, it asks the
 * system PowerManager to tell power-save and Doze apart from plain background.
 */
package app.lifecycle3

import android.content.Context
import android.os.PowerManager
import com.lanvalix.gim.sdk.common.GimContext
import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.model.app.ReportAppStatus
import im.sso.PbImConn.OnlineStatus

/**
 * 记录应用展示状态与前后台状态，并据此得出上报给 IM 服务的 APP 状态（前台、后台等）
 */
object AppStatus {
    var appVisible: Boolean = false // 应用是否展示
        get() = field

    /**
     * Volatile so that a value written by setForeground on one thread is seen by getReportStatus
     * on another.
     */
    @Volatile
    var onlineStatus: OnlineStatus = OnlineStatus.kOnlineStatusBackground// 是否前台
        private set

    fun setForeground(isForeground: Boolean) {
        onlineStatus = if (isForeground) OnlineStatus.kOnlineStatusForeground else OnlineStatus.kOnlineStatusBackground
        GimLog.sso.i("update foreground status : ${onlineStatus.name}")
    }

    /**
     * 获取上报的应用状态
     * 1.没有启动：未启动
     * 2.启动，在前台：前台
     * 3.启动，在后台：
     *      省电模式：省电模式
     *      Doze 模式：doze模式
     *      其他均是后台模式
     */
    fun getReportStatus(): ReportAppStatus {
        if (!appVisible) {
            return ReportAppStatus.START_UP
        }
        if (onlineStatus.equals(OnlineStatus.kOnlineStatusForeground)) {
            return ReportAppStatus.FOREGROUND
        }

        val powerManager = GimContext.getApplicationContext()?.getSystemService(Context.POWER_SERVICE) as? PowerManager

        powerManager?.apply {
            if (isPowerSaveMode) {
                return ReportAppStatus.POWER_SAVE_MODE
            }

            if (isDeviceIdleMode) {
                return ReportAppStatus.DEVICE_IDLE
            }
        }
        return ReportAppStatus.BACKGROUND
    }
}
