package com.synomex.feature.main.ui.email

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apiresult.awaitResult
import app.apiresult.ApiResultUtils
import com.obronix.grpc.model.user.BindAccountRespBinding
import com.obronix.grpc.model.user.GetVerifyCodeRespBinding
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.protobuf.AccountInfo
import com.synomex.protobuf.PbUserSvr
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.obronix.grpc.model.user.IntoSetPageBinding
import com.obronix.stat.mtd.StateMtdLoginUtils.LoginSourceFrom
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class EmailBoundViewModel : ViewModel() {

    val mutableState = MutableStateFlow<UiState>(UiState())
    val state = mutableState.asStateFlow()

    /**
     * This flow has no replay. A VerifySuccess emitted while the activity is not collecting is
     * dropped.
     */
    val mutableEvents = MutableSharedFlow<VerifyEvent>()
    val events = mutableEvents
    /**
     * The activity sets this in onCreate. Its default matches Builder's default.
     */
    var sourceFrom: LoginSourceFrom = LoginSourceFrom.MeToLogin
    val countDownSeconds: Long = 60

    sealed class VerifyEvent {

        /**
         * intoSetPage may be null and is passed as-is to openSetPage.
         */
        data class VerifySuccess(val intoSetPage: IntoSetPageBinding?) : VerifyEvent()
    }

    data class UiState(
        val x: String = "",
        val inputCounter: TextFieldValue = TextFieldValue(""),
        val inputVerifyCode: TextFieldValue = TextFieldValue(""),
        val verifyCodeState: VerifyCodeState = VerifyCodeState.Idle,
    )

    fun onInputCounterChange(value: TextFieldValue) {
        mutableState.update { it.copy(inputCounter = value) }
    }

    fun onInputVerifyCodeChange(value: TextFieldValue) {
        mutableState.update { it.copy(inputVerifyCode = value) }
    }

    /** The send-code text's tap: [EmailVerifyCodeFetchAction] checks the state it was given. */
    fun onVerifyCodeFetch(state: UiState) {
        EmailVerifyCodeFetchAction(state, this).invoke()
    }

    /**
     * Asks the backend to send a code to the typed email (account type email; the tree names no
     * email code type, so the bind type's), then counts [countDownSeconds] down on the send text.
     */
    fun emailGetVerifyCode() {
        val email = state.value.inputCounter.text
        viewModelScope.launch {
            val sent = GrpcManager.getUserService().getVerifyCode(
                email, PbUserSvr.VerifyCodeType.VERIFYCODE_BINDPHONE, 0, PbUserSvr.AccountType.AccountType_EMAIL_VALUE
            ).execute().awaitResult(false) { success ->
                (success.data as GetVerifyCodeRespBinding).rspHead?.let { ApiResultUtils.showBindingError(it) }
            }
            if (sent?.rspHead?.code != 0) return@launch
            for (left in countDownSeconds downTo 1) {
                mutableState.update { it.copy(verifyCodeState = VerifyCodeState.SendingVerifyCode(left.toInt())) }
                delay(1000)
            }
            mutableState.update { it.copy(verifyCodeState = VerifyCodeState.Unsent) }
        }
    }

    /**
     * Binds the email with the typed code (BindAccount, email account); on success the account's
     * tokens are kept, as the phone bind keeps them, and VerifySuccess goes to the page; a refused
     * code shows the error and clears the code field.
     */
    fun verifyConfirm() {
        val email = state.value.inputCounter.text
        val code = state.value.inputVerifyCode.text
        viewModelScope.launch {
            val account = AccountInfo.newBuilder()
                .setAccountType(PbUserSvr.AccountType.AccountType_EMAIL_VALUE)
                .setAccountId(email)
                .build()
            val bound = GrpcManager.getUserService().bindAccount(account, code, "", 0, true)
                .execute().awaitResult(false) { success ->
                    (success.data as BindAccountRespBinding).rspHead?.let { ApiResultUtils.showBindingError(it) }
                } ?: return@launch
            if (bound.rspHead?.code != 0) {
                mutableState.update { it.copy(inputVerifyCode = TextFieldValue("")) }
                return@launch
            }
            AccountManager.setUid(bound.uid)
            AccountManager.setAccessToken(bound.accessToken?.token?.takeIf { it.isNotEmpty() } ?: bound.token)
            AccountManager.setRefreshToken(bound.refreshToken?.token ?: "")
            mutableEvents.emit(VerifyEvent.VerifySuccess(bound.intoSetPage))
        }
    }
}
