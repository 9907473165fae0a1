/*
 * Packs a target object and an integer kind into a no-argument function, so that one class can
 * serve as many different click and dismiss callbacks. invoke casts target to the type its kind
 * expects and runs that branch. Kinds 0 to 8 are listed, and every other value, negative ones
 * included, falls to the web bottom sheet branch. Most branches return Unit, but kind 4 returns a
 * list size, kind 6 a new paging source and the last branch an int from the fragment's arguments.
 * A target of the wrong type fails its cast when the function is invoked, not when it is built.
 */
package com.obronix.av.room.presentation.dialog.minicard

import android.content.Intent
import android.net.Uri

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.av.room.presentation.dialog.UserInfoActions
import com.obronix.grpc.model.room.broadcast.StreamTypeBinding
import com.synomex.feature.main.ui.setting.AccountSafelyActivity
import com.synomex.feature.main.ui.setting.SettingActivity
import com.synomex.feature.profile.ProfileActivity
import com.synomex.feature.profile.edit.EditUserInfoViewModel
import com.synomex.feature.main.ui.social.paging.ManagedRoomPagingSource
import com.synomex.feature.main.ui.social.vm.SocialPagerViewModel
import com.synomex.feature.web.WebBottomSheetFragment

import config.H5Urls
import h5.H5Page
import app.log.LogHub
import roomcontext.RoomContext
import roommodel.AudienceEvents
import roommodel.HostEvents
import stat.LiveStat
import stat.VideoStreamEvent
import tracker.EventTracker

/** Runs one of several UI callbacks on [target], selected by [kind]. */
class MiniCardAction(val target: Any?, val kind: Int) : () -> Any? {

    /**
     * No state is kept between calls. Each invoke reads target afresh, so calling one instance
     * twice repeats its side effects, such as a second dismiss or a second tracking event.
     */
    override fun invoke(): Any? {
        return when (kind) {
            // Kind 0 expects a UserInfoActions target and forwards the call to its onDismiss.
            0 -> {
                (target as UserInfoActions).onDismiss()
                Unit
            }

            // Kind 1 expects a RoomContext. It records a rank-entry click as a host event or an
            // audience event, chosen by isHost(), and then builds the live rank H5 page.
            1 -> {
                val context = target as RoomContext
                if (context.roomViewModel().isHost()) {
                    LiveStat.trackHost(
                        HostEvents.RankEntryClick(
                            2,
                            context.roomViewModel().liveInfo().liveSessionId,
                            context.roomViewModel().roomId()
                        )
                    )
                } else {
                    // Unlike the host event, the audience event also carries the anchor's uid.
                    val liveSessionId = context.roomViewModel().liveInfo().liveSessionId
                    val roomId = context.roomViewModel().roomId()
                    val anchorUid = context.roomViewModel().liveInfo().anchorUid
                    LiveStat.trackAudience(AudienceEvents.RankEntryClick(3, liveSessionId, roomId, anchorUid))
                }
                val url = H5Urls.LIVE_RANK_URL
                LogHub.live().info(androidx.browser.trusted.f_2.d("buildLiveRankUrl ", url))
                val uri = Uri.parse(url)
                // the page keeps its own ratio when the url has one
                val ratio = uri.getQueryParameter("ratio") ?: "150"
                // Every page option is set on the builder before build() is called. For a url
                // carrying ?ratio=120 the builder gets "120"; with no ratio query it gets "150".
                val builder = H5Page.builder(url)
                builder.putBoolean("isFullScreen", false)
                builder.putString("showTitle", "false")
                builder.putString("ratio", ratio)
                builder.putString("h5_source", "10")
                builder.putInt(16, "left_right_clip_dp")
                androidx.media3.exoplayer.analytics.C_2.b(0, builder.build())
                Unit
            }

            // Kind 2 expects CylaRaActivity.RoomViewModels. It tracks the stream event before
            // calling switchStreamType, so the camera and seat values recorded are the ones read
            // before the switch to video.
            2 -> {
                val viewModels = target as CylaRaActivity.RoomViewModels
                val roomId = viewModels.activity.roomViewModel().roomId()
                val activity = viewModels.activity
                val liveSessionId = activity.roomViewModel().liveInfo().liveSessionId
                val uid = activity.roomViewModel().userStore.userInfo.value.uid
                val cameraOn = viewModels.mediaViewModel().engine().config().isCameraOn()
                val onSeat = viewModels.seatViewModel().isOnSeat()
                EventTracker.track(VideoStreamEvent(roomId, liveSessionId, uid, true, cameraOn, onSeat))
                viewModels.streamViewModel().switchStreamType(StreamTypeBinding.kStreamTypeVideo)
                Unit
            }

            // Kind 3 expects a FocusRequester target.
            3 -> {
                LogHub.page().debug("InformationPageScreen: 123123123")
                (target as FocusRequester).b()
                Unit
            }

            // Kind 4 returns the size of the list held in a MutableState. The state's value must
            // be a non-null List, or the cast fails.
            4 -> ((target as MutableState<*>).value as List<*>).size

            // Kind 5 opens the account safety screen from SettingActivity. With CLEAR_TOP and
            // SINGLE_TOP together, if that screen is already in the task, the activities above it
            // are closed and the existing instance receives the intent instead of a new one being
            // created.
            5 -> {
                val activity = target as SettingActivity
                activity.startActivity(
                    Intent(
                        activity,
                        AccountSafelyActivity::class.java,
                    ).addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP,
                    ).addFlags(
                        Intent.FLAG_ACTIVITY_SINGLE_TOP,
                    ),
                )
                Unit
            }

            // Kind 6 builds and returns a new ManagedRoomPagingSource for the given view model on
            // every invoke.
            6 -> ManagedRoomPagingSource(target as SocialPagerViewModel)

            // Kind 7 closes the ProfileActivity target.
            7 -> {
                (target as ProfileActivity).finish()
                Unit
            }

            // Kind 8 hides the edit-profile dialog by setting its showDialog flag to false.
            8 -> {
                (target as EditUserInfoViewModel).showDialog.value = false
                Unit
            }

            else -> (target as WebBottomSheetFragment).arguments?.getInt("height") ?: 0
        }
    }
}
