/*
 * Binds an email to the account through a third-party login flow and loads the login reward amount
 * shown on the screen. Screen state lives in one MutableStateFlow of UiState, exposed both mutably
 * as uiState and read-only as uiStateFlow. One-off navigation goes through a MutableSharedFlow
 * with no replay, so an event emitted while nothing collects is lost. A successful bind in
 * bindEmail leads to boundFinish, which shows a toast and calls setBoundSuccess to record the bind
 * and refresh the bind data.
 */
package com.synomex.feature.main.ui.task

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obronix.account.bean.LoginType
import com.obronix.account.helper.ThirdAuthHelper
import com.obronix.account.widget.AccountDialogAction
import com.synomex.base.db.mkv.AccountFlowManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.ToastHelper
import com.synomex.feature.main.R
import com.synomex.protobuf.PbUserSvr.AccountType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.log.LogHub

class EmailBoundTaskViewModel : ViewModel() {

     private val _uiState = MutableStateFlow(UiState())
    val uiState = _uiState
    val uiStateFlow = _uiState.asStateFlow()

    data class UiState(
        val isBoundSuccess: BoundSuccessType = BoundSuccessType(),
        val boundEmail: String = "",
        val loginRewardCoinsFlow: String ="")

    data class BoundSuccessType(val isBoundSuccess: Boolean = false,
                                val boundType: AccountType= AccountType.ACCOUNT_TYPE_UNKNOWN)


    private val eventBus = MutableSharedFlow<ViewEvent>()
    val events = eventBus



    sealed class ViewEvent {
        object NavigateBack : ViewEvent()
        data class LoginThirdFrom(val loginType: LoginType = LoginType.FacebookLogin) : ViewEvent()

    }

     suspend fun bindEmail(context: FragmentActivity,
                           loginType: LoginType){
        // Confirming the account dialog asks the screen to navigate back, while cancelling it does
        // nothing; a successful bind ends in boundFinish.
        ThirdAuthHelper.loginThirdForBind(context,
            loginType,
            fromBindAccount = true,
            dialogAction = {
                when(it){
                    AccountDialogAction.Cancel->{}
                    AccountDialogAction.Confirm->{
                        sendEvent(ViewEvent.NavigateBack)
                    }
                }
            }, onSuccess = {
                viewModelScope.launch {
                    boundFinish()
                }
            })

    }
    fun getLoginRewardCoins(){
        viewModelScope.launch {
            val result= GrpcManager.getUserService().getConfig(
                key = "login_reward_coins"
            ).execute()
            // On success the config value is stored as a raw string with no parsing, so any format
            // is shown as returned.
            result.handle({ success ->
                LogHub.getMainLog().i( "login_reward_coins: ${success.data.value}")
                _uiState.update {
                    it.copy(loginRewardCoinsFlow = success.data.value)
                }
            }, { failure ->
                LogHub.getMainLog().i( "getLoginRewardCoins login_reward_coins: ${failure.errorCode} msg:${failure.msg}")
                // Default reward shown when the config cannot be loaded
                _uiState.update {
                    // On failure this fixed value replaces whatever amount was loaded before.
                    it.copy(loginRewardCoinsFlow = "15000")
                }
            })

        }
    }
     /**
      * The state is updated at once, and the refresh of the bind data runs afterwards without
      * being awaited.
      */
     fun setBoundSuccess(isBoundSuccess: BoundSuccessType) {
        _uiState.update {
            it.copy(isBoundSuccess = isBoundSuccess)
        }
        viewModelScope.launch {
            AccountFlowManager.fetchBindPhoneData()
        }
    }


    fun boundFinish() {
        viewModelScope.launch {
            ToastHelper.showMix(R.string.bind_success)
            // The type recorded is always email, whatever loginType was passed to bindEmail.
            setBoundSuccess(BoundSuccessType(true, AccountType.AccountType_EMAIL))
        }
    }
    /**
     * Each emit runs in its own coroutine, so callers never suspend while waiting for a collector.
     */
    fun sendEvent(event: ViewEvent) {
        viewModelScope.launch {
            eventBus.emit(event)
        }
    }



}
