/*
 * Handles a successful response from the third-party login call. With code 0 and a blank popup
 * message, the response data goes straight to onSuccess. With a popup message, a confirmation
 * dialog is shown, and its listener reruns loginThirdForUsRoutine with the same mode, auth result,
 * accounts and onSuccess. A missing head or a nonzero code shows the binding error, and nothing is
 * called back.
 */
package com.obronix.account.helper

import androidx.fragment.app.FragmentActivity
import app.apiresult.ApiResultUtils
import com.obronix.R
import com.obronix.account.bean.ThirdPartyAuthTokenResult
import com.obronix.account.widget.SwitchAndBindAccountDialog
import com.obronix.grpc.model.LoginAccountRespBinding
import com.lanvalix.cake.core.ApiResource
import app.log.LogHub

class LoginSuccessHandler(
    private val mode: Int,
    private val activity: FragmentActivity,
    private val authResult: ThirdPartyAuthTokenResult,
    private val accounts: List<*>,
    private val onSuccess: (LoginAccountRespBinding) -> Unit
) : Function1<ApiResource.Success<LoginAccountRespBinding>, Unit> {
    override fun invoke(resource: ApiResource.Success<LoginAccountRespBinding>) {
        val rspHead = resource.data.rspHead
        if (rspHead != null && rspHead.code == 0) {
            // isBlank also treats a message of only whitespace as empty, so that case goes
            // straight to onSuccess.
            if (resource.data.popupMsg.isBlank()) {
// 是自己的账号，直接回调成功
                LogHub.getMainLog().d("loginThirdForUs: 是自己的账号")
                onSuccess(resource.data)
            } else {
                LogHub.getMainLog().d("loginThirdForUs: 不是自己的账户，需弹窗确认")
                // The dialog's title and button texts come from string resources, and the popup
                // message from the server is its body.
                SwitchAndBindAccountDialog.Builder(
                    activity.getString(R.string.login_alert),
                    resource.data.popupMsg,
                    activity.getString(R.string.not_now),
                    activity.getString(R.string.Yes)
                ).let {
                    // The final empty lambda means the dialog's other callback does nothing here.
                    SwitchAndBindAccountDialog.Launcher.show(
                        activity,
                        it,
                        LoginDialogCallback(mode, activity, authResult, accounts, onSuccess),
                        {})
                }
            }
        } else {
            ApiResultUtils.showBindingError(resource.data.rspHead)
        }
    }
}
