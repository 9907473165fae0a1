/*
 * Loads a promotional recharge dialog from the server and looks up the goods to offer in it, as
 * flows shared by the whole app. Each load signal, plus one at start, triggers a fetch whose
 * result becomes dialogState, a RechargeDialogState or null. Each new dialogState then drives a
 * goods lookup through JustPay, published as rechargeGoodsState. A countdown timer sends ticks to
 * timerEvents and, when it ends or is cancelled, sends a new load signal, so the dialog is fetched
 * again.
 */
package com.synomex.feature.recharge

import com.synomex.R
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.grpc.model.user.DialogTypeBinding
import com.synomex.base.grpc.model.user.GetPreferentialDialogResponseBinding
import com.synomex.base.grpc.model.user.RechargeDialogBinding
import com.synomex.common.payment.PayCenterMgr
import com.synomex.util.Timer
import countdown.CountDownEvent
import dialogtype.isShowableDialogType
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import libx.android.billing.JustPay
import libx.android.billing.base.model.api.Goods
import libx.android.billing.base.model.api.GoodsFilter
import resource.Resource
import resource.dataOrNull
import resource.isSuccess

/**
 * RechargeHandler 辅助类，封装冲值相关的所有逻辑
 */
object RechargeHandlerHelper {

    /**
     * Holds the current countdown so launchRechargeTimer can tell whether one is already running.
     */
    private var rechargeTimer: Timer? = null

    /**
     * Both state flows start eagerly in this scope as soon as the object is first used.
     */
    private val scope = MainScope()
    private val loadSignal = MutableSharedFlow<Int>()
    /**
     * Emits 0 first, so a fetch runs at start without waiting for an outside signal, then passes
     * on every later signal.
     */
    private val loadSignalFlow = flow<Int> {
        emit(0)
        emitAll(loadSignal)
    }

    /**
     * The collected value becomes the new signalCount, so each reload carries the count it was
     * asked with.
     */
    private val dialogState: StateFlow<RechargeDialogState?> = flow<RechargeDialogState?> {
        loadSignalFlow.collect { signalCount ->
            val result = fetchPreferentialDialog()
            val data = if (result.isSuccess()) {
                result.dataOrNull()
            } else {
                null
            }
            // A failed request or a response without a dialog both give a null state.
            if (data?.dialog != null) {
                emit(
                    RechargeDialogState(
                        data.dialogTypeValue,
                        RechargeDialogBinding.fromByteString(data.dialog!!),
                        signalCount
                    )
                )
            } else {
                emit(null)
            }
        }
    }.stateIn(
        scope,
        SharingStarted.Eagerly,
        null
    )

    /**
     * The collected state value is ignored, because showRechargeDialog reads dialogState.value
     * itself.
     */
    val rechargeGoodsState: StateFlow<RechargeGoodsResult?> = flow<RechargeGoodsResult?> {
        dialogState.collect { emit(showRechargeDialog()) }
    }.stateIn(
        scope,
        SharingStarted.Eagerly,
        null
    )

    val timerEvents = MutableSharedFlow<CountDownEvent>()

    private suspend fun showRechargeDialog(): RechargeGoodsResult? {
        // Returns null if the payment service cannot start, before any goods request is made.
        if (!PayCenterMgr.startPaymentService()) {
            return null
        }
        val state = dialogState.value ?: return null
        val dialog = state.dialog ?: return null
        // The goods filter is 5 for the first-recharge dialog type and 0 for any other type.
        val goodsType = if (state.dialogType == DialogTypeBinding.DIALOG_TYPE_FIRST_RECHARGE) 5 else 0
        val result = JustPay.goods(
            channelId = dialog.channelId,
            entryId = dialog.methodId,
            goodsFilter = GoodsFilter(listOf(goodsType)),
        )

        if (result.success) {
            // Only the first returned goods item is used. A failed call or an empty list gives
            // null.
            result.data?.goods?.firstOrNull()?.let { goods ->
                return RechargeGoodsResult(goods, dialog)
            }
        }
        return null
    }

