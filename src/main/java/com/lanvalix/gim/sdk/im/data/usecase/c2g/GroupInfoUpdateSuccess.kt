/*
 * Handles a successful group-info update: it logs the request fields and hands the group info
 * carried in the sync response to the callback.
 */
package com.lanvalix.gim.sdk.im.data.usecase.c2g

import app.gim.result.GroupInfoSyncResponse
import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.ResultCallback
import com.lanvalix.gim.sdk.model.group.GimGroupInfo
import net.lorlelix.Outcome.Success

internal class GroupInfoUpdateSuccess(
    private val groupId: String?,
    private val name: String?,
    private val type: String?,
    private val updateExtension: Map<String, String>?,
    private val callback: ResultCallback<GimGroupInfo>?,
) :
    (Success<GroupInfoSyncResponse>) -> Unit {

    override fun invoke(result: Success<GroupInfoSyncResponse>) {
        GimLog.group.i("send update group info success, groupId: $groupId, name:$name, type: $type, updateExtension: $updateExtension")
        // Only the response's groupInfo reaches the caller, and with a null callback the success
        // is only logged.
        callback?.onSuccess(result.data.groupInfo)
    }

}
