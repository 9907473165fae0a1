package com.synomex.feature.wallet.recalloffer

import app.log.LogHub
import com.synomex.base.grpc.GrpcManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object RecallOfferUtils {

    /**
     * Holds the coroutine last launched to deliver an offer, so a forced refresh can cancel it.
     */
    var job: Job = Job()

    // 查询召回订阅商品
    suspend fun getRecallOfferSubscription(
        viewModelScope: CoroutineScope,
        forceRefresh: Boolean = false,
        callback: () -> Unit = {},
        block: (RecallOfferInfo?, Int?) -> Unit
    ) {
        if (forceRefresh) {
            // Cancels a delivery that may still be pending, so an earlier result cannot reach
            // block after the refresh.
            job.cancel()
        }
        val source = 0
        LogHub.payLog.i("getRecallOfferSubscription: 查询接口 source:$source")
        GrpcManager.getPaymentService().getSubscribeGoodsList(source)
            .execute()
            .handle({ rsp ->
                callback()
                if (rsp.items.isNullOrEmpty()) {
                    block(null, null)
                }else{
                    // Only the first item is used; any later items are ignored.
                    rsp.items.firstOrNull()?.let {
                        job = viewModelScope.launch {
                            block(RecallOfferInfo(it.remainMills), it.goodsId)
                        }
                    }
                }
            }, { code, msg ->
                LogHub.payLog.e("getRecallOfferSubscription: code: $code, msg: $msg")
                // callback runs on both the success and error paths, but block is never called on
                // error.
                callback()
            })
    }

}
