/*
 * Page content for the room pager. For each page index it takes the matching seatsState item and
 * passes both that index and the pager's current page to LiveScreen. The onEmpty callback is
 * wrapped in an InvokeDelegateAction that is rebuilt only when onEmpty changes.
 */
package com.obronix.av.room.presentation.screen

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.cache
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.av.room.presentation.screen.layout.LiveScreen
import kotlin.jvm.functions.Function4
import app.room.convert.AvRoomItemUiModel

internal class VerticalPagerContent(
    private val pagerState: PagerState,
    private val enabled: Boolean,
    private val roomCallbacks: CylaRaActivity.CylaRaViewModels,
    private val seatsState: MutableState<List<AvRoomItemUiModel>>,
    private val onEmpty: () -> Unit
) : Function4<PagerScope, Int, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: PagerScope, page: Int, composer: Composer, changed: Int) {
        val currentPage = pagerState.currentPage

        // page must lie within seatsState.value. An index past its end throws
        // IndexOutOfBoundsException, so the pager's page count has to stay in step with the list.
        val item = seatsState.value[page]

        composer.startReplaceGroup(1741478904)
        val onEmptyLaunch = composer.cache(composer.changed(onEmpty)) {
                InvokeDelegateAction(onEmpty, 0)
            } as () -> Unit
        composer.endReplaceGroup()

        LiveScreen(currentPage, page, enabled, roomCallbacks, item, onEmptyLaunch)
    }
}
