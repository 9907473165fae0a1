/*
 * Handles a successful paged group-info fetch: it writes each returned item into the shared
 * group-info cache, then passes the items and the page cursor to the callback.
 */
package com.lanvalix.gim.sdk.im.data.usecase.c2g

import app.gim.result.PagedListResponse
import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.ResultCallback
import com.lanvalix.gim.sdk.model.group.SpecifiedGroupInfoResult
import com.lanvalix.gim.sdk.model.group.UserGroupInfo
import im.cache.CacheHolder
import net.lorlelix.Outcome.Success

internal class GroupInfoV2Success(
    private val groupIds: List<String>?,
    private val callback: ResultCallback<SpecifiedGroupInfoResult>?,
) : (Success<PagedListResponse<UserGroupInfo>>) -> Unit {
    override fun invoke(result: Success<PagedListResponse<UserGroupInfo>>) {
        GimLog.group.i("send get group info success, groupIds: ${groupIds}, result: ${result.data.items}")
        val res = result.data
        // Entries are keyed by group id. A group already in the cache is overwritten by the new
        // item, and when one page repeats an id, the last item with that id is kept.
        for (info in res.items) {
            CacheHolder.groupMsgs.groupInfos[info.groupInfo.groupId] = info
        }

        callback?.onSuccess(SpecifiedGroupInfoResult(res.items, res.cursor as MutableList<String>))
    }

}
