/*
 * Runs one of several fixed UI actions, chosen by an integer kind, against a target object given
 * at construction. invoke casts target to the type its branch expects, acts on it, and returns
 * Unit or a computed value, so a runner can be held and called later as a plain function. If
 * target's type does not match the kind, the cast throws ClassCastException.
 */
package app.action

import app.analytics.DialogClickEvent
import app.tracking.UiEventFunction
import app.codes.GiftUiEvent
import app.event.AppEventBus
import app.gift.GiftUser
import app.gift.RoomSeatState
import app.tracking.MultiActionHandler
import com.obronix.av.room.model.PrileTecTipsConfirmState
import com.obronix.av.room.presentation.viewmodel.PrileTecViewModel
import com.obronix.gift.viewmodel.GiftPanelViewModel
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.obronix.stat.mtd.StatMtdClickUtils
import com.obronix.stat.mtd.StatMtdEvents
import com.synomex.base.databean.ShareItemInfo
import com.synomex.base.utils.requestPostNotificationPermission
import com.synomex.feature.main.ui.me.relation.RelationListViewModel
import com.synomex.feature.main.ui.me.relation.model.RelationListPagingSource
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel
import com.synomex.feature.main.ui.square.SquareViewModel
import com.synomex.feature.profile.edit.EditUserInfoActivity
import com.synomex.feature.video.VideoDetailActivity
import com.synomex.protobuf.PbAudioCommon

class ClickActionRunner(
    private val target: Any?,
    private val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val dialog = target as NotifyPermissionDialog
                // The permission request starts first, using the activity read from the still-open
                // dialog; the report and dismiss() follow it.
                requestPostNotificationPermission(
                    dialog.requireActivity(),
                    MultiActionHandler(3),
                    UiEventFunction(5)
                )
                val type = StatMtdEvents.NotificationPermission
                // The same event type is reported with 0 here and with 1 by MultiActionRunner kind
                // 0, which dismisses without requesting the permission.
                StatMtdClickUtils.reportClick(type, 0)
                AppEventBus.post(DialogClickEvent(type, 0, "", ""))
                dialog.dismiss()
                return Unit
            }
            1 -> {
                val viewModel = target as PrileTecViewModel
                viewModel.showTipConfirmDialog(PrileTecTipsConfirmState(2))
                return Unit
            }
            2 -> {
                val list = target as ArrayList<ShareItemInfo>
                // Appends in place with no duplicate check, so invoking twice adds Facebook twice.
                list.add(ShareItemInfo.Facebook)
                return Unit
            }
            3 -> {
                val viewModel = target as SquareViewModel
                viewModel.getRewardSwitch()
                return Unit
            }
            4 -> {
                val viewModel = target as RelationListViewModel
                // pageType is read from uiState at call time, and a new paging source is built on
                // every call.
                return RelationListPagingSource(viewModel.uiState.value.pageType)
            }
            5 -> {
                val viewModel = target as SocialSquareViewModel
                viewModel.loadData()
                return Unit
            }
            6 -> {
                val activity = target as EditUserInfoActivity
                // finish() returns Unit, so this branch also yields Unit.
                return activity.finish()
            }
            7 -> {
                val viewModel = target as GiftPanelViewModel
                // A new Grid is built from fixed values on each call; nothing in it comes from the
                // view model.
                val seatContent = RoomSeatState.SeatContent.Grid(
                    1L,
                    2L,
                    3L,
                    listOf(
                        GiftUser(AudioUserInfoBinding(1L)),
                        GiftUser(AudioUserInfoBinding(2L))
                    ),
                    true,
                    GiftUiEvent.GiftBtn,
                    0,
                    0,
                    PbAudioCommon.LiveType.kVideo,
                    false
                )
                viewModel.show(seatContent)
                return Unit
            }
            else -> {
                // Every kind other than 0 to 7 lands here.
                val activity = target as VideoDetailActivity
                activity.limitDiscountDialog = null
                return Unit
            }
        }
    }
}
