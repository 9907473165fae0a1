/*
 * Holds a target object and an integer action code and, when called as a no-argument callback,
 * casts the target to the type that code expects and performs one fixed step on it. Codes 0 to 11
 * each pick a concrete type, and any other value, negative ones included, falls to the
 * player-controller branch. Depending on the code, the step releases a view model, hides a pop-up
 * or dialog, opens a chat, calls back with a constant, opens or finishes an activity, or fires a
 * player listener. The target and the code must match or the call fails.
 */
package com.obronix.av.room.presentation.dialog

import app.tracking.CodeType
import analytics.LoginAction
import app.tracking.LoginEventAction
import analytics.PageType
import analytics.trackEvent
import android.content.Context
import android.content.Intent
import androidx.paging.compose.LazyPagingItems
import com.zalrimex.utils.MethodCompat
import com.obronix.av.room.model.PrileTecRankDialogState
import com.obronix.av.room.presentation.viewmodel.GiftViewModel
import com.obronix.av.room.presentation.viewmodel.GrowthViewModel
import com.obronix.av.room.presentation.viewmodel.PrileTecViewModel
import com.obronix.av.room.presentation.viewmodel.PrepareLiveViewModel
import com.synomex.base.widget.compose.popup.PopupState
import com.synomex.feature.dialog.guidelogin.MeGuideLoginDialog
import com.synomex.feature.dialog.share.ShareDialog2
import com.synomex.feature.main.ui.me.language.LanguageActivity
import com.synomex.feature.test.ShareTestActivity
import com.synomex.feature.wallet.diamond.DiamondBuyActivity
import com.synomex.video_sdk.volcengine.TTPlayerController
import app.analytics.dsl.sendEvent

/**
 * @description: 动作执行者
 *
 */
class ActionRunner(
    private val target: Any,
    private val actionType: Int,
) : () -> Unit {
    override fun invoke() {
        // Every branch casts without checking, so a target of the wrong type throws
        // ClassCastException when the runner is invoked, not when it is built.
        when (actionType) {
            0 -> {
                (target as GiftViewModel).release()
            }

            1 -> {
                with(target as GrowthViewModel) {
                    // Hiding works by writing false into the pop-up's visibility state, which its
                    // observers react to.
                    freeGiftPopUpVisible.value = false
                }
            }

            2 -> {
                (target as UserInfoActions).run {
                    // The chat is opened before the dialog is dismissed, so the chat call still
                    // runs while the dialog is showing.
                    openPrivateChat()
                    onDismiss()
                }
            }

            // The callback always receives the constant 1, whatever the caller's context.
            3 -> {
                (target as (Int) -> Unit).invoke(1)
            }

            // Both flags are set together: the rank view setting request is asked for and the
            // dialog is marked to show.
            4 -> {
                (target as PrileTecViewModel).changePkRankDialogStateShow(
                    PrileTecRankDialogState(reqRankViewSettingApi = true, newShowState = true)
                )
            }

            5 -> {
                (target as PrepareLiveViewModel).showSenseEffectDialog(false)
            }

            6 -> {
                (target as PopupState).visible.value = false
            }

            7 -> {
                with(target as MeGuideLoginDialog) {
                    // The login event reads the dialog's own loginSourceFrom and is sent before
                    // dismiss() runs.
                    sendEvent(
                        LoginEventAction(
                            null,
                            LoginAction.Login,
                            loginSourceFrom,
                            PageType.Me
                        )
                    )
                    dismiss()
                }
            }

            8 -> {
                (target as Context).run {
                    // The target Context is both the launcher and the Intent's source, and the
                    // language event is tracked after the start call returns.
                    MethodCompat.startActivity(
                        this,
                        Intent(
                            this,
                            LanguageActivity::class.java
                        )
                    )
                    trackEvent(CodeType.Language)
                }
            }

            9 -> {
                (target as LazyPagingItems<*>).f()
            }

            10 -> {
                (target as ShareTestActivity).run {
                    ShareDialog2.ShareDialogLauncher.show(
                        activity = this,
                        content = "Hello world",
                        link = "https://www.google.com"
                    )
                }
            }

            // Finishing the activity simply closes the screen; nothing is returned to the caller.
            11 -> {
                (target as DiamondBuyActivity).finish()
            }

            else -> {
                (target as TTPlayerController).listener?.onEvent()
            }
        }
    }

}
