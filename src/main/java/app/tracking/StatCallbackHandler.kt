/*
 * Dispatches on kind to one of several callbacks. Kinds 0 to 3 return tracking pairs built from
 * the captured value. The rest act on a failure, an integer argument or a chosen playback speed
 * against the captured object, and return Unit. Each branch casts both the argument and the
 * captured value, so a mismatched pair throws ClassCastException.
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver
import codes.PlayAction
import app.codes.StatusBase
import com.obronix.av.room.model.ApiResult
import com.obronix.av.room.model.fromFailure
import com.obronix.stat.mtd.ForYouShowType
import com.obronix.stat.mtd.StatMtdEvents
import com.lanvalix.cake.core.ApiResource
import com.synomex.base.ext.compose.CountdownHolder
import com.synomex.common.stat.mtd.StatMtdVideoUtils
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel
import com.synomex.feature.video.data.VideoDetailsDataSourceRepo
import com.synomex.feature.video.data.VideoSpeedItem
import com.synomex.feature.video.ui.main.PlaybackSpeed
import com.synomex.feature.video.ui.main.VideoDetailV2Fragment
import com.synomex.protobuf.Sticker
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.update
import app.log.LogHub
import app.tracking.Tab

/**
 * Any kind above 7 is treated as a speed-selection callback.
 */
class StatCallbackHandler(val captured: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                p1 as DefaultReceiver
                "tab_id" to (captured as StatMtdEvents.TabEvent).tabId
            }
            // The value is the captured Tab's name.
            1 -> {
                p1 as DefaultReceiver
                "tab" to (captured as Tab).name.toString()
            }
            2 -> {
                p1 as DefaultReceiver
                "show_type" to (captured as ForYouShowType).code
            }
            3 -> {
                p1 as DefaultReceiver
                "action" to (captured as StatusBase).status.toString()
            }
            4 -> {
                p1 as ApiResource.Failure
                val resultRef = captured as Ref.ObjectRef<ApiResult?>
                val result = fromFailure(p1)
                // Converts the failure and stores it in the shared holder for the creator to read,
                // replacing the previous element.
                resultRef.element = result
                Unit
            }
            5 -> {
                p1 as ApiResource.Failure
                val instance = LogHub.libxLog
                // Logs the text a helper builds from the sticker id, the two literal strings and
                // the sticker name.
                val sticker = captured as Sticker
                instance.i(
                    androidx.appcompat.view.menu.a_2.d(
                        sticker.stickerId,
                        "sendSticker failed：",
                        "：",
                        sticker.stickerName
                    )
                )
                Unit
            }
            6 -> {
                // The integer argument is only cast. Each call raises the countdown by exactly 1,
                // so 5 becomes 6.
                p1 as Int
                val countdown = (captured as CountdownHolder).countdown
                countdown.intValue = countdown.intValue + 1
                Unit
            }
            7 -> {
                p1 as Int
                // If socialMap holds null, the callback returns Unit at once: nothing is published
                // and onMapEmpty is not called.
                val vm = captured as SocialSquareViewModel
                // 拷贝当前 Map 快照
                val newMap = vm.socialMap.value?.let { HashMap(it) } ?: return Unit
                // 遍历所有条目，大于 0 则减 1，否则移除
                val iterator = newMap.entries.iterator()
                while (iterator.hasNext()) {
                    val entry = iterator.next()
                    val item = entry.value
                    // The copy is a new map holding the same item objects, so decrementing changes
                    // those shared items. For example, counts 2, 1 and 0 become 1 and 0, and the
                    // third entry is removed.
                    if (item.previewCount > 0) {
                        item.previewCount--
                    } else {
                        // Removing through the iterator avoids a ConcurrentModificationException
                        // while looping.
                        iterator.remove()
                    }
                }
                // 更新 StateFlow
                vm.socialMap.value = newMap
                // onMapEmpty runs only after the empty map has been published.
                if (newMap.isEmpty()) {
                    vm.onMapEmpty()
                }
                Unit
            }
            else -> {
                val reason = p1 as VideoSpeedItem
                val videoDetailsState = (captured as VideoDetailV2Fragment).detailViewModel
                LogHub.mainLog.i("onSpeed: 播放器速度切换$reason")
                // The speed changes only when isPlayingAndUnlocked is true; otherwise the
                // selection is just logged.
                if (videoDetailsState.isPlayingAndUnlocked()) {
                    val speed = reason.videoSize.speed
                    // The chosen speed goes, in this order, to the repository's shared playSpeed,
                    // the UI state, a fixed-speed UI event and a play-action report that includes
                    // the current view duration.
                    VideoDetailsDataSourceRepo.playSpeed = speed
                    videoDetailsState.uiState.update { it.copy(speed = speed) }
                    videoDetailsState.emitUiEvent(PlaybackSpeed.Fixed(speed))
                    StatMtdVideoUtils.reportPlayAction(
                        PlayAction.SpeedChange,
                        speed = speed.toString(),
                        viewDuration = videoDetailsState.playState.value.viewDuration
                    )
                }
                Unit
            }
        }
    }
}
