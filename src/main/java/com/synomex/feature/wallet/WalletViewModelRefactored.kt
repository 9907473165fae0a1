/*
 * Keeps the wallet screen's state in one UiState flow and sends one-off actions through a separate
 * event flow. On creation it starts collectors that copy balance, user info and banner data from
 * the balance use case into UiState, and launches observers for the limited-discount countdown
 * text and limit. Within this class each state change goes through uiState.update with copy, so
 * the concurrent collectors each replace only their own field without losing the others' writes.
 * When the view model is cleared, the countdown timer held by the countdown use case is cancelled.
 */
package com.synomex.feature.wallet

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obronix.grpc.model.pay.GetLimitDiscountGoodsRspBinding
import com.obronix.grpc.model.sysnotify.PopUpItemBinding
import com.obronix.grpc.model.user.BalanceInfoBinding
import com.obronix.grpc.model.user.UserInfoBinding
import com.synomex.base.serviceapi.RechargeFrom
import com.synomex.common.widget.banner.BannerItem
import com.synomex.feature.pay.usecase.LimitDiscountState
import com.synomex.feature.wallet.model.ProductDetailsSelf
import com.synomex.feature.wallet.model.WalletBean
import com.synomex.feature.wallet.userCase.WalletExtraUseCase
import com.synomex.feature.pay.usecase.PaymentUseCase
import com.synomex.feature.pay.usecase.SubscriptionUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import libx.android.billing.base.model.api.Goods
import libx.android.billing.base.model.api.PChannel
import app.pay.PayEvent

class WalletViewModelRefactored(
    internal val balanceUseCase: WalletExtraUseCase = WalletExtraUseCase(),
    internal val subscriptionUseCase: SubscriptionUseCase = SubscriptionUseCase(),
    internal val paymentUseCase: PaymentUseCase = PaymentUseCase(),
    internal val countDownUseCase: LimitDiscountState = LimitDiscountState()
) : ViewModel() {

    /**
     * A shallow copy keeps the same list instances, so a list field changes only when a new list
     * is passed to copy, as refreshWalletList does.
     */
    data class UiState(
        val from: RechargeFrom = RechargeFrom.Default,
        val countDownText: String = "",
        val needAskUserPopPrice: PopUpItemBinding? = null,
        val needGoldTaskPopPrice: PopUpItemBinding? = null,
        val balanceInfo: BalanceInfoBinding = BalanceInfoBinding(),
        val pageState: PayEvent = PayEvent.Success,
        val limitDiscountGood: GetLimitDiscountGoodsRspBinding = GetLimitDiscountGoodsRspBinding(),
        val subscriptionCheck: Boolean = true,
        val restoreCheckClick: Boolean = true,
        val subscriptionGoodsList: SnapshotStateList<ProductDetailsSelf> = mutableStateListOf(),
        val walletBeanList: SnapshotStateList<WalletBean> = mutableStateListOf(),
        val userInfo: UserInfoBinding = UserInfoBinding(),
        val goldMerchantBanner: MutableList<BannerItem> = mutableListOf(),
        val defaultChannelId: String = "",
    )

    /**
     * One-off requests to the screen, delivered through sharedEvents rather than kept in UiState,
     * so they are not delivered again to a new collector.
     */
    sealed class WalletEvent {
        data class BuyGoodEvent(val goods: Goods, val channel: PChannel) : WalletEvent()
        data class BuySubscriptionEvent(val productDetails: ProductDetailsSelf) : WalletEvent()
        data class CheckRepeatBuyGoldPackDialogEvent(val paySource: HashMap<PChannel, List<Goods>>) :
            WalletEvent()

        object EmptyEvent : WalletEvent()
    }

    val uiState = MutableStateFlow(UiState())
    val uiStateFlow = uiState.asStateFlow()

    /**
     * With no replay, an event emitted while nothing is collecting is lost.
     */
    private val _events = MutableSharedFlow<WalletEvent>()
    val sharedEvents = _events.asSharedFlow()

    internal var firstLoad = true


    init {
        firstLoad = true
        startCollecting()
        viewModelScope.launch { observeCountDownText(this@WalletViewModelRefactored) }
        viewModelScope.launch { observeCountDownLimit(this@WalletViewModelRefactored) }
    }

    override fun onCleared() {
        // The timer is held by the use case rather than by viewModelScope, so it is stopped here
        // by hand, and the reference is cleared so it cannot be cancelled twice.
        countDownUseCase.countdownTimer?.cancel()
        countDownUseCase.countdownTimer = null
    }

    fun startCollecting() {
        // Each flow is collected in its own coroutine, because collectLatest on a flow that does
        // not complete never returns and would block any collector after it.
        viewModelScope.launch {
            balanceUseCase.balance.collectLatest { binding ->
                uiState.update {
                    it.copy(balanceInfo = binding)
                }
            }
        }
        viewModelScope.launch {
            balanceUseCase.userInfo.collectLatest { info ->
                uiState.update { it.copy(userInfo = info) }
            }
        }
        viewModelScope.launch {
            balanceUseCase.goldMerchantBanner.collectLatest { banner ->
                uiState.update { it.copy(goldMerchantBanner = banner.toMutableList()) }
            }
        }
    }

    var loadCount = 0

    fun refreshWalletList() {
        // The use case edits a copy, so the list the screen currently shows is not changed in
        // place; the edited copy is then published as a new state list.
        val walletBeanList = uiState.value.walletBeanList.toMutableList()
        countDownUseCase.removeGoodsFromWallet(walletBeanList)
        // Setting goodsId to 0 and countdown to 0L clears the limited discount held in state,
        // while the other fields of the response stay as they were.
        val newLimitDiscount = uiState.value.limitDiscountGood.copy(goodsId = 0, countdown = 0L)

        uiState.update {
            it.copy(
                walletBeanList = walletBeanList.toMutableStateList(),
                limitDiscountGood = newLimitDiscount
            )
        }
    }

    fun getSubscription() {
        // The wallet's subscription goods (source 2) go into the wallet list by channel.
        viewModelScope.launch { fetchSubscription() }
    }

    fun sendEvent(event: WalletEvent) {
        // Emitting inside a coroutine lets callers send events without suspending, since emit
        // waits until every collector has taken the event.
        viewModelScope.launch {
            _events.emit(event)
        }
    }

    /**
     * Loads the wallet's coin goods by channel (and, when asked, the subscription goods), then
     * follows every new goods list with its limited discount.
     */
    fun fetchGoldSource(needSubscription: Boolean) {
        // The setup step runs first and takes the subscription flag, then the fetch runs in
        // viewModelScope and so stops when the view model is cleared.
        initGoldSourceFlow(needSubscription, this)
        viewModelScope.launch { fetchGoldSourceFlow(this@WalletViewModelRefactored) }
    }

    /** The limited discount's countdown has run out: its goods leave the list. */
    internal fun onCountDownTick() = refreshWalletList()

    fun setSubscriptionCheck(it: Boolean) {
        uiState.update { s ->
            s.copy(restoreCheckClick = it)
        }
    }
}
