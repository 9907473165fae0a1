/*
 * Handles a failed group-info update: it logs the request fields with the error code and message,
 * then passes the same code and message to the callback, if one was given.
 */
package com.lanvalix.gim.sdk.im.data.usecase.c2g

import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.ResultCallback
import com.lanvalix.gim.sdk.model.group.GimGroupInfo
import net.lorlelix.Outcome.Failure

internal class GroupInfoUpdateFailure(
    private val groupId: String?,
    private val name: String?,
    private val type: String?,
    private val updateExtension: Map<String, String>?,
    private val callback: ResultCallback<GimGroupInfo>?,
) :
    (Failure) -> Unit {

    override fun invoke(result: Failure) {
        GimLog.group.e("send update group info fail, groupId: $groupId, name:$name, type: $type, updateExtension: $updateExtension, errCode: ${result.errorCode}, msg:${result.msg}")
        // With a null callback this handler only logs the failure.
        callback?.fail(result.errorCode, result.msg)
    }

}
