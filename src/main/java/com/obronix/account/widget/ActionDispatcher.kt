/*
 * Wraps fourteen separate UI callbacks in one no-argument function object: the constructor stores
 * an untyped target and an integer selector, and invoke casts the target to the type the chosen
 * branch needs and runs that branch's single action. Each actionId must be paired with a target of
 * the matching type, since a mismatch throws ClassCastException only when invoke runs. Most
 * branches yield Unit, while branch 4 yields an Int count.
 */
package com.obronix.account.widget

import app.analytics.dsl.sendEvent
import androidx.compose.runtime.MutableState
import app.auth.AuthState
import com.obronix.account.BindAccountViewModel
import com.obronix.account.LoginInViewModel
import com.obronix.account.bean.LoginType
import com.obronix.av.room.model.ShowCreateChatRoomDialogState
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.av.room.presentation.dialog.HideKeyboardAndClearFocus
import com.obronix.im.im.presentation.viewmodel.ChatViewModel
import com.obronix.liveness.core.LivenessAuthReadyActivity
import com.obronix.stat.mtd.LiveChatroomEnterSource
import com.synomex.feature.main.ui.me.accountInfo.AccountInfoActivity
import com.synomex.feature.main.ui.social.room.ChatRoomViewModel
import com.synomex.feature.main.vm.MainUIViewModel
import com.synomex.feature.video.VideoDetailActivity
import com.synomex.feature.video.ui.main.VideoLastFragment
import com.synomex.util.WebLinkOpener
import kotlin.coroutines.resume
import app.tracking.BackPressCallback
import tracking.LoginEvent
import app.tracking.LoginEventAction
import tracking.LoginPageType
import app.tracking.MineTabState
import app.web2.H5Source
import app.web2.H5UrlProvider

/** Runs the action selected by [actionId] on [target]. */
class ActionDispatcher(val target: Any?, val actionId: Int) :
    kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Any? {
        // Any actionId outside 0 to 12, including negatives, falls to the else branch, which
        // treats the target as a VideoLastFragment.
        return when (actionId) {
            0 -> {
                (target as BindAccountViewModel).sendUiEvent(LoginInViewModel.UiEvent.LoginThirdPlatformEvent(
                    LoginType.OtherLogin))
                // Unit is returned explicitly so the branch yields no value whatever sendUiEvent
                // returns.
                Unit
            }
            1 -> { (target as HideKeyboardAndClearFocus).invoke(); Unit }
            2 -> { (target as CylaRaActivity.CylaRaViewModels).packetViewModel.setCreatePacketVisible(false); Unit }
            // Generic types are erased at runtime, so the cast only checks MutableState; writing
            // true notifies Compose readers of that state.
            3 -> { (target as MutableState<Boolean>).value = true; Unit }
            // The list size is clamped to at least 1, so an empty list yields 1 and a list of 3
            // yields 3.
            4 -> ((target as List<*>).size).coerceAtLeast(1)
            5 -> { (target as ChatViewModel).updateReloadTrigger(); Unit }
            // If the stored reference is set and still holds a callback, it is given Idle before
            // the activity finishes, so the waiting side is told even though the screen closes.
            6 -> { LivenessAuthReadyActivity.onResultRef?.get()?.invoke(AuthState.AuthStatus.Idle); (target as LivenessAuthReadyActivity).finish(); }
            // Resumes the coroutine suspended on the clipboard-check event with true; the inner
            // event must be CheckClipBoard or the cast fails.
            7 -> ((target as MainUIViewModel.MainUiEvent).event as MainUIViewModel.UiEvent.CheckClipBoard).continuation.resume(true)
            8 -> {
                (target as AccountInfoActivity).apply {
                    // Inside apply, loginSourceFrom is read from the activity, and the event is
                    // built from that state before finish runs.
                    sendEvent(
                        LoginEvent(
                            source = MineTabState.StateFromFeed,
                            eventAction = LoginEventAction.EventForceClient,
                            loginFrom = loginSourceFrom,
                            pageType = LoginPageType.AccountInfo,
                        )
                    )
                    finish()
                }
                Unit
            }
            9 -> {
                (target as android.content.Context).let {
                    // The grade page URL is built for the feed source and opened with the target
                    // as context.
                    WebLinkOpener.openUrl(
                        it, H5UrlProvider.buildGradeUrl(H5Source.FeedSource)
                    )
                }
                Unit
            }
            10 -> { val s: ShowCreateChatRoomDialogState = ShowCreateChatRoomDialogState.Shown(source = LiveChatroomEnterSource.MineQuickly); (target as ChatRoomViewModel).showCreateRoomDialog(s); Unit }
            // Navigates by route string; the route must exist in the graph or navigate throws
            // IllegalArgumentException.
            11 -> { (target as androidx.navigation.NavHostController).navigate("NumberAnimateScreen") }
            // Inside run, this is the activity, which is passed with 3 to BackPressCallback and
            // handed to the main view model's back-press handling.
            12 -> { (target as VideoDetailActivity).run { mainViewModel.handleBackPress(BackPressCallback(this, 3)) }; Unit }
            else -> { val f = target as VideoLastFragment; if (f.activity != null) f.requireActivity().finish(); Unit }
        }
    }
}
