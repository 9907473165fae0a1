/*
 * Runs one of eight click behaviours, chosen by mode, on a target and an argument whose real types
 * depend on that mode. Each branch casts both to the types it needs, so a mismatched pairing fails
 * with ClassCastException only when the click fires. Some branches just write Compose state or
 * call a view model; others start activities, throttle a wrapped callback or queue an entrance
 * banner. Any mode above 6 falls through to the avatar viewer.
 */
package app.pay.panel

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.log.LogHub
import app.net.dns.DnsResolverProvider
import app.viewmodels.RoomViewModels
import com.obronix.av.room.model.ShowCreateChatRoomDialogState
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.av.room.presentation.dialog.SeatDialogState
import com.obronix.av.room.presentation.viewmodel.RoomEffectViewModel
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.obronix.grpc.model.user.UserInfoBinding
import com.obronix.im.im.presentation.activity.ChatActivity
import com.obronix.stat.bean.SocialPrivateMsgShowSource
import com.obronix.stat.mtd.LiveChatroomEnterSource
import com.synomex.base.picture.PictureShowActivity
import com.synomex.feature.main.ui.social.room.ChatRoomViewModel
import com.synomex.feature.profile.MiniProfileDialog
import com.synomex.feature.profile.MiniProfileViewModel
import com.synomex.feature.wallet.paypanel.payPanelList.PayPanelListViewModel
import libx.android.billing.base.model.api.Goods

class ClickAction(
    private val mode: Int,
    private val target: Any,
    private val argument: Any,
) : Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> {
                (target as PayPanelListViewModel).changSelectGood(argument as Goods)
            }
            1 -> {
                (argument as MutableState<Any?>).value = null
                (target as RoomViewModels).seatViewModel.dialogState.value = SeatDialogState.Hide
            }
            2 -> {
                target as RoomEffectViewModel
                // The user is queued before tryShowFromQueue runs, so that call already sees this
                // entry along with the playing flag and user flow passed in.
                target.entranceQueue.offer(argument as AudioUserInfoBinding)
                // Logs the user's uid when it joins the queue.
                LogHub
                    .get()
                    .i(
                        StringBuilder()
                            .append("用户 ")
                            .append(argument.uid)
                            .append(" 加入")
                            .append("入场横幅")
                            .append("队列")
                            .toString(),
                    )
                target.tryShowFromQueue(
                    target.entranceQueue,
                    target.entrancePlaying,
                    target.entranceUserFlow,
                    "入场",
                    DnsResolverProvider(1),
                )
            }
            3 -> {
                // Ignores clicks that come within 300 ms of the last handled one.
                val ts = System.currentTimeMillis()
                // click.value holds the time of the last handled click, not the last tap: with a
                // stamp of 1000, a tap at 1200 is dropped and leaves 1000 in place, so a tap at
                // 1300 still runs.
                val click = argument as MutableState<Long>
                if (ts - click.value >= 300L) {
                    (target as Function0<Unit>).invoke()
                    // The stamp is written only after the callback returns, so if the callback
                    // throws, the stamp is not updated.
                    click.value = ts
                }
            }
            4 -> {
                // A zero value is skipped; any other value is passed to the callback as read at
                // click time.
                if ((target as MutableIntState).intValue != 0) {
                    (argument as (Int) -> Unit).invoke(target.intValue)
                }
            }
            5 -> {
                target as ChatRoomViewModel
                val userRoomRsp = target.userRoomRsp.value
                // With an existing room response the user enters that room; without one the
                // create-room dialog is shown instead. Both paths are tagged with the bottom audio
                // page as source.
                if (userRoomRsp != null) {
                    CylaRaActivity.startCylaRa(
                        argument as Context,
                        roomProfileBinding = userRoomRsp,
                        enterSource = LiveChatroomEnterSource.BottomAudioPage,
                    )
                } else {
                    target.showCreateRoomDialog(
                        ShowCreateChatRoomDialogState.Shown(LiveChatroomEnterSource.BottomAudioPage),
                    )
                }
            }
            6 -> {
                target as MiniProfileDialog
                target.dismiss()
                // Opens a private chat with the user shown in the profile's UI state, marked as
                // coming from the mini profile.
                ChatActivity.start(
                    target.requireContext(),
                    ChatActivity.Builder(
                        (argument as MiniProfileViewModel.UiState).audioUserInfo.uid,
                        SocialPrivateMsgShowSource.MiniProfile,
                    ),
                )
            }
            else -> {
                // Shows a one-item picture list holding the user's avatar, opened at index 0.
                PictureShowActivity.Starter.start(
                    target as Context,
                    PictureShowActivity.Builder(
                        listOf((argument as UserInfoBinding).avatar),
                        0,
                    ),
                )
            }
        }
    }
}
