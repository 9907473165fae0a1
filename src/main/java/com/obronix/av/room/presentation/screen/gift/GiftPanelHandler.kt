/*
 * Handles panel callbacks selected by type. Type 0 takes the path from a MutableState of
 * GiftAnimParam, restarts it from OffsetCache.secondaryOffset and passes it to extra, but only
 * when it is non-null and not EMPTY. Any other type treats the argument as a QualityItem and
 * reports the switch with subject's statPosition. It then forwards the item to the
 * BottomMorePanelDialog in extra and dismisses that dialog. Inputs are cast without checks, so
 * callers must pass the types of the chosen branch.
 */
package com.obronix.av.room.presentation.screen.gift

import androidx.compose.runtime.MutableState
import com.obronix.av.room.model.GiftAnimParam
import com.obronix.gift.widget.path.PathParam
import com.synomex.common.stat.mtd.StatMtdVideoUtils
import com.synomex.feature.video.ui.dialog.BottomMorePanelDialog
import com.synomex.feature.video.ui.dialog.MorePanelViewModel
import com.synomex.video_sdk.exo.player.player.QualityItem
import kotlin.math.min
import app.room.layout.OffsetCache
import app.codes.IntCodeBig

class GiftPanelHandler(
    val type:Int,
    val subject:Any?,
    val extra:Any?,
):(Any)->Unit{
    override fun invoke(arg: Any) {
        when(type){
            //礼物动画
            0->{
                val animData = (subject as MutableState<GiftAnimParam?>).value
                if (animData?.animParam != null
                    && (subject.value?.animParam ?: null) != PathParam.EMPTY) {
                    //替换路径起点坐标
                    subject.value?.let { param ->
                        param.animParam.let { data ->
                            val value = PathParam.withStart(data, OffsetCache.secondaryOffset);
                            (extra as (PathParam?)->Unit).invoke(value)
                        }
                    }
                }
            }
            else->{
                val quality = arg as QualityItem
                //埋点
                val value = if (quality.isAuto) {
                    "auto"
                } else {
                    // The shorter side names the quality, so orientation does not matter:
                    // 1920x1080 and 1080x1920 both give "1080p".
                    val h = min(quality.videoSize.height, quality.videoSize.width)
                    "${h}p"
                }
                //playe-更多栏-切换清晰度
                StatMtdVideoUtils.reportPlayAction(
                    actionId = IntCodeBig.PLAYER_MORE_SWITCH_RESOLUTION.instance,
                    quality = value,
                    position = (subject as MorePanelViewModel).statPosition,
                )
                val dialog = extra as BottomMorePanelDialog
                // The selection is delivered before dismiss is called, so the dialog's callback
                // runs first.
                dialog.onQualitySelected.invoke(quality)
                dialog.dismiss()
            }
        }
    }
}
