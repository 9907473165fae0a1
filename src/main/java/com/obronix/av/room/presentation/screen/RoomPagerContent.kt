/*
 * Composable body of the vertical room pager, written as a Function2 over Composer so it can stand
 * in for a composable lambda. Each composition builds a snapping fling behavior, then picks the
 * pager modifier from pickerVisible. When pickerVisible is false, user scrolling is off, and the
 * seat nested-scroll connection and a cached SeatDragGesture are attached. When it is true, a
 * plain Modifier is used and the pager scrolls. Page rendering is delegated to
 * VerticalPagerContent, which draws one LiveScreen per seatsState entry.
 */
package com.obronix.av.room.presentation.screen

import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.cache
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.av.room.presentation.viewmodel.RoomViewModel
import com.obronix.av.room.presentation.viewmodel.SeatViewModel
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import app.room.convert.AvRoomItemUiModel

internal class RoomPagerContent(
    private val pagerState: PagerState,
    private val connection: SeatNestedScrollConnection,
    private val seatViewModel: SeatViewModel,
    private val roomViewModel: RoomViewModel,
    private val pickerVisible: MutableState<Boolean>,
    private val menuVisible: MutableState<Boolean>,
    private val isHostView: Boolean,
    private val roomCallbacks: CylaRaActivity.CylaRaViewModels,
    private val seatsState: MutableState<List<AvRoomItemUiModel>>,
    private val onDismiss: Function0<Unit>
) : Function2<Composer, Int, Unit> {

    /**
     * p2 carries the changed bits of the composable calling convention. It is never read, and
     * nothing calls skipToGroupEnd, so this body runs in full on every recomposition.
     */
    override fun invoke(p1: Composer, p2: Int) {
        val composer = p1
        // Reading the state during composition subscribes this body to it, so toggling the picker
        // recomposes and swaps both the modifier and the scroll flag.
        val currentPickerVisible = pickerVisible.value
        // With a threshold of 0.2f, a slow release after dragging more than a fifth of a page
        // moves on to the next page, and a shorter drag snaps back.
        val flingBehavior = PagerDefaults.flingBehavior(
            state = pagerState,
            pagerSnapDistance = PagerSnapDistance.atMost(0),
            snapPositionalThreshold = 0.2f
        )

        // Only the false branch opens a nested group, which keeps the cached gesture's slot tied
        // to that branch when the flag flips.
        composer.startReplaceGroup(461534310)
        // 不可滑动时挂上嵌套滚动与手势处理，用于拦截并提示
        val modifier = if (!pickerVisible.value) {
            composer.startReplaceGroup(461538711)
            // The gesture is rebuilt only when either view model instance changes. menuVisible is
            // not part of the cache key.
            val gesture = composer.cache(
                composer.changedInstance(seatViewModel) or composer.changedInstance(roomViewModel)
            ) {
                SeatDragGesture(menuVisible, seatViewModel, roomViewModel)
            }
            composer.endReplaceGroup()
            // The connection may show a one-time toast on leftover vertical scroll, and
            // SeatDragGesture handles pointer input. Both are attached only while user scrolling
            // is disabled.
            Modifier
                .nestedScroll(connection)
                .pointerInput(Unit, gesture)
        } else {
            Modifier
        }
        composer.endReplaceGroup()

        // A beyondViewportPageCount of 0 composes only the pages in the viewport, so LiveScreen is
        // not composed for off-screen pages in advance.
        VerticalPager(
            state = pagerState,
            modifier = modifier,
            beyondViewportPageCount = 0,
            pageSpacing = 0.dp,
            flingBehavior = flingBehavior,
            userScrollEnabled = currentPickerVisible,
            pageContent = rememberComposableLambda(
                -1390219603,
                true,
                VerticalPagerContent(
                    pagerState = pagerState,
                    enabled = isHostView,
                    roomCallbacks = roomCallbacks,
                    seatsState = seatsState,
                    onEmpty = onDismiss
                )
            ) as @Composable PagerScope.(page: Int) -> Unit
        )
    }
}
