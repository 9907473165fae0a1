/*
 * Handles a failed group-info fetch for a list of group ids: it logs the ids with the error code
 * and message, then passes both to the callback, if present.
 */
package com.lanvalix.gim.sdk.im.data.usecase.c2g

import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.ResultCallback
import com.lanvalix.gim.sdk.model.group.SpecifiedGroupInfoResult
import net.lorlelix.Outcome.Failure

internal class GroupInfoV2Failure(
    private val groupIds: List<String>?,
    private val callback: ResultCallback<SpecifiedGroupInfoResult>?,
) : (Failure) -> Unit {
    override fun invoke(result: Failure) {
        GimLog.group.e("send update group info fail, groupIds: $groupIds, errCode: ${result.errorCode}, msg:${result.msg}")
        callback?.fail(result.errorCode, result.msg)
    }

}
