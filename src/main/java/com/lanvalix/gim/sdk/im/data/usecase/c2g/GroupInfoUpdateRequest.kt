/*
 * Sends a group-info update through the remote data source and routes the outcome to the success
 * or failure handler, both built here with every field and the callback null.
 */
package com.lanvalix.gim.sdk.im.data.usecase.c2g

import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.data.datasource.C2GRemoteDataSource

internal class GroupInfoUpdateRequest() {

    suspend fun run() {
        GimLog.group.i("send update group info request, groupId: null, name:null, type: null, updateExtension: null")
        C2GRemoteDataSource.updateGroupInfo()
            .handle(
                GroupInfoUpdateSuccess(null, null, null, null, null),
                GroupInfoUpdateFailure(null, null, null, null, null)
            )
    }

}
