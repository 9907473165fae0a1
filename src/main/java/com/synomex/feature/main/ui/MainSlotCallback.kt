/*
 * Two-argument callback whose branch is chosen by type; target is the only stored object and is
 * cast to the state or service that branch writes to.
 */
package com.synomex.feature.main.ui

import android.view.TextureView
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import com.obronix.av.room.model.SeatMode
import com.obronix.av.room.service.helper.LiveModeContextHolder
import com.obronix.av.room.service.impl.SeatModeUpdater
import com.obronix.av.room.service.impl.SeatService
import com.synomex.feature.main.vm.MainPageItem

// type 0: tab bounds reported, 1: render view attached, otherwise: seat mode changed
class MainSlotCallback(val target: Any?, val type: Int): ((Any?, Any?) -> Unit) {
    override fun invoke(p1: Any?, p2: Any?) {
        when(type){
            0 -> {
                val item = p1 as MainPageItem
                val rect = p2 as Rect
                (target as MutableState<Pair<MainPageItem, Rect>?>).value = Pair(item, rect)
            }
            1 -> {
                // p1 is ignored here; a null view clears the stored render view.
                val mRenderView = p2 as TextureView?
                (target as MutableState<TextureView?>).value = mRenderView
            }
            else -> {
                // A seat mode change is queued on the seat service's store as a SeatModeUpdater,
                // with a label that embeds the context via the string template.
                val context = p1 as LiveModeContextHolder.LiveModeContext
                val anchorMode = p2 as SeatMode
                val seatService = target as SeatService
                seatService.seatStore.execute(
                    "直播模式状态变更: $context",
                    SeatModeUpdater(
                        seatService,
                        context,
                        anchorMode
                    )
                )
            }
        }
    }
}
