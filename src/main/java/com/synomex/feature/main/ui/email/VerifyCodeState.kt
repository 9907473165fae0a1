/*
 * States of the send-code text: Idle initially, a countdown, then Unsent.
 */
package com.synomex.feature.main.ui.email

sealed class VerifyCodeState {

    object Unsent : VerifyCodeState()

    data class SendingVerifyCode(val countDown: Int) : VerifyCodeState()

    object Idle : VerifyCodeState()

}
