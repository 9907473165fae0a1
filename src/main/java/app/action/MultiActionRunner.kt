/*
 * Follows the same pattern as ClickActionRunner: invoke casts target for the chosen kind, acts on
 * it, and returns Unit or a value. There are sixteen numbered branches and a fallback. Some
 * branches write state holders in view models, some return a text length, a tab count, a paging
 * source or a Boolean, and some report a stat before navigating or dismissing. If target's type
 * does not match the branch, the cast throws ClassCastException.
 */
package app.action

import android.content.Context
import androidx.compose.runtime.MutableState
import app.codes.GiftEventCode
import app.codes.IntCodeBig
import app.codes.IntCodeC
import app.gift2.GiftPanelUiState
import app.recommend.RoomPushState
import com.obronix.av.room.model.PkResultType
import com.obronix.av.room.presentation.source.RoomOnlineListPagingSource
import com.obronix.av.room.presentation.viewmodel.GrowthViewModel
import com.obronix.av.room.presentation.viewmodel.RoomViewModel
import com.obronix.av.room.presentation.viewmodel.UserViewModel
import com.obronix.stat.mtd.StatMtdClickUtils
import com.obronix.stat.mtd.StatMtdEvents
import com.synomex.base.app.AppFlags
import com.synomex.base.databean.ShareItemInfo
import com.synomex.common.stat.mtd.StatMtdVideoUtils
import com.synomex.feature.collect.CollectActivity
import com.synomex.feature.main.ui.foryou.ForYouViewModel
import com.synomex.feature.main.ui.me.dialog.GoldSubscriptionDialog
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel
import com.synomex.feature.main.vm.MainUIViewModel
import com.synomex.feature.profile.edit.EditUserInfoViewModel
import com.synomex.feature.video.VideoDetailActivity
import com.synomex.feature.video.data.VideoDetailsDataSourceRepo
import com.synomex.feature.video.ui.main.VideoDetailViewModel
import com.synomex.feature.wallet.retire.PayRetireDialog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.update

class MultiActionRunner(
    private val target: Any?,
    private val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val dialog = target as NotifyPermissionDialog
                // Reports the notification-permission event with 1 and dismisses, without the
                // permission request that ClickActionRunner kind 0 makes.
                StatMtdClickUtils.reportClick(StatMtdEvents.NotificationPermission, 1)
                dialog.dismiss()
                return Unit
            }
            1 -> {
                val state = target as MutableState<String>
                // Returns the current text length as an Int, for example 5 for a five-character
                // value, and leaves the state unchanged.
                return state.value.length
            }
            2 -> {
                val viewModel = target as GrowthViewModel
                viewModel.diyTaskNotify.value = null
                return Unit
            }
            3 -> {
                val viewModel = target as RoomViewModel
                viewModel.showLockRoomDialogState(PkResultType.PkDrawResult)
                return Unit
            }
            4 -> {
                val viewModel = target as UserViewModel
                // Builds a new paging source on each call from the session converted at call time,
                // so it follows the room current when invoked.
                return RoomOnlineListPagingSource(viewModel.requireAVRoom().getSession().toPbRoomSession())
            }
            5 -> {
                val state = target as GiftPanelUiState
                // Returns a count of tabs; kind 7 does the same from MainUIViewModel.
                return state.tabs.size
            }
            6 -> {
                val items = target as ArrayList<ShareItemInfo>
                items.add(ShareItemInfo.Twitter)
                return Unit
            }
            7 -> {
                val state = target as MainUIViewModel
                return state.tabs.size
            }
            8 -> {
                val viewModel = target as ForYouViewModel
                viewModel.isRequesting.value = true
                return Unit
            }
            9 -> {
                val dialog = target as GoldSubscriptionDialog
                return dialog.dismiss()
            }
            10 -> {
                val viewModel = target as SocialSquareViewModel
                viewModel.loadData()
                return Unit
            }
            11 -> {
                StatMtdClickUtils.reportClickWithTarget(GiftEventCode.GiftEventCode23, IntCodeC.IntCodeCOne)
                // The stat is reported before the start call, so it is sent even if starting the
                // activity fails; target must be a Context here.
                val builder = CollectActivity.Builder(null)
                CollectActivity.start(target as Context, builder)
                return Unit
            }
            12 -> {
                val viewModel = target as EditUserInfoViewModel
                viewModel.isSubmitting.value = false
                return Unit
            }
            13 -> {
                val activity = target as VideoDetailActivity
                val loading = activity.getMainViewModel().loading
                // update re-applies the copy until its compare-and-set succeeds, so only
                // needGoldTaskPopPrice is cleared and concurrent changes to other fields are kept.
                loading.update { state -> state.copy(needGoldTaskPopPrice = null) }
                return Unit
            }
            14 -> {
                val leaseDelegate = target as Ref.ObjectRef<MutableState<RoomPushState.ShortPauseState>>
                // The ObjectRef holds the MutableState itself; writing element.value puts a new
                // ShortPauseState(true) into that same MutableState.
                leaseDelegate.element.value = RoomPushState.ShortPauseState(true)
                return Unit
            }
            15 -> {
                val viewModel = target as VideoDetailViewModel
                // True only when the current vid is playing and the app is in the foreground; the
                // foreground flag is read only if the first check passes.
                return VideoDetailsDataSourceRepo.isPlayingVid(viewModel.currentVid) && AppFlags.isInForeground
            }
            else -> {
                // Reached for any kind outside 0 to 15.
                val dialog = target as PayRetireDialog
                StatMtdClickUtils.reportClick(StatMtdEvents.PayRetire, 1)
                StatMtdVideoUtils.reportPlayAction(IntCodeBig.IntCodeBig11, episodeIndex = dialog.episodeIndex)
                // onRetire runs before dismiss() and is skipped when null; both reports are sent
                // first either way.
                dialog.onRetire?.invoke()
                dialog.dismiss()
                return Unit
            }
        }
    }
}
