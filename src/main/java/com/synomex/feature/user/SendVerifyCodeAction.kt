/*
 * Click callback that submits a typed verification code. The disabled flag is fixed when the
 * action is built, while the code is read from veriCode at each click. Each enabled click logs an
 * event, then a non-empty code goes to signUpPhoneNumber with bind type 0.
 */
package com.synomex.feature.user

import androidx.compose.runtime.MutableState
import com.synomex.common.stat.mtd.StatMtdClickUtils

class SendVerifyCodeAction(
    val submitDisabled: Boolean,
    val viewModel: UserBindAccountsViewModel,
    val veriCode: MutableState<String>
) : () -> Unit {

    override fun invoke() {
        if (submitDisabled) return
        StatMtdClickUtils.userBindAccountClick(
            StatMtdClickUtils.ClickAction.DefaultClickAction(),
            viewModel.statClickType
        )
        val code = veriCode.value
        if (code.isNotEmpty()) {
            // The number is always passed as an empty string here.
            viewModel.signUpPhoneNumber(phoneNumberInput = "", verifyCode = code, bindType = 0)
        }
    }
}
