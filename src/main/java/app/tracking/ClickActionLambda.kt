/*
 * Implements one function object whose behaviour is picked by kind: kinds 0 to 4 return a
 * key-to-string analytics pair read from the captured value, and the other kinds act on the
 * argument p1 together with the captured value and return Unit. Both value and p1 are cast to the
 * type each branch expects, so a kind paired with the wrong value or argument fails with a
 * ClassCastException. Kind 5 applies a slider volume to the room music player and settings, kind 6
 * stores a converted failure into a shared reference, kind 7 handles a dialog OK click, kind 8
 * forwards an Int, and any other kind starts a subscription purchase.
 */
package app.tracking

import app.analytics.dsl.sendEvent
import app.log.LogHub
import app.shared.LiveRoomInfo
import app.codes.ShowEvent
import app.shared.SlotInfo
import app.codes.TimedRecord
import com.obronix.av.room.RoomManager
import com.obronix.av.room.model.ApiResult
import com.obronix.av.room.model.fromFailure
import com.obronix.av.room.music.AudioMusicViewModel
import com.obronix.av.room.music.MusicPlayerImpl
import com.obronix.stat.mtd.BlockListPopupClickType
import com.obronix.stat.mtd.LiveChatroomEnterSource
import com.lanvalix.cake.core.ApiResource
import com.synomex.base.db.mkv.MkvSettings
import com.synomex.base.widget.dialog.simpleDialog.NormalDialog
import com.synomex.feature.pay.PayWallEvent
import com.synomex.feature.pay.PayWallViewModelRefactored
import com.synomex.feature.wallet.model.ProductDetailsSelf
import kotlin.jvm.internal.Ref

/**
 * 按 [kind] 分派的点击、埋点参数与回调 lambda。
 */
class ClickActionLambda(
    /** 捕获的值 */
    val value: Any?,
    /** 分支标识 */
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> return  "vj_uid" to (value as ShowEvent.HomeRoomItemShow).hostId
            1 -> return  "button_type" to (value as TimedRecord).count.toString()
            2 -> return  "live_id" to (value as LiveRoomInfo).startTs.toString()
            3 -> return  "enter_source" to (value as LiveChatroomEnterSource).sourceCode.toString()
            4 -> return  "slot_type" to (value as SlotInfo).kind.toString()
            5 -> {
                p1 as Float
                value as AudioMusicViewModel
                RoomManager.currentRoomFlow
                val player = RoomManager.getMusicPlayer()
                // p1 is a 0..1 fraction that is scaled to a percentage and clamped: 0.456f gives
                // 45, 1.3f gives 130 and then 100, and -0.2f gives 0.
                val volume = (p1 * 100).toInt().coerceIn(0, 100)
                player as MusicPlayerImpl
                if (volume >= 0 && volume < 101) {
                    val volumeFlow = player.volumeFlow
                    // The log line is written only when the volume really changes, but the flow,
                    // the stored setting and the media player are updated on every call.
                    if (volume != volumeFlow.value) {
                        LogHub.mainLog.i("设置音量 为 setVolume: $volume")
                    }
                    volumeFlow.value = volume
                    // 持久化音量设置
                    MkvSettings.musicVolume = volume
                    player.mediaPlayer?.setVolume(volume)
                } else {
                    LogHub.audioLog.w("音乐 改变音量到 $volume 不合法，不处理")
                }
                return Unit
            }
            6 -> {
                p1 as ApiResource.Failure
                (value as Ref.ObjectRef<ApiResult?>).element = p1.fromFailure()
                return Unit
            }
            7 -> {
                p1 as NormalDialog
                val clickType = BlockListPopupClickType.OK
                // The click event is sent first, then the captured callback runs, and the dialog
                // is dismissed last.
                sendEvent(ClickTypeParamLambda(clickType, 1))
                (value as () -> Unit).invoke()
                p1.dismiss()
                return Unit
            }
            8 -> {
                (value as (Int) -> Unit).invoke(p1 as Int)
                return Unit
            }
            else -> {
                p1 as ProductDetailsSelf
                (value as PayWallViewModelRefactored).sendEvent(PayWallEvent.BuySubscription(p1))
                return Unit
            }
        }
    }
}
