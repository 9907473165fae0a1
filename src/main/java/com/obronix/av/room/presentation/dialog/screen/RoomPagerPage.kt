package com.obronix.av.room.presentation.dialog.screen

import android.content.Context
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.tracking.RoomEventHandler
import com.obronix.av.room.model.RoomRankingUser
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.av.room.presentation.dialog.CylaRaAction
import com.obronix.av.room.presentation.dialog.MultiCaseAction
import com.obronix.av.room.presentation.dialog.screen.widget.RankingList

/** Content of one pager page: pages 0, 1 and 2 each show a ranking list from their own state. */
class RoomPagerPage(
    val viewModels: CylaRaActivity.CylaRaViewModels,
    val modifier: Modifier,
    val onClose: () -> Unit,
    val context: Context,
    val firstPageState: MutableState<RoomRankingUser>,
    val secondPageState: MutableState<RoomRankingUser>,
    val thirdPageState: MutableState<RoomRankingUser>
): Function4<PagerScope, Int, Composer, Int, Unit> {

    /**
     * Runs for each page the pager composes, with that page's index. The caller's change flags are
     * not passed on; 0 goes to RankingList instead.
     */
    override fun invoke(pagerScope: PagerScope, index: Int, composer: Composer, changed: Int){
        // Any index other than 0, 1 or 2 draws nothing, so the pager should show at most three
        // pages.
        when (index) {
            0 -> {
                // Reading value during composition ties this page to the state, so replacing it
                // redraws the page.
                val state = firstPageState.value
                // The action and profile handlers are rebuilt each time this page is composed.
                RankingList(
                    modifier,
                    state.rankInfos,
                    state.maxCount,
                    state.userInfo,
                    viewModels.activity.roomState.isLive(),
                    viewModels::listRank,
                    CylaRaAction(2, onClose, viewModels),
                    ProfileClickHandler(0, viewModels, context),
                    composer,
                    0
                )
            }
            // Same layout as page 0, but loads through dailyRank and uses its own action and
            // profile handlers.
            1 -> {
                val state = secondPageState.value
                RankingList(
                    modifier,
                    state.rankInfos,
                    state.maxCount,
                    state.userInfo,
                    viewModels.activity.roomState.isLive(),
                    viewModels::dailyRank,
                    LiveMicActionRunner(onClose, viewModels, 0),
                    RoomEventHandler(2, viewModels, context),
                    composer,
                    0
                )
            }

            // Loads through monthRank, again with its own handlers.
            2 -> {
                val state = thirdPageState.value
                RankingList(
                    modifier,
                    state.rankInfos,
                    state.maxCount,
                    state.userInfo,
                    viewModels.activity.roomState.isLive(),
                    viewModels::monthRank,
                    MultiCaseAction(viewModels, onClose),
                    RankingActionHandler(viewModels, context),
                    composer,
                    0
                )
            }
        }
    }
}
