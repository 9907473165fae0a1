/*
 * Fetches group info through the remote data source and routes the outcome to the V2 success or
 * failure handler, both given null ids and no callback.
 */
package com.lanvalix.gim.sdk.im.data.usecase.c2g

import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.data.datasource.C2GRemoteDataSource

internal class GroupInfoV2Request() {

    suspend fun run() {
        GimLog.group.i("send get group info request, groupIds: null")
        C2GRemoteDataSource.getGroupInfoV2()
            .handle(GroupInfoV2Success(null, null), GroupInfoV2Failure(null, null))
    }

}
