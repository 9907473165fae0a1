/*
 * Packs several parameterless screen callbacks into one class, with behavior chosen by actionType.
 * firstArg and secondArg are untyped and cast in each branch. A caller that passes a pair that
 * does not match the chosen branch gets a ClassCastException from invoke.
 */
package com.obronix.av.room.presentation.screen

import android.content.Context
import android.util.Size
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.analytics.dsl.sendEvent
import com.obronix.av.room.model.LayoutInfo
import com.obronix.av.room.presentation.screen.preapred.viewmodel.VideoSearchViewModel
import com.obronix.av.room.presentation.viewmodel.RoomEffectViewModel
import com.obronix.gift.viewmodel.GiftPanelViewModel
import com.obronix.grpc.model.room.gift.GiftInfoBinding
import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.base.widget.matisse.PictureSelectActivity
import app.log.LogHub
import app.picture.PictureSelectListener
import app.layout.BlockListener
import app.tracking.EventSourceCode
import app.tracking.MtdEventRegistrar
import app.tracking.SourceKindCode

/**
 * 通过 actionType 区分的无参回调：
 * - 0 : 将两个状态重置为 false
 * - 1 : 清空状态并关闭 RoomEffectViewModel 的入场状态
 * - 2 : 打开图片选择
 * - 3 : 记录并分发麦位点击
 * - 4 : 处理并清空当前选中的礼物
 * - 5 : 状态为 true 时上报事件并执行回调
 * - else : 以 VideoInfoBinding 调用回调
 */
internal class RoomScreenActionTask(
    private val actionType: Int,
    private val firstArg: Any?,
    private val secondArg: Any?
) : () -> Unit {

    /**
     * Argument order differs from the primary constructor: the state becomes firstArg and the view
     * model becomes secondArg, which matches the casts in branch 1.
     */
    constructor(viewModel: RoomEffectViewModel, effectState: MutableState<Any?>) : this(1, effectState, viewModel)

    override fun invoke() {
        when (actionType) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val s1 = firstArg as MutableState<Boolean>
                @Suppress("UNCHECKED_CAST")
                val s2 = secondArg as MutableState<Boolean>
                s1.value = false
                s2.value = false
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val state = firstArg as MutableState<Any?>
                val viewModel = secondArg as RoomEffectViewModel
                state.value = null
                viewModel.updateEntranceState(false)
            }
            2 -> {
                // Passed to launchCrop as the maximum size, 720 wide by 1080 high. The listener
                // wraps the search view model, which receives the picked picture.
                val maxSize = Size(720, 1080)
                val listener = PictureSelectListener(secondArg as VideoSearchViewModel)
                PictureSelectActivity.PictureLauncher.launchCrop(
                    firstArg as Context, maxSize, listener
                )
            }
            3 -> {
                // The block is logged even when no listener is given. The ?. call skips binding
                // when secondArg is null, but firstArg must still be a LayoutInfo.Block.
                LogHub.networkLog().d("SeatService onAudioSeatClick:${firstArg}")
                (secondArg as BlockListener?)?.bindBlock(firstArg as LayoutInfo.Block)
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val state = firstArg as MutableState<GiftInfoBinding?>
                // Resources are deleted only when a gift is set. The state is reset to null in
                // both cases, so a second invoke does nothing more.
                state.value?.let {
                    (secondArg as GiftPanelViewModel).deleteEffectResource(it)
                }
                state.value = null
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val isVisible = (secondArg as State<Boolean>).value
                @Suppress("UNCHECKED_CAST")
                val action = firstArg as () -> Unit
                if (isVisible) {
                    sendEvent(MtdEventRegistrar(EventSourceCode.Button, SourceKindCode.Page))
                    action.invoke()
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val action = firstArg as (VideoInfoBinding) -> Unit
                action(secondArg as VideoInfoBinding)
            }
        }
    }
}
