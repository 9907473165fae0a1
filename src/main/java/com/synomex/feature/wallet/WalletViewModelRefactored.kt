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
import com.synomex.feature.wallet.userCase.WalletPaymentUseCase
import com.synomex.feature.wallet.userCase.WalletSubscriptionUseCase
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
    private val balanceUseCase: WalletExtraUseCase,
    private val subscriptionUseCase: WalletSubscriptionUseCase,
    private val paymentUseCase: WalletPaymentUseCase,
    private val countDownUseCase: LimitDiscountState
) : ViewModel() {

    /**
     * copy() keeps the same list instances, so in-place edits to these lists show in every copy of
     * the state.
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

    sealed class WalletEvent {
        data class BuyGood(val good: Goods, val channel: PChannel) : WalletEvent()
        data class BuySubscription(val productDetailsSelf: ProductDetailsSelf) : WalletEvent()
        data class CheckRepeatBuyGoldPackDialog(val paySource: HashMap<PChannel, List<Goods>>) :
            WalletEvent()

        object EmptyEvent : WalletEvent()
    }

    private val _uiState = MutableStateFlow(UiState())
    val uiState = _uiState.asStateFlow()

    /**
     * No replay or buffer: an event emitted while nothing collects is dropped, and emit waits for
     * active collectors.
     */
    private val _events = MutableSharedFlow<WalletEvent>()
    val events = _events.asSharedFlow()

    private var firstLoad = true


    init {
        firstLoad = true
        startCollecting()
        viewModelScope.launch {
            // collectLatest drops an older text once a newer one arrives.
            countDownUseCase.countDownText.collectLatest { text ->
                _uiState.update { it.copy(countDownText = text) }
            }
        }
        viewModelScope.launch {
            countDownUseCase.countDownFinish.collectLatest {
                // When the countdown ends, the discounted goods are dropped from the wallet list.
                refreshWalletList()
            }
        }
    }

    override fun onCleared() {
        // Stops the countdown so it no longer ticks or fires a finish after the ViewModel is gone.
        countDownUseCase.timer?.cancel()
        countDownUseCase.timer = null
    }

    fun startCollecting() {
        viewModelScope.launch {
            balanceUseCase.balance.collectLatest { binding ->
                _uiState.update {
                    it.copy(balanceInfo = binding)
                }
            }
        }
        viewModelScope.launch {
            balanceUseCase.userInfo.collectLatest { info ->
                _uiState.update { it.copy(userInfo = info) }
            }
        }
        viewModelScope.launch {
            balanceUseCase.goldMerchantBanner.collectLatest { banner ->
                _uiState.update { it.copy(goldMerchantBanner = banner.toMutableList()) }
            }
        }
    }

    var loadCount = 0

    fun refreshWalletList() {
        // Works on a copy, so the old list stays untouched until the whole new list is published
        // in one update.
        val walletBeanList = _uiState.value.walletBeanList.toMutableList()
        countDownUseCase.removeGoodsFromWallet(walletBeanList)
        // Zero count and time mark the limited discount as over, matching the goods just removed
        // from the wallet list.
        val newLimitDiscount = _uiState.value.limitDiscountGood.copy(count = 0, time = 0L)

        _uiState.update {
            it.copy(
                walletBeanList = walletBeanList.toMutableStateList(),
                limitDiscountGood = newLimitDiscount
            )
        }
    }

    fun getSubscription() {
        viewModelScope.launch {
            val goods = subscriptionUseCase.getSubscriptionGoods()
            // The subscription list is a snapshot list and is refreshed in place
            _uiState.value.subscriptionGoodsList.run {
                // Clearing first keeps repeated calls from stacking duplicate goods.
                clear()
                addAll(goods)
            }
        }
    }

    /**
     * Emits in viewModelScope, so callers need not be suspending and the emit stops once the
     * ViewModel is cleared.
     */
    fun sendEvent(event: WalletEvent) {
        viewModelScope.launch {
            _events.emit(event)
        }
    }

    fun setSubscriptionCheck(it: Boolean) {
        _uiState.update { s ->
            s.copy(restoreCheckClick = it)
        }
    }
}
