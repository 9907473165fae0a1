/*
 * Asks GrpcManager.gift.querySendPv for a count tied to a uid and exposes it as a read-only
 * StateFlow for UI collectors. The request runs in viewModelScope, so it is cancelled when the
 * ViewModel is cleared.
 */
package com.obronix.im.im.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.synomex.base.grpc.GrpcManager
import com.lanvalix.cake.core.ApiResource
import com.lanvalix.cake.core.isSuccess
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.log.LogHub
class GiftViewModel : ViewModel() {

    /**
     * Starts at -1 and changes only on success; a failure just logs, so the value stays -1 or the
     * last fetched count.
     */
    private val mutableGiftCount = MutableStateFlow(-1)
    val giftCount = mutableGiftCount.asStateFlow()

    fun fetchReceivedGiftCount(uid: Long) {
        // 查询用户收到的礼物数量
        viewModelScope.launch {
            val response = GrpcManager.gift.querySendPv(uid).execute()
            if (response.isSuccess()) {
                // The cast relies on isSuccess() having returned true; a returned count of 3 sets
                // giftCount to 3.
                val success = response as ApiResource.Success
                LogHub.mainLog.i("fetchReceivedGiftCount: ${success.data.rspHead} ${success.data.count}")
                mutableGiftCount.value = success.data.count
            } else if (response is ApiResource.Failure) {
                LogHub.mainLog.w("fetchReceivedGiftCount: failed ")
            }
        }
    }
}
