/*
 * Sends APM reports for stream push failures. A failed report is caught and dropped, so it never
 * reaches the caller.
 */
package app.room.layout

import app.apm.ApmStatReporter
import app.codes.LevelBase
import com.obronix.av.room.presentation.screen.preapred.RoomMode
import com.obronix.av.zego.bean.AvRoomStreamConfig

object StreamReporter {

    /**
     * Starts at LevelZero.Default and can be reassigned from anywhere.
     */
    var level: LevelBase = LevelBase.LevelZero.Default

    /**
     * Defaults mark fields with no value: an empty roomId, -1 for role and hostUid, and UNKNOWN
     * for roomMode.
     */
    data class ReportEventExtra(
        val roomId: String = "",
        val role: Int = -1,
        val hostUid: Long = -1,
        val usageType: AvRoomStreamConfig.UsageType = AvRoomStreamConfig.UsageType.RoomConfig,
        val roomMode: RoomMode = RoomMode.UNKNOWN,
    )

    /**
     * 上报推流失败
     */
    @JvmStatic
    fun reportPushError(errorCode: Int, streamID: String, streamInfo: HashMap<String, Any>) {
        val errorCodeStr = errorCode.toString()
        /**
         * The error code goes into the event as text, so 1000 is sent as "1000".
         */
        val extend = mapOf<String, String>(
            "error_code" to errorCodeStr,
            "stream_id" to streamID,
            "resource_type" to "rtc",
        )
        /**
         * Any exception thrown while reporting is swallowed here.
         */
        runCatching {
            ApmStatReporter.report(ApmStatReporter.sampler(), 2, "apm_live_push_status", extend)
        }
    }
}
