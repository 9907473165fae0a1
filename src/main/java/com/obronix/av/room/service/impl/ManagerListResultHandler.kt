/*
 * Handles the admin list response: on a successful head it stores the response in the shared
 * reference and refreshes manager users; a non-host who is not in the admin list has the music
 * player released.
 */
package com.obronix.av.room.service.impl

import app.log.LogHub
import app.response.ResponseChecks
import com.obronix.av.room.RoomManager
import com.obronix.av.room.music.MusicPlayerImpl
import com.obronix.grpc.model.room.QueryAdminListRspBinding
import com.lanvalix.cake.core.ApiResource
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.utils.AppDispatchers.appScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class ManagerListResultHandler(
    val result: Ref.ObjectRef<Any?>,
    val userService: UserService,
) : (ApiResource<QueryAdminListRspBinding?>) -> Unit {
    override fun invoke(it: ApiResource<QueryAdminListRspBinding?>) {
        // Only a Success with non-null data is expected; anything else throws here.
        val data = (it as ApiResource.Success).data!!
        LogHub.network.i("getManagerList: 获取管理员列表 ${data.adminListList.map { "${it.uid} ----- " }}")
        if (ResponseChecks.isRspHeadSuccess(data.rspHead)) {
            result.element = data
            // The refresh is launched in the app scope and not awaited, so the host check below
            // runs without waiting for it.
            appScope().launch {
                userService.refreshManagerUsers(it)
            }
            if (!userService.avRoom.isHost()) {
                val manager =
                    data.adminListList.find { it.uid == AccountManager.uid2 }
                if (manager == null) {
                    (RoomManager.musicPlayer as MusicPlayerImpl).release()
                }
            }
        }
    }
}
