/*
 * Handles a bind submit. When the number is not flagged empty, it reports a click, and if the
 * verify code holds text it signs up with that code and number.
 */
package com.synomex.feature.user

import androidx.compose.runtime.MutableState
import com.obronix.stat.mtd.StatMtdClickUtils

class PhoneBindSubmitAction(
    val isPhoneNumberEmpty: Boolean,
    val viewModel: UserBindAccountsViewModel,
    val verifyCodeState: MutableState<String>,
    val phoneNumberValue: String
) : () -> Unit {

    override fun invoke() {
        if (!isPhoneNumberEmpty) {
            // 按钮点击打点+电话按钮点击
            val clickSource = StatMtdClickUtils.ClickSource.ClickSourceDefault()
            StatMtdClickUtils.reportClick(clickSource, viewModel.statClickType)
            // Read when invoked, so the latest code is used, while phoneNumberValue stays as it
            // was when the action was built.
            val verifyCode = verifyCodeState.value
            if (verifyCode.isNotEmpty()) {
                viewModel.signUpPhoneNumber(
                    verifyCode = verifyCode,
                    inputNumber = phoneNumberValue
                )
            }
        }
    }
}
