package com.synomex.feature.main.ui.social

import app.cylara.seat.DeferredAction
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.obronix.account.widget.EventDispatcher
import com.synomex.feature.main.ui.social.mine.MineSocialScreen
import com.synomex.feature.main.ui.social.room.ChatRoomViewModel
import com.synomex.feature.main.ui.social.room.ChatRoomViewScreen
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel
import functions.QuadFunction
import kotlinx.coroutines.CoroutineScope
import app.pay.panel.SideEffectAction

/**
 * Page content of the social square pager: renders the screen of the tab shown on the given page.
 */
class SocialPagerContent(
    val squareViewModel: SocialSquareViewModel,
    val pagerState: PagerState,
    val scope: CoroutineScope,
    val chatRoomViewModel: ChatRoomViewModel,
) : QuadFunction<PagerScope, Int, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: PagerScope,
        index: Int,
        composer: Composer,
        changeFlags: Int
    ) {
        val squareViewModel = this.squareViewModel
        // The pager must not hand in an index outside squareViewModel.tabs, or this lookup throws.
        val tab = squareViewModel.tabs[index].tab
        val pagerState = this.pagerState
        when (tab) {
            SquareTab.LiveRoomTab -> {
                // Each tab renders inside its own replace group, so if the tab at this page
                // changes, the old tab's remembered values are dropped instead of being reused by
                // the new tab's slots.
                composer.startReplaceGroup(-1978258572)
                composer.startReplaceGroup(-1449282757)
                // Cached actions are rebuilt when the view model instance changes.
                val actionInputsChanged = composer.changedInstance(squareViewModel)
                var socialSectionAction = composer.rememberedValue()
                // On first composition rememberedValue() returns Composer.Empty. After that, the
                // same callback instance is reused until squareViewModel is a different instance,
                // so the child sees a stable lambda across recompositions.
                if (actionInputsChanged || socialSectionAction === Composer.Empty) {
                    socialSectionAction = DeferredAction(squareViewModel, 3)
                    composer.updateRememberedValue(socialSectionAction)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1449279714)
                val refreshInputsChanged = composer.changedInstance(squareViewModel)
                var socialSectionRefreshRequest = composer.rememberedValue()
                if (refreshInputsChanged || socialSectionRefreshRequest === Composer.Empty) {
                    socialSectionRefreshRequest = SideEffectAction(squareViewModel, 4)
                    composer.updateRememberedValue(socialSectionRefreshRequest)
                }
                composer.endReplaceGroup()
                SocialListContent(
                    squareViewModel,
                    index,
                    pagerState,
                    socialSectionAction as () -> Unit,
                    socialSectionRefreshRequest as () -> Unit,
                    composer,
                    changeFlags and 0x70
                )
                composer.endReplaceGroup()
            }

            SquareTab.FollowingTab -> {
                composer.startReplaceGroup(-1977834957)
                composer.startReplaceGroup(-1449272589)
                val coroutineScope = this.scope
                val scrollInputsChanged =
                    composer.changedInstance(coroutineScope) or composer.changed(pagerState)
                var scrollAction = composer.rememberedValue()
                if (scrollInputsChanged || scrollAction === Composer.Empty) {
                    scrollAction = LiveRoomScrollAction(
                        pagerState,
                        coroutineScope,
                    )
                    composer.updateRememberedValue(scrollAction)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1449245386)
                val dispatcherInputsChanged = composer.changedInstance(squareViewModel)
                var eventDispatcher = composer.rememberedValue()
                if (dispatcherInputsChanged || eventDispatcher === Composer.Empty) {
                    eventDispatcher = EventDispatcher(
                        squareViewModel,
                        8
                    )
                    composer.updateRememberedValue(eventDispatcher)
                }
                composer.endReplaceGroup()
                MineSocialScreen(
                    squareViewModel,
                    scrollAction as () -> Unit,
                    eventDispatcher as () -> Unit,
                    composer,
                    0
                )
                composer.endReplaceGroup()
            }

            SquareTab.ChatRoomTab -> {
                composer.startReplaceGroup(-1976809756)
                composer.startReplaceGroup(-1449240411)
                var viewEffect = composer.rememberedValue()
                // This value has no keys, so it is created once and kept while this tab stays
                // composed.
                if (viewEffect === Composer.Empty) {
                    viewEffect = LiveRoomHorizontalViewEffect(null)
                    composer.updateRememberedValue(viewEffect)
                }
                composer.endReplaceGroup()
                // With a constant key the effect starts once on entry and is cancelled when the
                // tab leaves composition.
                LaunchedEffect(null, viewEffect as suspend CoroutineScope.() -> Unit, composer, 0)
                ChatRoomViewScreen(0, composer, WindowInsetsPadding_androidKt.b(
                    Modifier), chatRoomViewModel, squareViewModel,)
                composer.endReplaceGroup()
            }
        }
    }
}