    suspend fun fetchActivityGoods(channelId: Long, entryId: String): List<Goods> {
        // Returns an empty list when the service cannot start, the request fails, or no goods come
        // back.
        if (!PayCenterMgr.startPaymentService()) {
            return mutableListOf()
        }
        val emptyGoods = mutableListOf<Goods>()

        val result = JustPay.goods(
            channelId = channelId,
            entryId = entryId,
            goodsFilter = GoodsFilter(listOf(5)),
        )

        if (result.success) {
            val goods = result.data?.goods
            if (!goods.isNullOrEmpty()) {
                return goods
            }
        }
        return emptyGoods
    }

    suspend fun fetchPreferentialDialog(): Resource<GetPreferentialDialogResponseBinding> =
        GrpcManager.get().user.getPreferentialDialog()

    fun getRechargeTitleRes(type: DialogTypeBinding) =
        if (type == DialogTypeBinding.DIALOG_TYPE_FIRST_RECHARGE) R.string.string_recharge_limited_dialog_title else R.string.string_recharge_festival_dialog_title

    fun getRechargeButtonRes(type: DialogTypeBinding) =
        if (type == DialogTypeBinding.DIALOG_TYPE_FIRST_RECHARGE) R.string.string_recharge_limited_dialog_recharge else R.string.string_recharge_festival_dialog_recharge

    fun getRechargeBannerRes(type: DialogTypeBinding) =
        if (type == DialogTypeBinding.DIALOG_TYPE_FIRST_RECHARGE) R.mipmap.bg_recharge_dialog_limited_banner else R.mipmap.bg_recharge_dialog_festival_banner

    fun shouldShowRechargeDialog(): Boolean {
        val value = dialogState.value
        val dialogType = value?.dialogType
        val dialog = value?.dialog
        // Showing needs a state, a type accepted by isShowableDialogType, a dialog, and a
        // countdown accepted by isCountdownValid.
        if (value != null && dialogType != null && isShowableDialogType(dialogType)) {
            if (dialog != null && isCountdownValid(dialog.countdown)) {
                return true
            }
        }
        return false
    }

    fun launchRechargeTimer(timeSec: Long): Flow<CountDownEvent> {
        // A new timer starts only when none is running and timeSec is positive. Otherwise the same
        // shared flow is returned and nothing restarts.
        if (rechargeTimer?.isRunning() != true) {
            if (timeSec > 0) {
                rechargeTimer = Timer(scope)
                    .setDuration(timeSec)
                    .onTick {
                        scope.launch {
                            // The tick reports timeSec minus the callback value, for example 60
                            // and 10 give Tick(50).
                            timerEvents.emit(CountDownEvent.Tick(timeSec - it))
                        }
                    }
                    .onFinish {
                        scope.launch {
                            // The reload is sent before Finished, so the next dialog fetch is
                            // already requested when listeners see the end.
                            emitLoadSignal()
                            timerEvents.emit(CountDownEvent.Finished)
                        }
                    }
                    .onCancel {
                        scope.launch {
                            // Cancelling behaves like finishing: it reloads the dialog and emits
                            // Finished.
                            emitLoadSignal()
                            timerEvents.emit(CountDownEvent.Finished)
                        }
                    }
                    .also {
                        it.start()
                    }
            }
        }

        return timerEvents
    }


    /**
     * Falls back to the first-recharge type when no dialog state exists.
     */
    fun getDialogType() = dialogState.value?.dialogType ?: DialogTypeBinding.DIALOG_TYPE_FIRST_RECHARGE

    /**
     * Suspends until the dialog flow's collector receives the signal, which then triggers a new
     * fetch.
     */
    suspend fun emitLoadSignal(count: Int = 0) {
        loadSignal.emit(count)
    }
}
