/*
 * Handles a successful login response for VerificationCodeActivity. A header code of 0 starts the
 * login-success coroutine and posts PhoneBoundSuccessEvent. Any other outcome calls the failure
 * callback. Either way, a non-null header is passed to showBindingError.
 */
package com.synomex.feature.main.ui.phone

import com.obronix.grpc.model.LoginAccountRespBinding
import com.lanvalix.cake.core.ApiResource
import app.apiresult.ApiResultUtils
import app.log.LogHub
import com.synomex.common.eventbus.EventBus
import com.synomex.base.common.eventbus.PhoneBoundSuccessEvent
import com.synomex.base.utils.AppDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoginSuccessHandler(val `this$0`: VerificationCodeActivity, val `$onLoginFailed`: Function0<Unit>) : (Any?) -> Unit {

  public override operator fun invoke(loginResult: Any?): Unit {
    // Only an ApiResource.Success whose data is a LoginAccountRespBinding is accepted; anything
    // else throws ClassCastException.
    val resource = loginResult as ApiResource.Success<*>
    LogHub.getMainLog().d("performLoginWithoutSelfCheck[${`this$0`.loginMode}]: ${resource.data}")
    // A null rspHead counts as failure, since null == 0 is false.
    if ((resource.data as LoginAccountRespBinding).rspHead?.code == 0) {
      val data = resource.data as LoginAccountRespBinding
      // This uses the app-wide scope, not the activity's lifecycleScope.
      AppDispatchers.appScope().launch(
        block = `VerificationCodeActivity$loginAccountSuccess$1`(data, `this$0`, null) as suspend CoroutineScope.() -> Unit
      )
      EventBus.post(PhoneBoundSuccessEvent())
    } else {
      `$onLoginFailed`()
    }
    (resource.data as LoginAccountRespBinding).rspHead?.let { rspHead ->
      ApiResultUtils.showBindingError(rspHead)
    }
  }
}
