/*
 * Holds sign-in screen state and one-shot UI events, and drives third-party sign-in. State is kept
 * in a StateFlow of UiState. Events go through a SharedFlow with no replay, so only collectors
 * active at emit time receive them. On creation it fetches the login reward coins config. After a
 * successful third-party auth it switches the account, logs into IM, tags Crashlytics, starts
 * payments and asks the UI to navigate.
 */
package com.obronix.account

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apiresult.handleResource
import com.obronix.account.bean.LoginType
import com.obronix.account.helper.ThirdAuthHelper
import com.obronix.grpc.model.user.IntoSetPageBinding
import com.obronix.im.im.IMManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.db.mkv.UserInfoExpandMkv
import com.synomex.base.grpc.GrpcManager
import com.synomex.common.payment.PayCenterMgr
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.log.LogHub

class LoginInViewModel : ViewModel() {
    val uiState = MutableStateFlow(UiState())
    val uiStateFlow = uiState.asStateFlow()
    private val uiEvents = MutableSharedFlow<UiEvent>()
    val uiEventFlow = uiEvents
    /**
     * Starts empty and takes the server config value once the init request is handled.
     */
    val rewardCoins = MutableStateFlow<String>("")
    init {
        viewModelScope.launch {
            val resource = GrpcManager.getUserService()
                .getConfig("login_reward_coins")
                .execute()
            handleResource(resource, false) {
                LogHub.main.i("login_reward_coins: ${it.data.value}")
                rewardCoins.value = it.data.value
            }
        }
    }

    suspend fun loginThird(activity: FragmentActivity, loginType: LoginType) {
        // A cancelled authorization emits CancelEvent, and a successful one launches the account
        // steps in viewModelScope.
        ThirdAuthHelper.loginThirdForSignIn(activity, loginType, { sendUiEvent(UiEvent.CancelEvent) }) { data ->
            LogHub.main.i("loginThirdForUs")
            viewModelScope.launch {
                // The account is switched before the uid is read for Crashlytics, and navigation
                // is sent only after every step here has finished.
                AccountManager.signInChangeAccount(data)
                IMManager.login()
                val crashlylics = FirebaseCrashlytics.getInstance()
                crashlylics.setUserId(AccountManager.getUid().toString())
                PayCenterMgr.startPaymentService(viewModelScope.coroutineContext)
                sendUiEvent(UiEvent.NavigateToSetPage(data.intoSetPage))
            }
        }
    }

    sealed class UiEvent {
        data object PhoneNumberLoginEvent : UiEvent()

        // 三方平台授权
        data class LoginThirdPlatformEvent(val loginType: LoginType) : UiEvent()

        // 跳转设置页
        class NavigateToSetPage(val intoSetPage: IntoSetPageBinding?) : UiEvent()
        object ConfirmEvent : UiEvent()
        object CancelEvent : UiEvent()
    }

    /**
     * With the default, isShowPresentTag is read from the stored session's fbLoginTag each time a
     * UiState is built.
     */
    data class UiState(
        val agreeCheck: Boolean = true,
        val x: String = "",
        val title: String = "",
        val isShowPresentTag: Boolean = AccountManager.getSession()?.fbLoginTag == UserInfoExpandMkv.OPTION_B
    )

    fun sendUiEvent(event: UiEvent) {
        viewModelScope.launch {
            uiEvents.emit(event)
        }
    }
}
