/*
 * Runs one of several UI callbacks, chosen by the integer type, after casting target to the class
 * that callback needs. Types 0 to 8 each have their own branch. Every other value, negatives
 * included, falls to the dialog-closing branch. Only type 4 returns a value, the size of the list;
 * every other branch returns Unit. A target of the wrong class, or a null target, throws at the
 * cast.
 */
package app.ui.action

import androidx.media3.exoplayer.analytics.C_2
import androidx.navigation.NavHostController
import app.log.LogHub
import app.web2.H5UrlProvider
import app.deeplink.DeeplinkRouter
import com.obronix.av.room.model.PkPageType
import com.obronix.av.room.presentation.viewmodel.LiveMultiMicViewModel
import com.obronix.av.room.presentation.viewmodel.ShareRoomViewModel
import com.obronix.stat.mtd.LiveChatroomEnterSource
import com.obronix.stat.mtd.StatMtdClickUtils
import com.obronix.stat.mtd.StatMtdEvents
import com.synomex.base.databean.MainBottomTabConfigUtil
import com.synomex.feature.main.ui.social.ChannelItemContent
import com.synomex.feature.main.ui.social.room.ChatRoomViewModel
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel
import com.synomex.feature.main.ui.square.FloatingVideoController
import com.synomex.feature.main.vm.MainUIViewModel
import com.synomex.feature.wallet.WalletActivity
import com.synomex.feature.wallet.limitTime.LimitDiscountDialog
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.update

class ActionRunner(
    val target: Any?,
    val type: Int
) : Function0<Any> {

    override fun invoke(): Any {
        when (type) {
            0 -> {
                val vc = target as FloatingVideoController
                vc.setFloatingVideo(false, null)
            }

            1 -> {
                val vm = target as ShareRoomViewModel
                vm.isShowing.e(false)
            }

            // Closes the apply list before it opens the close-tip dialog.
            2 -> {
                val vm = target as LiveMultiMicViewModel
                vm.showLiveSitMicApplyUserListDialog(false)
                vm.showLiveMultiMicCloseTipDialog(true)
            }

            3 -> {
                val vm = target as NavHostController
                val recordRoute = PkPageType.PkRecordPage.strId
                vm.navigate(recordRoute)
            }

            4 -> {
                val channels = target as List<*>
                return channels.size
            }

            5 -> {
                // Only the GoldSubscriptionDialog2 event is accepted, and its continuation is
                // resumed with true. Resuming the same continuation a second time throws
                // IllegalStateException.
                val holder = target as MainUIViewModel.UiEventHolder
                val uiEvent = holder.event as MainUIViewModel.UiEvent.GoldSubscriptionDialog2
                uiEvent.cont.resume(true)
            }

            6 -> {
                // Resets isFirstMsgPage, then picks the ranking page. The hot tab uses the fixed
                // URL and the recent tab uses the built URL. Any other tab uses the built URL only
                // when isUserTabOne() is true.
                val vm = target as SocialSquareViewModel
                vm.isFirstMsgPage = true
                val tabJson = vm.selectedChannel.a.value
                val rankUrl = when {
                    tabJson == ChannelItemContent.HotTab -> {
                        H5UrlProvider.LIVE_RANKING_URL
                    }

                    tabJson == ChannelItemContent.RecentTab -> {
                        H5UrlProvider.buildRankingUrl(roomId = 0, anchorUid = 0, isIncome = true)
                    }

                    MainBottomTabConfigUtil.isUserTabOne() -> {
                        H5UrlProvider.buildRankingUrl(roomId = 0, anchorUid = 0, isIncome = true)
                    }

                    else -> {
                        H5UrlProvider.LIVE_RANKING_URL
                    }
                }
                LogHub.getMainLog().i("buildLiveRankUrl $rankUrl")
                val router = DeeplinkRouter.route(rankUrl)
                // The enter source is attached as an int parameter named h5_source before the
                // route is built.
                router.addIntParam(LiveChatroomEnterSource.RanksList.value, "h5_source")
                C_2.b(0, router.build())
            }

            7 -> {
                val vm = target as ChatRoomViewModel
                vm.refresh()
            }

            8 -> {
                val act = target as WalletActivity
                val vm = act.viewModel
                // update applies the copy atomically, so a concurrent state change is not lost;
                // only needGoldTaskPopPrice is cleared.
                vm.uiState.update {
                    it.copy(needGoldTaskPopPrice = null)
                }
            }

            else -> {
                // The click is reported before the cast, so a wrong target still sends
                // LimitDiscountClose and then throws.
                StatMtdClickUtils.reportClick(
                    eid = StatMtdEvents.LimitDiscountClose,
                    cli = 1
                )
                val dialog = target as LimitDiscountDialog
                dialog.dismiss()
            }
        }
        return Unit
    }
}
