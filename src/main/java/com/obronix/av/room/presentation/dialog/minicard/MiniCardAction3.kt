/*
 * Bundles several mini-card click handlers into one function object: each instance keeps an index
 * and two untyped values, and invoke casts those values to the types the chosen branch expects.
 * The branches open a user's gift-wall web link, follow the room's audio user, accept a PK
 * invitation, report a stats event and then show user info, pass a notification's gift to a
 * callback, run two callbacks in turn, or, for any other index, send an event and open video
 * search. The last branch launches its screen through the companion helper, which logs before
 * starting the activity.
 */
package com.obronix.av.room.presentation.dialog.minicard

import app.tracking.LiveRoomStats
import app.tracking.MixedEventLambda2
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.MutableState
import app.codes.GiftTiming
import app.codes.PayloadBase
import com.api.MeModuleService
import com.obronix.av.room.model.PrileTecBeInviteDialogState
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.av.room.presentation.viewmodel.PrileTecViewModel
import com.obronix.av.room.presentation.viewmodel.RoomViewModel
import com.obronix.grpc.model.room.broadcast.SendGiftNtyBinding
import com.obronix.grpc.model.room.gift.GiftInfoBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.obronix.grpc.model.video.HotKeywordBinding
import com.synomex.base.utils.ResourceUtils2
import com.synomex.feature.search.video.VideoSearchActivity
import com.synomex.protobuf.PbRelationSvr.FollowScene
import com.safedk.android.utils.Logger
import provider.RoomViewModelProvider
import app.analytics.dsl.sendEvent
import app.web2.H5UrlProvider

// Click actions selected by [index]; obj1 and obj2 are the captured values of the chosen action
class MiniCardAction3(val index: Int, val obj1: Any, val obj2: Any) : () -> Unit {
    /**
     * Nothing is type-checked when the action is built, so a wrong obj1 or obj2 for the index
     * fails with ClassCastException only when the click fires, and the type argument of a
     * MutableState cast is not checked at all.
     */
    override fun invoke() {
        when (index) {
            0 -> {
                // The uid comes from the card's own user data, so the gift wall opened belongs to
                // the user shown on the card.
                val uid = (obj2 as MiniUserData).userInfo.uid
                MeModuleService.ServiceLocator.getService().openWebLink(
                    obj1 as Context,
                    H5UrlProvider.buildGiftWallUrl(uid)
                )
            }
            1 -> {
                val vm = obj1 as CylaRaActivity.CylaRaViewModels
                // audioUserInfoFlow must already hold a value when clicked; the !! throws
                // NullPointerException while it is still null.
                val uid = (obj2 as RoomViewModel).audioUserInfoFlow.value!!.uid
                vm.userViewModel.followUser(
                    uid,
                    false,
                    false,
                    FollowScene.FollowScene_VideoLive_Retain,
                    videoId = 10
                )
            }
            2 -> {
                // The invitation id is read from the dialog state's current value at click time,
                // not when the action was created, so later state updates are picked up.
                val invitationId = (obj2 as MutableState<PrileTecBeInviteDialogState>).value.invitationNty.invitationId
                (obj1 as PrileTecViewModel).acceptPkInvited(invitationId, true)
            }
            3 -> {
                val vm = obj1 as RoomViewModelProvider
                // Only the reported event depends on the connection state; both branches need
                // avRoomSession to be non-null.
                if (vm.roomViewModel.isRoomConnected()) {
                    LiveRoomStats.reportPayloadEvent(PayloadBase.Event(
                        1,
                        vm.roomViewModel.avRoomSession!!.liveSessionId,
                        vm.roomViewModel.roomId
                    ))
                } else {
                    LiveRoomStats.reportGiftTimingEvent(
                        GiftTiming.Event(
                            1,
                            vm.roomViewModel.avRoomSession!!.liveSessionId,
                            vm.roomViewModel.roomId,
                            vm.roomViewModel.avRoomSession!!.anchorUid
                        )
                    )
                }
                // User info is shown after the stats event whichever branch ran, and uses the
                // state's value at click time.
                vm.userViewModel.showUserInfo((obj2 as MutableState<AudioUserInfoBinding>).value)
            }
            // A notification without a gift skips the callback entirely.
            4 -> {
                (obj1 as SendGiftNtyBinding).gift?.let {
                    (obj2 as (GiftInfoBinding) -> Unit).invoke(it)
                }
            }
            5 -> {
                (obj1 as () -> Unit).invoke()
                (obj2 as () -> Unit).invoke()
            }
            else -> {
                sendEvent(MixedEventLambda2(1))
                val obj = (obj2 as MutableState<HotKeywordBinding>).value
                // An empty keyword is replaced by one built from the not_available string resource
                // before it reaches the search screen.
                val hotKeyword = if (obj.keyword.isEmpty()) HotKeywordBinding(ResourceUtils2.getString2(R.string.not_available)) else obj

                val context = obj1 as Context
                startActivityLogged(context, Intent(context, VideoSearchActivity::class.java).apply {
                    putExtras(Bundle().apply {
                        // The keyword is passed wrapped in VideoSearchActivity.Builder under the
                        // "info" key, so the receiving screen has to read that same key.
                        putParcelable("info", VideoSearchActivity.Builder(hotKeyword))
                    })
                })
            }
        }
    }

    companion object {
        // Logs the call before starting the activity; a null intent is ignored
        @JvmStatic
        fun startActivityLogged(context: Context, intent: Intent?) {
            // The log line is written before the null check, so it appears even when no activity
            // is started.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }
}
