/*
 * Draws one video card of a staggered grid for a tab, inside a Box whose side padding depends on
 * which column the card falls in. Content must run inside a LazyStaggeredGridItemScope, so an
 * instance is meant to be created per grid item and then composed from the grid's item block. The
 * constructor values feed four callbacks: a positioning callback on the Box, and show, close and
 * click callbacks handed to StaggeredGridItem. Each callback is remembered, so it is rebuilt only
 * when its keys change and otherwise keeps the same instance across recompositions.
 */
package com.synomex.feature.main.ui.square

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.obronix.av.room.presentation.dialog.RoomDialogLambda
import com.obronix.av.room.presentation.screen.preapred.screen.PrepareScreenLambda
import com.obronix.av.zego.ZegoResetAction
import com.obronix.gift.ui.GiftPanelBridge
import com.obronix.grpc.model.video.ModuleAoBinding
import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.feature.main.ui.square.widget.viewholder.StaggeredGridItem
import com.synomex.feature.main.ui.square.widget.viewholder.StaggeredItemWrapper

class SquareFeedItem(
    private val tabState: StaggeredItemWrapper,
    private val currentPage: MutableIntState,
    private val pageCount: MutableIntState,
    private val columnCount: Int,
    private val videos: List<VideoInfoBinding>,
    private val selectedIds: Set<Int>,
    private val callbacks: ModuleData,
    private val viewModel: SquareViewModel,
    private val modules: List<ModuleAoBinding>,
    private val tabIndex: Int,
    private val onVideoClick: (VideoInfoBinding, Long) -> Unit,
) {
    @Composable
    fun LazyStaggeredGridItemScope.Content() {
        // Left-column cards get a 16dp start inset and right-column cards a 16dp end inset, so
        // only the outer screen edge is padded; both get 8dp below. For example, isLeft true gives
        // 16dp on the start side and none on the end side.
        Box(
            modifier = (if (tabState.isLeft.value) {
                Modifier.padding(start = 16.dp, bottom = 8.dp)
            } else {
                Modifier.padding(end = 16.dp, bottom = 8.dp)
            }).onGloballyPositioned(onGloballyPositioned = remember(tabState) {
                RoomDialogLambda(tabState, 2, currentPage, pageCount)
            })
        ) {
            val context = LocalContext.current
            // A new exposure callback is built only when one of these four inputs changes, so
            // onShow stays the same instance between recompositions.
            val onVideoExposure = remember(callbacks, viewModel, modules, tabIndex) {
                PrepareScreenLambda(callbacks,
                    viewModel,
                    modules,
                    tabIndex,
                    2)
            }
            // No keys, so a single instance lives as long as this item stays in composition.
            val onVideoClose = remember { ZegoResetAction(3) }
            // onVideoClick is part of the key, so a new caller callback replaces the remembered
            // one instead of leaving the first in use.
            val onItemClick = remember(viewModel, callbacks, modules, tabIndex, onVideoClick) {
                GiftPanelBridge(viewModel,
                    callbacks,
                    modules,
                    tabIndex,
                    onVideoClick)
            }
            // The card receives the tab item together with the full videos list and selectedIds;
            // positional arguments fill the parameters in declared order.
            StaggeredGridItem(
                columns = columnCount,
                tabState.item,
                videos = videos,
                context,
                selectedIds,

                onShow = onVideoExposure,
                onClose = onVideoClose,
                onClick = onItemClick
            )
        }
    }
}
