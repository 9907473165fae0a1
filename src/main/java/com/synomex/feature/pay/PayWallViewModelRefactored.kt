package com.synomex.feature.pay

import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.obronix.grpc.model.pay.GetLimitDiscountGoodsRspBinding
import com.obronix.grpc.model.pay.LimitDiscountGoodsSceneBinding
import com.lanvalix.cake.core.ApiResource
import com.synomex.feature.db.LoginHelper
import com.synomex.feature.pay.usecase.LimitDiscountState
import com.synomex.feature.pay.usecase.PayWallDialogUseCase
import com.synomex.feature.pay.usecase.PaymentUseCase
import com.synomex.feature.pay.usecase.SubscriptionUseCase
import com.synomex.feature.wallet.model.ProductDetailsSelf
import com.synomex.feature.wallet.model.WalletBean
import app.pay.ProductType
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
import subscription.SubscriptionAction

/**
 * 重构后的 PayWallViewModel，使用 UseCase 处理业务逻辑
 */
class PayWallViewModelRefactored(
    private val paymentUseCase: PaymentUseCase,
    private val subscriptionUseCase: SubscriptionUseCase,
    private val countDownUseCase: LimitDiscountState,
    private val payWallDialogUseCase: PayWallDialogUseCase
) : BaseViewModel<ActionMarker>() {

    // MARK: - UI State

    private val _uiState = MutableStateFlow(PayWallUiState())
    val uiState: StateFlow<PayWallUiState> = _uiState.asStateFlow()

    // MARK: - Events

    private val _eventFlow = MutableSharedFlow<PayAction>()
    /**
     * There is no replay or buffer, so events emitted while nobody collects are dropped.
     */
    val eventFlowReadOnly = _eventFlow.asSharedFlow()

    // MARK: - 非 UI 状态变量

    var sceneKey: String = ""
    private var isFirstLoadGold: Boolean = true

    // MARK: - 初始化

    init {
        LogHub.defaultLog.d("processPaymentData : ")

        getSubscription()

        LoginHelper.purchaseNotifyPending = true

        initializeViewModel()
        observePaymentEvents()
        observeSubscriptionData()
    }

    private fun getSubscription() {
        viewModelScope.launch {
            payWallDialogUseCase.getSubscription().collect { result ->
                if (result is ApiResource.Success) {
                    // 获取订阅商品后需要同步数据到金币商品列表
                    viewModelScope.launch {
                        subscriptionUseCase.processSubscriptionGoods(
                            result.data,
                            _uiState.value.walletBeanList.toMutableList(),
                            viewModelScope,
                            { walletChannels: List<WalletBean> ->
                                for (channel in walletChannels) {
                                    LogHub.defaultLog.d("getSubscription:walletChannel->walletChannel ${channel.walletChannel}")
                                    LogHub.defaultLog.d("getSubscription:walletChannel->subscriptionBean ${channel.subscriptionBean}")
                                }
                                // This is a separate update from the list replacement below, so
                                // collectors can observe the new channel id with the old list.
                                _uiState.update { it.copy(defaultChannelId = result.data.defaultChannelId) }
                                val newWalletBeanList = ArrayList<WalletBean>()
                                newWalletBeanList.addAll(walletChannels.toList())
                                // The incoming channels were copied into newWalletBeanList first,
                                // so emptying the current state list in place cannot empty the
                                // list about to be installed.
                                _uiState.value.walletBeanList.clear()
                                _uiState.update { it.copy(walletBeanList = newWalletBeanList.toMutableStateList()) }
                                if (walletChannels.isNotEmpty()) {
                                    updatePayWallType(ButtonState.ButtonLoading)
                                }
                            },
                            { action: SubscriptionAction, item: ProductDetailsSelf ->
                                if (action is SubscriptionAction.Updated) {
                                    // The copy is updated and then swapped in, so the state list
                                    // is never mutated in place here.
                                    val walletBeanList = _uiState.value.walletBeanList.toMutableList()
                                    val newWalletBeanList = subscriptionUseCase.updateWalletItem(item, walletBeanList)
                                    _uiState.update { it.copy(walletBeanList = newWalletBeanList.toMutableStateList()) }
                                }
                            }
                        )
                    }
                }
            }
        }
    }

    private suspend fun processPaymentData(payPayloadMap: HashMap<String, Any>) {
        try {
            LogHub.defaultLog.d("processPaymentData:isFirstLoadGold:$isFirstLoadGold from:$sourceFrom")

            if (isFirstLoadGold) {
                // This works on a copy of the current list. If it throws, isFirstLoadGold stays
                // true and the next call retries the gold load.
                val walletData = paymentUseCase.processGoldGoods(payPayloadMap, GetLimitDiscountGoodsRspBinding(), _uiState.value.walletBeanList.toMutableList())
                isFirstLoadGold = false
                _uiState.update { it.copy(walletBeanList = walletData.toMutableStateList()) }
            }

            // 订阅商品拼接
            viewModelScope.launch {
                // This runs in its own coroutine, so failures inside it escape the catch below. It
                // is given the live state list, not a copy.
                subscriptionUseCase.processSubscriptionGoodsAppend(
                    payPayloadMap,
                    _uiState.value.walletBeanList,
                    viewModelScope,
                    walletListHandler = object : CallBackHandler{
                        override fun onApiResourceFinished() {
                        }
                    },
                    combinePayload = {
                        subscriptionUseCase.combinePayload(walletBeanList = _uiState.value.walletBeanList)
                    }
                )
            }

        } catch (e: Exception) {
            LogHub.mainLog.e("处理支付数据失败: ${e.message}")
        }
    }

    private fun initializeViewModel() {
        viewModelScope.launch {
        }
        viewModelScope.launch {
        }
    }

    private fun observePaymentEvents() {
        viewModelScope.launch {
        }
    }

    private fun observeSubscriptionData() {
        viewModelScope.launch {
        }
    }

    override fun onCleared() {
        // This stops the countdown started in requestRepeatBuyGold, whose completion callback
        // would otherwise touch this ViewModel's state after it is cleared.
        countDownUseCase.timer?.cancel()
        countDownUseCase.timer = null
    }

    // MARK: - API Methods

    /**
     * 设置支付页类型
     */
    fun updatePayWallType(payWallType: ButtonState.ButtonLoading) {
        _uiState.update { current -> current.copy(payWallType = payWallType) }
    }

    /**
     * 选择商品类型
     */
    fun selectGoodType(panelSelectGoodType: ProductType.GoldGood) {
        _uiState.update { it.copy(panelSelectGoodType = panelSelectGoodType) }
    }

    /**
     * 通过倒计时用例移除商品并刷新列表
     */
    fun dismissGoodsList() {
        val walletBeanList = _uiState.value.walletBeanList.toMutableList()
        // removeGoodsFromWallet works on the copy. Publishing a fresh state list afterwards makes
        // collectors see a new instance.
        countDownUseCase.removeGoodsFromWallet(walletBeanList)
        _uiState.update { it.copy(walletBeanList = walletBeanList.toMutableStateList()) }
    }

    private suspend fun requestRepeatBuyGold(payPayloadMap: HashMap<String, Any>) {
        val repeatBuyGoldData = paymentUseCase.requestRepeatBuyGold()
        // The scene is tagged before the show check and before processGoldGoods, so the goods
        // built below carry CoinRebuy.
        repeatBuyGoldData.scene = LimitDiscountGoodsSceneBinding.CoinRebuy
        LogHub.defaultLog.d("processPaymentData: repeatBuyGoldData:${repeatBuyGoldData}")
        // When nothing is to be shown, the wallet list and countdown are left untouched.
        if (!repeatBuyGoldData.show()) {
            return
        }
        val walletBeanList = paymentUseCase.processGoldGoods(payPayloadMap, repeatBuyGoldData, _uiState.value.walletBeanList.toMutableList())
        // When the countdown completes, dismissGoodsList runs to drop the discounted goods again.
        countDownUseCase.startCountdown(
            limitedData = repeatBuyGoldData,
            limitedEndTime = repeatBuyGoldData.countdown,
            scope = viewModelScope,
            onCountdownCompleted = { dismissGoodsList() }
        )
        _uiState.update { it.copy(walletBeanList = walletBeanList.toMutableStateList()) }
    }

    /**
     * 发送事件
     */
    fun sendEvent(event: PayAction) {
        viewModelScope.launch {
            // With subscribers, emit suspends until they take the event. Launching keeps sendEvent
            // non-suspending for callers.
            _eventFlow.emit(event)
        }
    }

    // MARK: - 非 UI 数据

    var sourceFrom: String? = null

    var retryCount = 0
}
