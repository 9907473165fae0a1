/*
 * Loads a page of the user's PK records for the paging map nextCb into resp, suspending until the
 * request ends. Failure only logs, so resp keeps whatever it held before.
 */
package com.obronix.av.room.presentation.viewmodel.pagingSource

import com.obronix.grpc.model.galdeto.GetUserPKRecordsRespBinding
import com.synomex.base.grpc.GrpcManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import app.log.LogHub.mainLog
suspend fun loadPkRecordPage(
    nextCb: Map<String, String>,
    resp: Ref.ObjectRef<GetUserPKRecordsRespBinding?>
) = coroutineScope {
    launch {
        GrpcManager.getGaldeToService().getUserPKRecords(nextCb).execute().handle(
            onSuccess = {
                // 成功处理
                resp.element = it.data
            },
            onFailure = {
                // 失败处理
                mainLog.i(" getUserPKRecords 加载失败： ${it.msg}")

            }
        )
    }.join()
}
