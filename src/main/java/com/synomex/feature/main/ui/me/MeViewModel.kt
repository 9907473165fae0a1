package com.synomex.feature.main.ui.me

import app.apiresult.ApiResultUtils
import app.log.LogHub
import com.obronix.grpc.model.user.BalanceInfoBinding
import com.synomex.base.db.mkv.AccountFlowManager
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.update

class MeViewModel : BaseViewModel() {

    private val uiStateFlow = MutableStateFlow(MeUiState())
    val uiState: UiState<MeUiState> = UiState(uiStateFlow)

    /**
     * This stays empty until the config call succeeds.
     */
    val loginRewardCoins = MutableStateFlow("")

    fun collectBalance() {
        launchEvent {
            // No request is made when logged out.
            if (!AccountManager.isLoggedIn()) return@launchEvent

            val api = GrpcManager.getUserService().getUserBalance()
            api.execute()
                .handle({ success ->
                    uiStateFlow.update { it.copy(balanceInfo = success.data.balanceInfo) }
                    // A null balance is stored as a default BalanceInfoBinding, while the UI state
                    // keeps null.
                    AccountFlowManager.setBalanceInfo(success.data.balanceInfo ?: BalanceInfoBinding())
                })
        }
    }

    fun checkBindPhoneStatus() {
        launchEvent {
            // This collect runs once per emitted account info and keeps the coroutine suspended
            // while the flow stays active, so each call adds another collector.
            AccountFlowManager.accountInfoFlow.collect { accountInfo ->
                if (accountInfo.rewardFreeCnt > 0) {
                    val liveMeItem =
                        uiStateFlow.value.meFragmentList.firstOrNull { it is MeMenuItem.MeMenuModuleItem }
                    if (liveMeItem != null) {
                        (liveMeItem as MeMenuItem.MeMenuModuleItem).liveMode = LiveMode.LiveModeApply()
                    }
                }

                val isBound = AccountFlowManager.isBoundAccounts()
                uiStateFlow.update { it.copy(isBoundAccounts = isBound) }
            }
        }
    }

    fun fetchH5WalletEntrance() {
        launchEvent {
            val api = GrpcManager.getUserService().getConfig("wallet_entrance")
            api.execute()
                .handle(
                    { success ->
                        LogHub.mainLog.i("wallet_entrance: ${success.data.value}")
                        val shareUrl = success.data.value
                        // The menu list is changed in place; no new state is emitted.
                        val currentList = uiState.stateFlow.value.meFragmentList
                        val shareItem = currentList.firstOrNull { it is MeMenuItem.MeShareItem }
                        // An empty URL removes the share entry. A non-empty one adds it only when
                        // absent, so repeated calls keep at most one.
                        if (shareUrl.isNotEmpty()) {
                            if (shareItem == null) {
                                // An existing share item keeps its earlier URL.
                                currentList.add(MeMenuItem.MeShareItem(shareUrl))
                            }
                        } else {
                            if (shareItem != null) {
                                currentList.remove(shareItem)
                            }
                        }
                    }, { }
                )
        }
    }

    fun getLoginRewardCoins() {
        launchEvent {
            val api = GrpcManager.getUserService().getConfig("login_reward_coins")
            ApiResultUtils.handleResult(api.execute(), false) { success ->
                LogHub.mainLog.i("login_reward_coins: ${success.data.value}")
                loginRewardCoins.value = success.data.value
            }
        }
    }
}
