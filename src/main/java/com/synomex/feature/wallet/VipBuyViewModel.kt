package com.synomex.feature.wallet

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.google.gson.Gson
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.grpc.model.RetCodeBinding
import com.synomex.base.grpc.model.VIPTypeBinding
import com.synomex.base.grpc.model.pay.BuyVIPResponseBinding
import com.synomex.base.grpc.model.user.BuyVipDialogBinding
import com.synomex.base.grpc.model.user.DialogTypeBinding
import com.synomex.common.stat.StatReporter
import com.synomex.feature.db.UserDataSourceRepo
import com.synomex.feature.recharge.RechargeHandlerHelper
import app.log.LogHub
import com.synomex.protobuf.PbCommon.VIPType
import config.VipConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import resource.ApiResult

class VipBuyViewModel : BaseViewModel<VipBuyEvent>() {
    /**
     * No replay and no buffer, so a result emitted while nothing is collecting buyResult is
     * dropped.
     */
    private var buyResultFlow = MutableSharedFlow<ApiResult<BuyVIPResponseBinding>>()
    val buyResult: Flow<ApiResult<BuyVIPResponseBinding>> = buyResultFlow

    suspend fun fetchPreferentialDialog() {
        RechargeHandlerHelper.instance.fetchPreferentialDialog().handle(
            success = {
                if (it.data.dialogTypeValue == DialogTypeBinding.DIALOG_TYPE_BUY_VIP) {
                    // A buy-VIP type with no dialog payload posts neither ShowBuyDialog nor a
                    // dismiss.
                    val buyVipDialog = it.data.dialog?.let { dialog ->
                        BuyVipDialogBinding.parse(dialog)
                    }
                    buyVipDialog?.let { buyVip ->
                        postEvent(VipBuyEvent.ShowBuyDialog(buyVip))
                    }
                } else {
                    // Any other dialog type, or a failed fetch, dismisses.
                    dispatchDismiss()
                }
            },
            error = {
                dispatchDismiss()
            },
        )
    }

    private fun dispatchDismiss() {
        postEvent(VipBuyEvent.DismissEvent)
    }

    fun reqBuyVip(config: VipConfig) {
        this.viewModelScope.launch {
            buyResultFlow.emit(ApiResult.ApiResultLoading())
            val response =
                GrpcManager.instance.paymentService().buyVip(
                    VIPType.forNumber(config.type)!!,
                ).await()
            response.handle(success = {
                if (it.data.rspHead?.code == RetCodeBinding.kSuccess.value) {
                    it.data.vipInfo?.let { vipInfo ->
                        if (vipInfo.isVip) {
                            UserDataSourceRepo.instance.saveVipInfo(vipInfo)
                        }
                    }
                    UserDataSourceRepo.instance.saveBalance(it.data.balance)
                    StatReporter.instance.reportVipPurchase(config)
                }

                this.launch {
                    buyResultFlow.emit(it)
                }

                LogHub.instance.d().i("vip 购买结果：${it.data}")
            }, error = {
                this.launch {
                    buyResultFlow.emit(it)
                }

                LogHub.instance.d().i("vip 购买失败：${it.code}, ${it.message}")
            })
        }
    }

    fun reqVipConfig() {
        viewModelScope.launch {
            val response = GrpcManager.instance.userService().getConfig("vip_config").await()
            response.handle(success = {
                try {
                    val list = Gson().fromJson(
                        it.data.value,
                        Array<VipConfig>::class.java
                    ).toList()
                    list.let {
                        // An empty config array leaves the stored config unchanged.
                        if (it.isEmpty()) return@handle
                    }
                    for(vipConfig in list){
                        // Only year-type entries are saved, each one in turn.
                        if (vipConfig.type == VIPTypeBinding.VIP_TYPE_YEAR.value) {
                            UserDataSourceRepo.instance.saveVipConfig(vipConfig)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            })
        }
    }

    fun reqUserVipInfo() {
        this.viewModelScope.launch {
            val response = GrpcManager.instance.userService().vipInfo.await()
            // Failures are ignored and stored VIP info stays as it was.
            response.handle(success = {
                if (it.data.rspHead?.code == RetCodeBinding.kSuccess.value) {
                    it.data.vipInfo?.let { vipInfo ->
                        UserDataSourceRepo.instance.saveVipInfo(vipInfo)
                    }
                }
            })
        }
    }

    fun clearUserVipData() {
        UserDataSourceRepo.instance.clearVipInfo()
    }
}
