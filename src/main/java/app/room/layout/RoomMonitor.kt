/*
 * Tracks stream quality records and starts a repeating timer as soon as it is built. Two
 * concurrent maps hold string-keyed lists, one of publish-quality records and one of play-quality
 * records. The timer's tick handler is built with this monitor, so each tick has access to both
 * maps.
 */
package app.room.layout

import app.tracking.ComposeKeyLambda
import app.tracking.LiveStatsLambda
import app.log.OkHttpLogFactory
import com.obronix.av.room.model.VideoPlayQuality
import com.obronix.av.room.model.VideoPublishQuality
import com.obronix.av.room.presentation.dialog.minicard.MiniCardServiceProvider
import com.obronix.av.zego.ZegoResetAction
import com.synomex.base.utils.timer.Timer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.H_2

internal class RoomMonitor(
    val anchorId: MiniCardServiceProvider,
    val isRoomOwner: ZegoResetAction,
    onReportPublishQuality: ComposeKeyLambda
) {

    /**
     * Concurrent maps of copy-on-write lists let timer ticks and other threads read and add
     * entries without extra locking.
     */
    val giftRecords = ConcurrentHashMap<String, CopyOnWriteArrayList<VideoPublishQuality>>()
    val userRecords = ConcurrentHashMap<String, CopyOnWriteArrayList<VideoPlayQuality>>()

    init {
        // 每 20 秒触发一次
        val newTask = Timer(H_2.b())
        newTask.setInterval(20000L)
        // The tick handler takes this monitor as its first argument.
        newTask.onTick = LiveStatsLambda(this, 8)
        newTask.onCancel = OkHttpLogFactory(7)
        newTask.start(true)
    }

}
