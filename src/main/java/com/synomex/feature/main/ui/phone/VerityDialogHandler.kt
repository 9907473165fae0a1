/*
 * When the dialog callback fires, it launches the phone-login continuation coroutine in the
 * activity's lifecycleScope, so the work is cancelled when the activity is destroyed. The
 * coroutine receives the verification code, the accounts list and the failure callback. The
 * argument must be a DialogFragment or the cast throws.
 */
package com.synomex.feature.main.ui.phone

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class VerityDialogHandler(
  val `this$0`: VerificationCodeActivity,
  val `$verityCode`: String,
  val `$accounts`: List<*>?,
  val `$onLoginFailed`: Function0<Unit>
) : (Any?) -> Unit {

  public override operator fun invoke(dialog: Any?): Unit {
    val dialogFragment = dialog as DialogFragment
    `this$0`.lifecycleScope.launch(
      block = `VerificationCodeActivity$performPhoneLogin$3$1$1`(`this$0`, `$verityCode`, `$accounts`,
          `$onLoginFailed`, null) as suspend CoroutineScope.() -> Unit
    )
  }
}
