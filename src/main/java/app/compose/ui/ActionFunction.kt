/*
 * Wraps one of three click actions in a single reusable no-argument function, picking the action
 * by kind. The target and argument fields hold the inputs for that action and are cast only when
 * invoke runs. Kind 0 follows a notification's link and logs it. Kind 1 asks for microphone
 * permission for a chat screen. Any other kind records a profile action and reports it. The card
 * composable builds kind 0 so that a click handler needs no lambda of its own.
 */
package app.compose.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.analytics.dsl.sendEvent
import app.codes.StatusBase
import app.codes.TypeBase
import app.deeplink.DeeplinkRouter
import app.permission.PermissionRequest2
import app.tracking.EventReporter
import app.tracking.MtdApi2
import app.tracking.PageEventHandler
import com.obronix.av.room.presentation.screen.liveMultiMic.MicCallback
import com.obronix.im.im.presentation.viewmodel.ChatViewModel
import com.obronix.im.im.presentation.viewmodel.PermissionCallback
import com.obronix.stat.mtd.DeeplinkSource
import com.synomex.base.widget.zalvofen.helper.EffectEntityType
import com.synomex.feature.profile.ProfileViewModel

class ActionFunction(
    @JvmField val kind: Int,
    @JvmField val target: Any,
    @JvmField val argument: Any?
) : Function0<Unit> {
    override fun invoke() {
        // The casts below depend on kind, so a target or argument of the wrong type fails with
        // ClassCastException when clicked, not when the object is built.
        when (kind) {
            0 -> {
                val effect = target as EffectEntityType.AnchorLiveNotifyEffect
                val source = DeeplinkSource.Other(DeeplinkSource.OtherExtraMsg.InAppNotifyPushType)
                // The link is routed first, and the event then logs the same pusLink together with
                // the push id and the caller's string.
                DeeplinkRouter.dispatch(effect.pusLink, source)
                // For kind 0 the argument must be a non-null String, for example the statPushType
                // the card passes in.
                sendEvent(MtdApi2(effect.cusPushId, argument as String, effect.pusLink))
            }
            1 -> {
                val viewModel = target as ChatViewModel
                val permCallback = MicCallback(viewModel, 4)
                val pageCallback = PageEventHandler(2)
                val host = argument as Context
                // The same array goes to the request and to PermissionCallback, so the callback
                // checks exactly the permissions that were asked for.
                val permissions = arrayOf("android.permission.RECORD_AUDIO")
                val request = PermissionRequest2(host)
                request.permission(arrayOf(permissions))
                request.request(PermissionCallback(permCallback, pageCallback, permissions, host))
            }
            else -> {
                // Every kind other than 0 and 1, negatives included, ends up here, and the
                // argument must be a MutableState holding a ProfileViewModel.UiState.
                @Suppress("UNCHECKED_CAST")
                val stateHolder = argument as MutableState<ProfileViewModel.UiState>
                // The uid is read from the state's current value when the click fires, not from
                // the value when the object was made.
                ProfileViewModel.onProfileAction(stateHolder.value.userInfo.uid, target as ProfileViewModel)
                EventReporter.reportPositionAction(
                    TypeBase.ProfileType,
                    stateHolder.value.userInfo.uid,
                    0L,
                    StatusBase.DefaultStatus
                )
            }
        }
    }
}
