package com.obronix.av.room.presentation.dialog.screen

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.cache
import androidx.compose.ui.Modifier
import android.content.Context
import app.avatar.AvatarClickAction
import app.tracking.BannerModuleParamAdder
import app.tracking.CapturedSwitchLambda
import app.tracking.PurchaseStatLambda
import app.tracking.RetireDialogEventHandler
import app.tracking.StatParamMapper
import app.tracking.SwitchActionFunction
import com.obronix.av.room.customization.ui.RoomDialogAction
import com.obronix.av.room.model.RoomRankingUser
import com.obronix.av.room.presentation.activity.CylaRaActivity.CylaRaViewModels
import com.obronix.av.room.presentation.dialog.ActionWrapper
import com.obronix.av.room.presentation.dialog.screen.widget.RankingList

/**
 * Page content of the ranking pager: one ranking list per page, with its callbacks
 * cached in the composition.
 */
class HorizontalPagerContent(
    private val viewModels: CylaRaViewModels,
    private val modifier: Modifier,
    private val onClose: () -> Unit,
    private val context: Context,
    private val firstPageState: MutableState<RoomRankingUser>,
    private val secondPageState: MutableState<RoomRankingUser>,
    private val thirdPageState: MutableState<RoomRankingUser>,
) : (PagerScope, Int, Composer, Int) -> Unit {

    override fun invoke(
        scope: PagerScope,
        page: Int,
        composer: Composer,
        changed: Int
    ) {
        when (page) {
            0 -> {
                // Each page uses its own group key, so moving between page indexes never reuses
                // another page's remembered callbacks. Every startReplaceGroup must be matched by
                // an endReplaceGroup on the same path.
                composer.startReplaceGroup(1853272877)
                // Reading the state's value during composition subscribes this page, so assigning
                // a new RoomRankingUser recomposes it with the new ranking data.
                firstPageState.value.apply {
                    // Not cached: the agent flag is read again on every composition of this page.
                    val isAgent = viewModels.activity.viewModel().isAgent()
                    composer.startReplaceGroup(1168173412)
                    // The follow callback is built once and reused until a different viewModels
                    // instance arrives, so RankingList receives the same object across
                    // recompositions.
                    val follow = composer.cache(composer.changedInstance(viewModels)) {
                        SwitchActionFunction(viewModels, type = 6)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1168178665)
                    // Both changed() checks must run on every pass, because each one reads its own
                    // slot; the non-short-circuit `or` keeps them both evaluated, where `||` could
                    // skip the second and leave later slots misaligned.
                    val itemClick = composer.cache(composer.changed(onClose) or composer.changedInstance(viewModels)) {
                        ActionWrapper(
                            type = 1,
                            onClose,
                            viewModels
                        )
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1168191116)
                    // Rebuilt only when the context instance changes.
                    val gift = composer.cache(composer.changedInstance(context)) {
                        RetireDialogEventHandler(context, type = 3)
                    }
                    composer.endReplaceGroup()
                    // The trailing 0 passes no change information, so RankingList compares each of
                    // its arguments on its own.
                    RankingList(
                        modifier = modifier,
                        rankInfos = rankInfos,
                        maxCount = maxCount,
                        userInfo = userInfo,
                        isAgent = isAgent,
                        follow = follow,
                        itemClick = itemClick,
                        gift = gift,
                        composer,
                        0
                    )
                }
                composer.endReplaceGroup()
            }

            1 -> {
                composer.startReplaceGroup(1854718314)
                secondPageState.value.apply {
                    val isAgent = viewModels.activity.viewModel().isAgent()
                    composer.startReplaceGroup(1168220132)
                    val follow = composer.cache(composer.changedInstance(viewModels)) {
                        BannerModuleParamAdder(viewModels, type = 5)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1168225385)
                    val itemClick = composer.cache(composer.changed(onClose) or composer.changedInstance(viewModels)) {
                        RoomDialogAction(onClose, viewModels, type = 3)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1168237836)
                    val gift = composer.cache(composer.changedInstance(context)) {
                        StatParamMapper(context, type = 3)
                    }
                    composer.endReplaceGroup()
                    RankingList(
                        modifier = modifier,
                        rankInfos = rankInfos,
                        maxCount = maxCount,
                        userInfo = userInfo,
                        isAgent = isAgent,
                        follow = follow,
                        itemClick = itemClick,
                        gift = gift,
                        composer,
                        0
                    )
                }
                composer.endReplaceGroup()

            }

            2 -> {
                composer.startReplaceGroup(1856165549)
                thirdPageState.value.apply {
                    val isAgent = viewModels.activity.viewModel().isAgent()
                    composer.startReplaceGroup(1168266724)
                    val follow = composer.cache(composer.changedInstance(viewModels)) {
                        PurchaseStatLambda(viewModels, type = 3)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1168271977)
                    val itemClick = composer.cache(composer.changed(onClose) or composer.changedInstance(viewModels)) {
                        AvatarClickAction(type = 2, viewModels, onClose)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1168284428)
                    val gift = composer.cache(composer.changedInstance(context)) {
                        CapturedSwitchLambda(context, type = 5)
                    }
                    composer.endReplaceGroup()
                    RankingList(
                        modifier = modifier,
                        rankInfos = rankInfos,
                        maxCount = maxCount,
                        userInfo = userInfo,
                        isAgent = isAgent,
                        follow = follow,
                        itemClick = itemClick,
                        gift = gift,
                        composer,
                        0
                    )
                }
                composer.endReplaceGroup()
            }

            else -> {
                // Pages beyond 2 render nothing, but still open and close a group of their own so
                // the group structure stays balanced for any page index.
                composer.startReplaceGroup(1857539376)
                composer.endReplaceGroup()
            }
        }
    }


}
