/*
 * Builds the account-binding screen's state. addAccountInfoItem collects
 * AccountFlowManager.accountInfoFlow and turns each response into AccountItem rows, one per
 * account type. It publishes them through uiState, along with whether any login account exists.
 * One-off navigation and login requests go out through the events SharedFlow via sendEvent.
 * loginWithAccount starts a third-party bind, and boundFinish shows a success toast and asks
 * AccountFlowManager to fetch bind data again.
 */
package com.synomex.feature.main.ui.me.accountInfo

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.log.LogHub
import com.obronix.account.bean.LoginType
import com.obronix.account.helper.ThirdAuthHelper
import com.obronix.grpc.model.user.IntoSetPageBinding
import com.synomex.base.db.mkv.AccountFlowManager
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.utils.ResourceUtils2
import com.synomex.base.utils.ToastHelper
import com.synomex.protobuf.PbUserSvr
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AccountInfoViewModel : ViewModel() {

    /**
     * accountInfoList is a Compose SnapshotStateList that addAccountInfoItem replaces as a whole
     * rather than editing in place.
     */
    data class UiState(
        val x: String = "",
        val accountInfoList: SnapshotStateList<AccountItem> = mutableStateListOf(),
        val isBoundAccount: Boolean = false
    )

    private val mutableUiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = mutableUiState.asStateFlow()


    /**
     * The flow has no replay and no buffer, so emit waits for current collectors, and an event
     * sent while nobody collects is dropped.
     */
    private val mutableEvents = MutableSharedFlow<UiEvent>()
    val events: SharedFlow<UiEvent> = mutableEvents


    sealed class UiEvent {
        data class SetPageEvent(
            val intoSetPage: IntoSetPageBinding?
        ) : UiEvent()

        object EmailAccountEvent : UiEvent()
        object BindEmailEvent : UiEvent()
        object BindPhoneEvent : UiEvent()

        data class ThirdPartyLoginEvent(val loginType: LoginType) : UiEvent()
    }

    /**
     * Clears the red-dot marker in the stored user info as soon as the ViewModel is created,
     * before any account data arrives.
     */
    init {
        AccountManager.getUserInfoMkv().clearRedDot()
    }


    /**
     * Hands the activity and login type to ThirdAuthHelper for a bind flow, with a
     * BindAccountHandler wrapping this ViewModel as the success callback.
     */
    suspend fun loginWithAccount(activity: FragmentActivity, loginType: LoginType) {
        ThirdAuthHelper.loginThirdForBind(
            activity,
            loginType,
            onSuccess = BindAccountHandler(this)
        )
    }


    /**
     * Emits inside viewModelScope so callers need not suspend; the emit is cancelled if the
     * ViewModel is cleared first.
     */
    fun sendEvent(event: UiEvent) {
        viewModelScope.launch {
            mutableEvents.emit(event)
        }
    }

    /**
     * Shows the bind-success toast, then asks AccountFlowManager for the bind data again.
     */
    fun boundFinish() {
        viewModelScope.launch {
            ToastHelper.show(R.string.bind_account_success)
            AccountFlowManager.fetchBindPhoneData()
        }
    }

    /**
     * Collects for the ViewModel's lifetime, and collectLatest abandons work on a response once a
     * newer one arrives. Bound entries come first in server order, then unbound defaults in the
     * fixed order Phone, Email, Facebook, Google, Tiktok. For example, a response listing Google
     * then Phone yields Google and Phone (both checked), then Email, Facebook and Tiktok
     * (unchecked).
     */
    fun addAccountInfoItem() {
        viewModelScope.launch {
            AccountFlowManager.accountInfoFlow.collectLatest { resp ->
                val tempList: MutableList<AccountItem> = ArrayList()
                resp.accountInfoList.forEach {
                    // Every type takes its description from accountEmail, phone included; an empty
                    // value shows the not_have_bind text instead.
                    val description: String = if (it.accountEmail.isEmpty()) {
                        ResourceUtils2.getString2(R.string.not_have_bind)
                    } else {
                        it.accountEmail
                    }
                    // accountType is matched against the protobuf enum numbers. Entries with any
                    // other number are skipped, and an unbound default takes their place further
                    // down.
                    val index = it.accountType
                    if (index == PbUserSvr.AccountType.ACCOUNT_TYPE_PHONE.number) {
                        tempList.add(
                            AccountItem.PhoneItem(
                                isChecked = true,
                                description
                            )
                        )
                    } else if (index == PbUserSvr.AccountType.ACCOUNT_TYPE_FACEBOOK.number) {
                        tempList.add(
                            AccountItem.FacebookItem(
                                isChecked = true,
                                description
                            )
                        )
                    } else if (index == PbUserSvr.AccountType.ACCOUNT_TYPE_GOOGLE.number) {
                        tempList.add(
                            AccountItem.GoogleItem(
                                isChecked = true,
                                description
                            )
                        )
                    } else if (index == PbUserSvr.AccountType.AccountType_TIKTOK.number) {
                        tempList.add(
                            AccountItem.TiktokItem(
                                isChecked = true,
                                description
                            )
                        )
                    } else if (index == PbUserSvr.AccountType.AccountType_EMAIL.number) {
                        tempList.add(
                            AccountItem.EmailItem(
                                isChecked = true,
                                description
                            )
                        )
                    }
                }

                // isBoundAccount comes from loginAccountList, which is a different list from
                // accountInfoList, and it is set before the rows are.
                mutableUiState.update {

                    it.copy(
                        isBoundAccount = resp.loginAccountList.isNotEmpty()
                    )
                }



                LogHub.getDefaultLog().d("addAccountInfoItem前面.: $tempList")

                // Add an unbound entry for every account type not in the list
                if (tempList.none { it is AccountItem.PhoneItem }) {
                    tempList.add(AccountItem.PhoneItem())
                }
                if (tempList.none { it is AccountItem.EmailItem }) {
                    LogHub.getDefaultLog().d("addAccountInfoItem: 这也能走?")
                    tempList.add(AccountItem.EmailItem())
                }
                if (tempList.none { it is AccountItem.FacebookItem }) {
                    tempList.add(AccountItem.FacebookItem())
                }
                if (tempList.none { it is AccountItem.GoogleItem }) {
                    tempList.add(AccountItem.GoogleItem())
                }
                if (tempList.none { it is AccountItem.TiktokItem }) {
                    tempList.add(AccountItem.TiktokItem())
                }

                LogHub.getDefaultLog().d("addAccountInfoItem: $tempList")

                // Builds the new list in full before this step, so the UI sees it in a single
                // state update and never gets the partly built list.
                mutableUiState.update {
                    it.copy(
                        accountInfoList = tempList.toMutableStateList()
                    )
                }
            }
        }
    }
}
