/*
 * Asks the config service for the coin-task pop-up with argument "2" and stores its popUp value as
 * needGoldTaskPopPrice in mutableDataState; a failure is only logged and leaves the state
 * unchanged.
 */
package com.synomex.feature.video

import com.obronix.grpc.model.sysnotify.GetCoinsTaskPopUpRspBinding
import com.synomex.base.grpc.GrpcManager
import kotlinx.coroutines.flow.update
import app.log.LogHub
suspend fun VideoDetailMainViewModel.needGetTaskGoldDialog(){
    GrpcManager.getVideoSvrConfigService().getCoinsTaskPopUp("2").execute().handle({ success ->
        val data = success.data as GetCoinsTaskPopUpRspBinding
        mutableDataState.update {
            it.copy(
                needGoldTaskPopPrice = data.popUp
            )
        }
    }, {
        LogHub.mainLog.i("needGetTaskGoldDialog: 失败")
    })
}
