/*
 * Backs the guide-login dialog: creating it starts a fetch of the login reward coin amount into
 * rewardCoins, and loginThird runs a third-party sign-in whose success switches the account,
 * starts IM, Crashlytics and payment setup, selects the Me page, then emits events. Screens read
 * uiState and rewardCoins and collect events.
 */
package com.synomex.feature.dialog.guidelogin

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.apiresult.ApiResultUtils
import com.obronix.account.bean.LoginType
import com.obronix.account.helper.AccountInitTask
import com.obronix.account.helper.ThirdAuthHelper
import com.obronix.av.room.presentation.dialog.RoomActionLambda
import com.obronix.grpc.model.user.IntoSetPageBinding
import com.obronix.im.im.IMManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.synomex.base.common.bean.MainPageType
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.db.mkv.UserInfoExpandMkv
import com.synomex.base.grpc.GrpcManager
import com.synomex.common.payment.PayCenterMgr
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.log.LogHub
import app.pagetype.PageTypeStore

class MeGuideLoginViewModel : ViewModel() {
    /**
     * No mutable handle is kept, so this holds the UiState built at construction.
     */
    val uiState = MutableStateFlow(UiState()).asStateFlow()

    private val eventChannel = MutableSharedFlow<UiEvent>()
    val events: SharedFlow<UiEvent> = eventChannel

    val rewardCoins = MutableStateFlow("")

    /**
     * Each emit runs in its own coroutine so callers never suspend; with no replay or buffer, an
     * event emitted while nothing collects is lost.
     */
    fun sendEvent(event: UiEvent) {
        viewModelScope.launch {
            eventChannel.emit(event)
        }
    }

    init {
        viewModelScope.launch {
            val result = GrpcManager.getUserService()
                .getConfig(key = "login_reward_coins")
                .execute()
            // On a delivered result, the config value replaces the empty default of rewardCoins.
            ApiResultUtils.awaitResult(result, false) { result ->
                LogHub.get().i("login_reward_coins: ${result.data.value}")
                rewardCoins.value = result.data.value
            }
        }
    }

    data class UiState(
        val x: String = "",
        val isShowPresentTag: Boolean = AccountManager.getSession()?.fbLoginTag == UserInfoExpandMkv.OPTION_B
    )

    sealed class UiEvent {
        data class LogInThirdPlantFrom(val loginType: LoginType) : UiEvent()
        data class IntoSetInfoPage(val intoSetPage: IntoSetPageBinding?) : UiEvent()
        object CompleteEvent : UiEvent()
    }

    suspend fun loginThird(activity: FragmentActivity, loginType: LoginType) {
        ThirdAuthHelper.loginThirdForSignIn(
            activity,
            loginType,
            RoomActionLambda(this@MeGuideLoginViewModel, 6)
        ) { binding ->
            viewModelScope.launch {
                // The account must be switched first, since signInSuccess reads
                // AccountManager.getUid() for the Crashlytics user id.
                AccountManager.signInChangeAccount(binding)
                signInSuccess(intoSetPage = binding.intoSetPage)
            }
        }
    }

    private suspend fun signInSuccess(intoSetPage: IntoSetPageBinding?) {
        val vm = this@MeGuideLoginViewModel
        val scope = vm.viewModelScope
        IMManager.login(AccountInitTask(0))
        // firebase
        FirebaseCrashlytics.getInstance().setUserId(AccountManager.getUid().toString())

        PayCenterMgr.startPaymentService(scope.coroutineContext)

        // 切到个人中心
        PageTypeStore.publish(MainPageType.Me(3))

        vm.sendEvent(UiEvent.IntoSetInfoPage(intoSetPage))
        vm.sendEvent(UiEvent.CompleteEvent)
    }
}
