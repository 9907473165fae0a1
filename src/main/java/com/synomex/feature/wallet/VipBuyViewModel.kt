/*
 * Drives a VIP purchase screen. fetchPreferentialDialog asks the user service for a promotional
 * dialog and answers with either a ShowBuyDialog or a DismissEvent event. reqBuyVip calls the
 * payment service and streams loading, success or error states through buyResult. A reply carrying
 * the success code also pushes the balance, and VIP info when it reports VIP, into
 * AccountFlowManager.
 */
package com.synomex.feature.wallet

import androidx.lifecycle.viewModelScope
import viewmodel.BaseViewModel
import com.google.gson.Gson
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.grpc.model.RetCodeBinding
import com.synomex.base.grpc.model.VIPTypeBinding
import com.synomex.base.grpc.model.pay.BuyVIPResponseBinding
import com.synomex.base.grpc.model.user.BuyVipDialogBinding
import com.synomex.base.grpc.model.user.DialogTypeBinding
import com.lanvalix.cake.core.ApiResource
import com.synomex.base.db.mkv.AccountFlowManager
import app.log.LogHub
import com.obronix.grpc.model.VipConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import resource.ApiResult

class VipBuyViewModel : BaseViewModel<VipBuyEvent>() {
    /**
     * With no replay or buffer, states emitted while nothing collects are dropped, and emit waits
     * for every active collector.
     */
    private var buyResultFlow = MutableSharedFlow<ApiResult<BuyVIPResponseBinding>>()
    val buyResult: Flow<ApiResult<BuyVIPResponseBinding>> = buyResultFlow

    suspend fun fetchPreferentialDialog() {
        GrpcManager.userService.getPreferentialDialog().execute().handle(
            onSuccess = {
                if (it.data.dialogTypeValue == DialogTypeBinding.DIALOG_TYPE_BUY_VIP) {
                    val buyVipDialog = it.data.dialog?.let { dialog ->
                        BuyVipDialogBinding.convert(dialog)
                    }
                    buyVipDialog?.let { buyVip ->
                        sendEvent(VipBuyEvent.ShowBuyDialog(buyVip))
                    }
                } else {
                    dispatchDismiss()
                }
            },
            onFailure = {
                dispatchDismiss()
            },
        )
    }

    private fun dispatchDismiss() {
        sendEvent(VipBuyEvent.DismissEvent)
    }

    /**
     * Emits loading first, then exactly one success or error state; success is emitted even when
     * rspHead's code is not kSuccess, so collectors must check the code.
     */
    fun reqBuyVip(config: VipConfig) {
        this.viewModelScope.launch {
            buyResultFlow.emit(ApiResult.ApiResultLoading())
            val response =
                GrpcManager.paymentService.buyVip(
                    config.vipType,
                ).execute()
            response.handle(onSuccess = {
                if (it.data.rspHead?.code == RetCodeBinding.kSuccess.value) {
                    it.data.vipInfo?.let { vipInfo ->
                        if (vipInfo.isVip) {
                            AccountFlowManager.updateVipInfo(vipInfo)
                        }
                    }
                    // Balance is updated on every success-code reply, even when vipInfo is missing
                    // or not VIP.
                    AccountFlowManager.updateBalance(it.data.balance, null)
                }

                this.launch {
                    // Launched as a child coroutine, so this emit and the log line below do not
                    // wait on each other.
                    buyResultFlow.emit(ApiResult.ApiResultSuccess(it.data))
                }

                LogHub.instance.d().i("vip 购买结果：${it.data}")
            }, onFailure = {
                this.launch {
                    buyResultFlow.emit(ApiResult.ApiResultError(it.errorCode, it.msg))
                }

                LogHub.instance.d().i("vip 购买失败：${it.errorCode}, ${it.msg}")
            })
        }
    }
}
