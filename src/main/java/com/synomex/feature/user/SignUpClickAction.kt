/*
 * Click handler for the confirm action that reports a click statistic and then submits the entered
 * verification code for phone sign-up.
 */
package com.synomex.feature.user

import androidx.compose.runtime.MutableState
import com.obronix.stat.mtd.StatMtdClickUtils

internal class SignUpClickAction(
    private val isLoading: Boolean,
    private val viewModel: UserBindAccountsViewModel,
    private val verifyCodeState: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // isLoading is fixed when the action is built, so a later loading change only takes effect
        // through a new instance.
        if (!this.isLoading) {
            StatMtdClickUtils.report(StatMtdClickUtils.ClickEvent.ConfirmClick(), viewModel.statSource)
            val code = this.verifyCodeState.value
            // The click is already reported at this point, so an empty code, for example "", still
            // counts a click but submits nothing.
            if (code.isNotEmpty()) {
                viewModel.signUpPhoneNumber(
                    verifyCode = code,
                    inputNumber = ""
                )
            }
        }
    }
}
