/*
 * Wraps a target object and an integer kind into a no-argument callback. When invoked, it casts
 * the target to the type its kind expects and performs one action, such as setting a state flag,
 * dismissing a notification prompt, launching the account-info screen or calling a plain lambda.
 * Each kind must be paired with a matching target type, because a mismatch fails with
 * ClassCastException only when invoked, not when constructed.
 */
package com.obronix.av.room.presentation.screen

import android.content.Context
import androidx.compose.runtime.MutableState
import apm.ApmStatReporter
import com.obronix.av.room.presentation.activity.CylaRaActivity.CylaRaViewModels
import com.obronix.stat.mtd.StateMtdLoginUtils
import com.synomex.base.notification.NotificationPermissionViewModel
import com.synomex.base.notification.NotificationScene
import com.synomex.feature.main.ui.me.accountInfo.AccountInfoActivity
import com.synomex.feature.profile.ProfileEffectController
import com.synomex.feature.video.ui.dialog.EpisodeDetailsViewModel
import app.log.LogHub
import app.tracking.CodeType
import app.tracking.EventSender

// Runs one of several callbacks on [target], selected by [kind].
class ActionInvoker(
    val target: Any,
    val kind: Int,
) : () -> Unit {

    override fun invoke() {
        // Kinds 0 to 7 have their own branches; every other value, negatives included, reaches the
        // update branch at the end.
        when (kind) {
            0 -> {
                (target as CylaRaViewModels).userViewModel.showUserInfo(null)
            }
            1 -> {
                (target as MutableState<Boolean>).value = true
            }
            2 -> {
                val scene = NotificationScene.Message2
                (target as NotificationPermissionViewModel).markDismissed(scene)
            }
            3 -> {
                (target as (Boolean) -> Unit)(true)
            }
            4 -> {
                // The builder carries the AccountInfo login-source value, and the activity is
                // started from the target used as a Context.
                val builder = AccountInfoActivity.Builder(StateMtdLoginUtils.LoginSourceFrom.AccountInfo.value)
                AccountInfoActivity.Launcher.start(target as Context, builder)
                // The tracking event is sent only after the start call returns, so a failed cast
                // to Context skips both.
                EventSender.sendEvent(CodeType.Code3)
            }
            5 -> {
                // A fixed message is logged to the main log before the wrapped lambda runs.
                LogHub.getMainLog().i("支付墙的商品请求完毕")
                (target as () -> Unit).invoke()
            }
            6 -> {
                (target as ProfileEffectController).updateEffectLayoutState(false)
            }
            7 -> {
                (target as EpisodeDetailsViewModel).setLoading(false)
            }
            else -> {
                (target as com.google.android.play.core.appupdate.b_2).d()
                // Reports the app update status; failures are ignored.
                runCatching {
                    // The report runs after d() on the target, so an exception thrown by d() skips
                    // it.
                    ApmStatReporter.report(
                        ApmStatReporter.getInstance(),
                        2,
                        "apm_key_function_app_update_status",
                        mapOf("status" to "4"),
                    )
                }
            }
        }
    }
}
