/*
 * As a suspend step run in a given scope, logs each fetched group info on its own line; a null
 * list logs nothing.
 */
package com.lanvalix.gim.sdk.im.group

import com.lanvalix.gim.sdk.common.log.GimLog
import kotlinx.coroutines.CoroutineScope
import model.GroupInfo

class NewestGroupInfoLogger(private val data: MutableList<GroupInfo>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        data?.forEach {
            GimLog.group.i("fetch newest group info success, groupInfo:$it")
        }
    }
}
