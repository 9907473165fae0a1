/*
 * Backs the account-binding screen with a `UiState` state flow, a one-shot event stream and a
 * reward-coin string that is fetched once from the user service config when the view model is
 * created. `loginThird` hands third-party sign-in to `ThirdAuthHelper`, with a result handler
 * built on this instance, and events reach observers through `sendUiEvent`.
 */
package com.obronix.account

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apiresult.handleResource
import app.log.LogHub
import com.obronix.account.bean.LoginType
import com.obronix.account.helper.ThirdAuthHelper
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.db.mkv.UserInfoExpandMkv
import com.synomex.base.grpc.GrpcManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class BindAccountViewModel : ViewModel() {
    internal val uiState = MutableStateFlow(UiState())
    val uiStateFlow: StateFlow<UiState> = uiState.asStateFlow()

    /**
     * It has no replay, so an event emitted while nothing collects is not delivered later.
     */
    private val eventFlow = MutableSharedFlow<LoginInViewModel.UiEvent>()
    val events = eventFlow

    /**
     * It stays empty until the callback of the config lookup at init assigns it.
     */
    val loginRewardCoins = MutableStateFlow("")

    init {
        viewModelScope.launch {
            val resource = GrpcManager.getUserService().getConfig("login_reward_coins").execute()
            handleResource(resource, false) { success ->
                LogHub.getMainLog().i("login_reward_coins: ${success.data.value}")
                loginRewardCoins.value = success.data.value
            }
        }
    }

    suspend fun loginThird(activity: FragmentActivity, accountInfo: LoginType) {
        ThirdAuthHelper.loginThirdForBind(
            activity,
            accountInfo,
            onSuccess = BindAccountResultHandler(this)
        )
    }

    fun sendUiEvent(event: LoginInViewModel.UiEvent) {
        // Launching in `viewModelScope` lets non-suspending callers emit, and the job is cancelled
        // when the view model is cleared.
        viewModelScope.launch {
            eventFlow.emit(event)
        }
    }

    @StabilityInferred(parameters = 0)
    data class UiState(
        internal val agreeCheck: Boolean = true,
        val x: String = "",
        val title: String = "",
        val isShowPresentTag: Boolean = if (AccountManager.getSession()?.fbLoginTag == UserInfoExpandMkv.OPTION_B) {
            true
        } else {
            false
        },
    )
}
