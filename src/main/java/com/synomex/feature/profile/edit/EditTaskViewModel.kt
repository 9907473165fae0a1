/*
 * Fetches the reward for the fill-in-profile task and exposes the coin amount as a StateFlow.
 * queryFillInfoTask runs one query in viewModelScope and reads string fields from the response's
 * details map. Only an enabled task with status "1" updates rewardCoins; other responses and
 * failures only write to the log.
 */
package com.synomex.feature.profile.edit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obronix.grpc.api.ApiUserRewardTaskService
import com.obronix.grpc.model.pbuserrewardtask.QueryTaskDetailsRspBinding
import com.synomex.base.grpc.GrpcManager
import com.lanvalix.cake.core.ApiResource
import com.lanvalix.cake.core.isSuccess
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.log.LogHub

class EditTaskViewModel : ViewModel() {

    /**
     * Stays 0 until a query reports an enabled task with status "1".
     */
    val rewardCoins = MutableStateFlow(0)

    /**
     * The service is read from GrpcManager on every access and is not cached here.
     */
    private val apiService: ApiUserRewardTaskService
        get() = GrpcManager.apiUserRewardTask

    fun queryFillInfoTask() {
        viewModelScope.launch {
            val result = apiService.queryTaskDetails(20).execute()
            if (result.isSuccess()) {
                val rsp = (result as ApiResource.Success).data as QueryTaskDetailsRspBinding
                val detailMap = rsp.detailsMap
                // An absent reward key gives 0.
                val reward = detailMap["reward"]?.toInt() ?: 0
                val enable = detailMap["enable"] == "true"
                val status = detailMap["status"] ?: "0"
                LogHub.getMainLog().i("queryFillInfoTask: ${rsp.rspHead} enable=$enable coins=$reward status=$status")
                // Example: enable "true", status "1" and reward "50" set rewardCoins to 50; status
                // "0" leaves the previous value in place.
                if (enable && status == "1") {
                    rewardCoins.value = reward
                }
            } else if (result is ApiResource.Failure) {
                LogHub.getMainLog().w("queryFillInfoTask: failed $result")
            }
        }
    }

    var retryCount: Int = 0
}
