/*
 * Dispatches on kind to small callbacks that work with a captured object. Kind 0 returns a room_id
 * tracking pair, and kind 1 builds a video-quality list. The rest store a converted failure, a
 * selected index, a tick count or a mute flag; all branches except kind 0 return Unit. The
 * argument and captured value are cast per kind, so a mismatched pair throws ClassCastException.
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import app.apiresult.ApiResultUtils
import app.codes.LiveIdHolder
import com.obronix.av.room.model.ApiResult
import com.obronix.av.room.model.VideoQualityInfo
import com.obronix.av.room.model.fromFailure
import com.obronix.av.room.model.toDisplayRows
import com.obronix.av.room.presentation.screen.widget.VideoQualityComposables
import com.obronix.av.room.presentation.screen.widget.VideoQualityItemContent
import com.lanvalix.cake.core.ApiResource
import com.synomex.base.picture.PictureShowActivity
import com.synomex.feature.video.ui.main.VideoMainViewModel
import com.synomex.video_sdk.exo.player.ExoPlayerController
import kotlin.jvm.internal.Ref
import app.log.LogHub

/**
 * Any kind above 4 is treated as a mute-change callback.
 */
class VideoScreenCallback(val captured: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                p1 as DefaultReceiver
                "room_id" to (captured as LiveIdHolder).roomId.toString()
            }
            1 -> {
                // The captured state is read when this lambda runs, and the header item is added
                // with no key before any row.
                val list = captured as MutableState<VideoQualityInfo>
                (p1 as LazyListScope).item(
                    key = null,
                    contentType = null,
                    content = VideoQualityComposables.videoQualityHeaderLambda
                )
                // Converts the current quality info to display rows, each becoming one list item
                // after the header.
                val rows = toDisplayRows(list.value)
                p1.items(rows) { row ->
                    VideoQualityItemContent(row)
                }
                Unit
            }
            2 -> {
                val apiFailure = p1 as ApiResource.Failure
                val resultRef = captured as Ref.ObjectRef<ApiResult?>
                val result = fromFailure(apiFailure)
                resultRef.element = result
                // The converted failure is stored before it is shown, so the holder is already set
                // if showing it throws.
                ApiResultUtils.showFailure(apiFailure)
                Unit
            }
            // Stores the selected index on the captured activity.
            3 -> {
                (captured as PictureShowActivity).resultIndex = p1 as Int
                Unit
            }
            4 -> {
                val number = p1 as Int
                // Logs the number through a helper, then stores it as the view model's tickCount.
                LogHub.defaultLog.d(androidx.appcompat.view.menu.b_2.b(number, ": 真捞啊"))
                (captured as VideoMainViewModel).tickCount = number
                Unit
            }
            else -> {
                // The playback listener may be null, and then the mute change is dropped.
                val flag = p1 as Boolean
                (captured as ExoPlayerController).playbackListener?.onMuteChanged(flag)
                Unit
            }
        }
    }
}
