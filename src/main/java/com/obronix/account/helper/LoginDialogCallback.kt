/*
 * When invoked with a dialog, ignores the dialog and starts loginThirdForUsRoutine with the stored
 * mode, auth result, accounts and callback.
 */
package com.obronix.account.helper

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.obronix.account.bean.ThirdPartyAuthTokenResult
import com.obronix.grpc.model.LoginAccountRespBinding
import kotlinx.coroutines.launch

class LoginDialogCallback(
    private val mode: Int,
    private val activity: FragmentActivity,
    private val authResult: ThirdPartyAuthTokenResult,
    private val accounts: List<*>,
    private val callback: (LoginAccountRespBinding) -> Unit
) : Function1<DialogFragment, Unit> {

    override fun invoke(dialog: DialogFragment) {
        // The coroutine belongs to the activity's lifecycle scope, so it is cancelled when the
        // activity is destroyed.
        activity.lifecycleScope.launch {
            loginThirdForUsRoutine(mode, authResult, accounts, callback)
        }
    }
}
