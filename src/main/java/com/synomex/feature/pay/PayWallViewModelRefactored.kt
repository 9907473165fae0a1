/*
 * Holds the paywall screen's state as an immutable PayWallUiState in a StateFlow, and rebuilds its
 * walletBeanList through the payment, subscription and countdown use cases, replacing it by copy
 * on each change. Construction starts the subscription load and the state and flow coroutines.
 * processPaymentData later merges gold goods once, launches further processing and reloads
 * subscriptions so they join the gold list. Repeat-buy discount goods are added with a countdown
 * whose end, like a purchase, removes them via dismissGoodsList. One-shot actions and close
 * requests leave through two shared flows, and onCleared stops the countdown.
 */
package com.synomex.feature.pay

import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import com.obronix.grpc.model.pay.GetLimitDiscountGoodsRspBinding
import com.obronix.grpc.model.pay.LimitDiscountGoodsSceneBinding
import com.lanvalix.cake.core.ApiResource
import com.synomex.feature.db.LoginHelper
import com.synomex.feature.pay.usecase.LimitDiscountState
import com.synomex.feature.pay.usecase.PaymentUseCase
import com.synomex.feature.pay.usecase.SubscriptionUseCase
import com.synomex.feature.wallet.model.ProductDetailsSelf
import com.synomex.feature.wallet.model.WalletBean
import app.pay.ProductType
import libx.android.billing.base.model.api.Goods
import libx.android.billing.base.model.api.PChannel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.log.LogHub
import app.subscription.ActionMarker
import app.subscription.ButtonState
import app.subscription.RefreshState2

/**
 * 重构后的 PayWallViewModel，使用 UseCase 处理业务逻辑
 */
