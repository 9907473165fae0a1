/*
 * Handles the phone-login response. A header code of 0 with a blank popupMsg finishes login
 * directly. A non-blank popupMsg opens a switch-and-bind confirmation dialog instead. A non-zero
 * or null code calls the failure callback. A non-null header is always passed to showBindingError
 * afterwards.
 */
package com.synomex.feature.main.ui.phone

import app.apiresult.ApiResultUtils
import app.log.LogHub
import app.tracking.MiscLambda3
import com.obronix.account.widget.SwitchAndBindAccountDialog
import com.obronix.grpc.model.LoginAccountRespBinding
import com.lanvalix.cake.core.ApiResource
import com.synomex.common.eventbus.EventBus
import com.synomex.base.common.eventbus.PhoneBoundSuccessEvent
import com.synomex.base.utils.AppDispatchers
import com.synomex.feature.main.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PhoneLoginResultHandler(
  val `this$0`: VerificationCodeActivity,
  val `$onLoginFailed`: Function0<Unit>,
  val `$accounts`: List<*>?
) : (Any?) -> Unit {

  public override operator fun invoke(loginResult: Any?): Unit {
    val resource = loginResult as ApiResource.Success<*>
    LogHub.getMainLog().d("performPhoneLogin[${`this$0`.loginMode}]: ${resource.data}")
    // Only ApiResource.Success with LoginAccountRespBinding data is accepted; a null rspHead fails
    // the == 0 check.
    if ((resource.data as LoginAccountRespBinding).rspHead?.code == 0) {
      // A blank popupMsg is what marks the account as the caller's own; whitespace-only also
      // counts as blank.
      if ((resource.data as LoginAccountRespBinding).popupMsg.isBlank()) {
        LogHub.getMainLog().d("performPhoneLogin: 是自己的账号")
        val data = resource.data as LoginAccountRespBinding
        // This path matches LoginSuccessHandler: the success coroutine runs in the app scope, then
        // the bound event is posted.
        AppDispatchers.appScope().launch(
          block = `VerificationCodeActivity$loginAccountSuccess$1`(data, `this$0`, null) as suspend CoroutineScope.() -> Unit
        )
        EventBus.post(PhoneBoundSuccessEvent())
      } else {
        LogHub.getMainLog().d("performPhoneLogin: 不是自己的账户，需弹窗确认")
        // The server issues a fresh verification code. It is captured with the accounts list and
        // failure callback so VerityDialogHandler can use them when the dialog calls back.
        val verityCode = (resource.data as LoginAccountRespBinding).newVerityCode
        SwitchAndBindAccountDialog.Launcher.show(
          `this$0`,
          SwitchAndBindAccountDialog.Builder(
            `this$0`.getString(R.string.sw_account_title),
            (resource.data as LoginAccountRespBinding).popupMsg,
            `this$0`.getString(R.string.sw_account_content1),
            `this$0`.getString(R.string.sw_account_content2)
          ),
          VerityDialogHandler(
            `this$0`,
            verityCode,
            `$accounts`,
            `$onLoginFailed`
          ),
          MiscLambda3(8)
        )
      }
    } else {
      // The failure callback runs before showBindingError below.
      `$onLoginFailed`()
    }
    (resource.data as LoginAccountRespBinding).rspHead?.let { rspHead ->
      ApiResultUtils.showBindingError(rspHead)
    }
  }
}
