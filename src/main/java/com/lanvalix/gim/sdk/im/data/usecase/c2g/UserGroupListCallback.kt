/*
 * Receives the result of a remote user-group-list fetch: on success UserGroupListSuccess processes
 * the list in a GimScope coroutine on the GimThreadPoolManager dispatcher, so onSuccess returns at
 * once.
 */
package com.lanvalix.gim.sdk.im.data.usecase.c2g

import im.scope.GimScope
import com.lanvalix.gim.sdk.base.GimThreadPoolManager
import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.ResultCallback
import com.lanvalix.gim.sdk.model.group.SimpleUserGroupInfo
import im.cache.CacheHolder
import kotlinx.coroutines.launch

class UserGroupListCallback : ResultCallback<List<SimpleUserGroupInfo>> {
    override fun onSuccess(data: List<SimpleUserGroupInfo>?) {
        val groups = data as List<SimpleUserGroupInfo>
        GimScope.launch(GimThreadPoolManager.dispatcher) {
            UserGroupListSuccess(groups).run()
        }
    }

    override fun fail(errCode: Int, errDesc: String?) {
        // Resets the group-message saving flag so it is not left set after this failure.
        CacheHolder.groupMsgs.saving.set(false)
        GimLog.im.e("fetchRemoteUserGroupList fail, errCode: $errCode, errDesc: $errDesc")
    }
}
