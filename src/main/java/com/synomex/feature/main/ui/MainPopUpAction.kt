/*
 * Handles two pop-up related actions selected by type: dismissing the main page pop-up, and
 * starting Google sign-in to bind an account. The untyped slots are cast per branch; state is the
 * only typed one.
 */
package com.synomex.feature.main.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentActivity
import com.obronix.grpc.model.sysnotify.PopUpItemBinding
import com.obronix.stat.mtd.StatMtdClickUtils
import com.obronix.stat.mtd.StatMtdEvents
import com.synomex.R
import com.synomex.feature.main.vm.MainUIViewModel
import com.synomex.feature.user.BindAccountsAuthCallback
import com.synomex.feature.user.UserBindAccountsViewModel
import libx.auth.google.GoogleAuthService

// type 0: pop-up dismissed from the main page; otherwise: start Google account binding
class MainPopUpAction(val target: Any?, val source: Any?, val payload: Any?, val state: MutableState<*>, val type: Int) : (() -> Unit) {

    override fun invoke() {
        when(type) {
            0 -> {
                val mainUIViewModel: MainUIViewModel = target as MainUIViewModel
                // dialogState is cleared before state is read; any dialog still found in state has
                // its continuation resumed with true, and the dismissal is reported with action 1.
                mainUIViewModel.dialogState.value = null
                val mDialog = state.value as MainUIViewModel.PopItemUIDialog?
                mDialog?.continuation?.resumeWith(Result.success(true))
                val binding = payload as PopUpItemBinding
                StatMtdClickUtils.reportPopUpClick(source as StatMtdEvents, 1, binding.id, binding.actionUrl)
            }
            else -> {
                // Only a FragmentActivity target proceeds; any other context does nothing, not
                // even the click report. source supplies the web client id string, and the auth
                // result goes to a BindAccountsAuthCallback over payload and state.
                val context = target as Context
                if (context is FragmentActivity) {
                    StatMtdClickUtils.reportClick(StatMtdClickUtils.ClickSource.ClickSourceDefault(), StatMtdClickUtils.ClickTarget.ClickTargetDefault())
                    val webClientId = (source as Context).getString(R.string.default_web_client_id)
                    GoogleAuthService.authGoogle(
                        webClientId,
                        context,
                        BindAccountsAuthCallback(payload as UserBindAccountsViewModel, state as MutableState<Boolean>)
                    )
                }
            }
        }
    }
}