class PayWallViewModelRefactored(
    internal val paymentUseCase: PaymentUseCase = PaymentUseCase(),
    private val subscriptionUseCase: SubscriptionUseCase = SubscriptionUseCase(),
    internal val countDownUseCase: LimitDiscountState = LimitDiscountState(),
) : ViewModel() {

    // MARK: - UI State

    val uiState = MutableStateFlow(PayWallUiState())
    /**
     * Read-only view of uiState for collectors; writes go through uiState.update, so each change
     * is a new PayWallUiState copy.
     */
    val uiStateReadOnly: StateFlow<PayWallUiState> = uiState.asStateFlow()

    // MARK: - Events

    private val _eventFlow = MutableSharedFlow<PayAction>()
    /**
     * Neither this flow nor dismissFlow has replay or a buffer, so a value emitted while nothing
     * collects is dropped, and emit waits on active collectors.
     */
    val eventFlowReadOnly = _eventFlow.asSharedFlow()

    /**
     * Any emission closes the paywall.
     */
    val dismissFlow = MutableSharedFlow<Unit>()

    // MARK: - 非 UI 状态变量

    var sceneKey: String = ""
    /**
     * Gates the one-time gold goods merge in processPaymentData. It is cleared only after
     * processGoldGoods returns, so a throw there leaves it true and the next call tries again.
     */
    private var isFirstLoadGold: Boolean = true

    // MARK: - 初始化

    init {
        LogHub.defaultLog.d("processPaymentData : ")

        // Starts before the state coroutines are launched; the result merges with whatever
        // walletBeanList holds when it arrives.
        getSubscription()

        // Set on every paywall creation, before any load has finished.
        LoginHelper.purchaseNotifyPending = true

        // All three calls only launch coroutines, so init returns without waiting on any of them.
        initializeViewModel()
        observePaymentEvents()
        observeSubscriptionData()
    }

    /**
     * Non-Success results leave the state untouched. On Success a second coroutine hands
     * processSubscriptionGoods a copy of the current list and two callbacks: one publishes the
     * merged channel list, the other refreshes a single item whose countdown finished.
     */
    fun getSubscription() {
        viewModelScope.launch {
            subscriptionUseCase.getSubscriptionGoods().let { result ->
                if (result is ApiResource.Success) {
                    // 获取订阅商品后需要同步数据到金币商品列表
                    viewModelScope.launch {
                        subscriptionUseCase.processSubscriptionGoods(
                            result.data,
                            uiState.value.walletBeanList.toMutableList(),
                            viewModelScope,
                            { walletChannels: List<WalletBean> ->
                                for (channel in walletChannels) {
                                    LogHub.defaultLog.d("getSubscription:walletChannel->walletChannel ${channel.walletChannel}")
                                    LogHub.defaultLog.d("getSubscription:walletChannel->subscriptionBean ${channel.subscriptionBean}")
                                }
                                // The default channel is set in its own update before the list, so
                                // collectors can briefly see the new id with the old list.
                                uiState.update { it.copy(defaultChannelId = result.data.defaultChannelId) }
                                val newWalletBeanList = ArrayList<WalletBean>()
                                newWalletBeanList.addAll(walletChannels.toList())
                                // Empties the list object still held by the current state in place
                                // before the fresh list replaces it, so any holder of the old list
                                // sees it empty too.
                                uiState.value.walletBeanList.clear()
                                uiState.update { it.copy(walletBeanList = newWalletBeanList.toMutableStateList()) }
                                if (walletChannels.isNotEmpty()) {
                                    // An empty result keeps the current payWallType.
                                    updatePayWallType(ButtonState.ButtonLoading)
                                }
                            },
                            { action: RefreshState2, item: ProductDetailsSelf ->
                                if (action is RefreshState2.RefreshGoodSubscription) {
                                    // Only RefreshGoodSubscription is handled; other RefreshState2
                                    // actions are ignored. The item is resolved against a copy,
                                    // which is then published as a new list.
                                    val walletBeanList = uiState.value.walletBeanList.toMutableList()
                                    val newWalletBeanList = subscriptionUseCase.itemCountDownFinish(item, walletBeanList)
                                    uiState.update { it.copy(walletBeanList = newWalletBeanList.toMutableStateList()) }
                                }
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * The catch covers only the gold merge and the launches, not the work run inside the launched
     * coroutines.
     */
    internal suspend fun processPaymentData(payPayloadMap: HashMap<PChannel, List<Goods>>) {
        try {
            LogHub.defaultLog.d("processPaymentData:isFirstLoadGold:$isFirstLoadGold from:$sourceFrom")

            if (isFirstLoadGold) {
                // Passes a freshly constructed GetLimitDiscountGoodsRspBinding, where
                // requestRepeatBuyGold passes the fetched repeat-buy data.
                val walletData = paymentUseCase.processGoldGoods(payPayloadMap, GetLimitDiscountGoodsRspBinding(), uiState.value.walletBeanList.toMutableList())
                isFirstLoadGold = false
                uiState.update { it.copy(walletBeanList = walletData.toMutableStateList()) }
            }

            // The rest of the payload work runs in a separate coroutine and is not awaited, so
            // getSubscription below starts before it finishes.
            viewModelScope.launch(block = PayWallViewModelRefactoredProcessPaymentData3(this, payPayloadMap))

            // 订阅商品拼接
            // The subscription goods are fetched again and joined to the list that now holds the
            // gold goods; this runs in its own coroutine, so its failures escape the catch below.
            getSubscription()

        } catch (e: Exception) {
            LogHub.mainLog.e("处理支付数据失败: ${e.message}")
        }
    }

    /**
     * Two coroutines, so either may suspend for long without holding back the other.
     */
    private fun initializeViewModel() {
        viewModelScope.launch {
            InitializeStateCoroutine(this@PayWallViewModelRefactored).run()
        }
        viewModelScope.launch {
            PayWallFlowCollector(this@PayWallViewModelRefactored).run()
        }
    }

    private fun observePaymentEvents() {
        viewModelScope.launch {
        }
    }

    private fun observeSubscriptionData() {
        viewModelScope.launch {
            collectSubscriptionData()
        }
    }

    override fun onCleared() {
        // With no countdown started the field is null and nothing is cancelled; nulling it drops
        // the reference to the timer.
        countDownUseCase.countdownTimer?.cancel()
        countDownUseCase.countdownTimer = null
    }

    // MARK: - API Methods

    /**
     * 设置支付页类型
     */
    fun updatePayWallType(payWallType: ButtonState.ButtonLoading) {
        uiState.update { current -> current.copy(payWallType = payWallType) }
    }

    /**
     * 选择商品类型
     */
    internal fun selectGoodType(panelSelectGoodType: ProductType.GoldGood) {
        uiState.update { it.copy(panelSelectGoodType = panelSelectGoodType) }
    }

    /**
     * 通过倒计时用例移除商品并刷新列表
     */
    fun dismissGoodsList() {
        val walletBeanList = uiState.value.walletBeanList.toMutableList()
        // The copy is passed in and then published, so the removal has to happen on that list in
        // place; any return value is ignored.
        countDownUseCase.removeGoodsFromWallet(walletBeanList)
        uiState.update { it.copy(walletBeanList = walletBeanList.toMutableStateList()) }
    }

    internal suspend fun requestRepeatBuyGold(payPayloadMap: HashMap<PChannel, List<Goods>>) {
        val repeatBuyGoldData = paymentUseCase.requestRepeatBuyGold()
        // Tagged as CoinRebuy before it is checked and merged.
        repeatBuyGoldData.scene = LimitDiscountGoodsSceneBinding.CoinRebuy
        LogHub.defaultLog.d("processPaymentData: repeatBuyGoldData:${repeatBuyGoldData}")
        // When show() is false nothing changes: no merge and no countdown.
        if (!repeatBuyGoldData.show()) {
            return
        }
        val walletBeanList = paymentUseCase.processGoldGoods(payPayloadMap, repeatBuyGoldData, uiState.value.walletBeanList.toMutableList())
        // The countdown starts before the merged list is published; when it completes,
        // dismissGoodsList takes the goods out again.
        countDownUseCase.startCountdown(
            item = repeatBuyGoldData,
            offsetMs = repeatBuyGoldData.countdown,
            viewModelScope = viewModelScope,
            onCompleted = { dismissGoodsList() }
        )
        uiState.update { it.copy(walletBeanList = walletBeanList.toMutableStateList()) }
    }

    /**
     * 发送事件
     */
    fun sendEvent(event: PayAction) {
        // Emits from a coroutine so callers need not suspend; an event sent with no collector is
        // lost.
        viewModelScope.launch {
            _eventFlow.emit(event)
        }
    }

    /**
     * The limited-discount goods were bought: they leave the list and the paywall closes.
     */
    fun onGoodsPurchased() {
        // The list is trimmed at once, while the close signal is emitted afterwards in a
        // coroutine.
        dismissGoodsList()
        viewModelScope.launch { dismissFlow.emit(Unit) }
    }

    /**
     * 请求支付墙的引导弹窗（年订阅首充、金币转订阅）
     */
    fun requestGuideInfo() {
        // The launched coroutine's scope is passed to invoke, so coroutines started on it are
        // children of viewModelScope and end with it.
        viewModelScope.launch { PayWallViewModelRefactoredRequestGuideInfo1(this@PayWallViewModelRefactored).invoke(this) }
    }

    // MARK: - 非 UI 数据

    var sourceFrom: String? = null

    /**
     * As with sourceFrom above, this initializer runs after the init block, since Kotlin applies
     * property initializers and init blocks in declaration order.
     */
    var retryCount = 0
}
