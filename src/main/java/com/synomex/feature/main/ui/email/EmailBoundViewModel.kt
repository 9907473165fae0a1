package com.synomex.feature.main.ui.email

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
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
}
