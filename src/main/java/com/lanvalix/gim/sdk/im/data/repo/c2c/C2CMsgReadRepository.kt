package com.lanvalix.gim.sdk.im.data.repo.c2c

import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.GimManagerImpl
import com.lanvalix.gim.sdk.im.data.datasource.C2CRemoteDataSource
import net.lorlelix.dataOrNull
import net.lorlelix.isSuccess
import net.sydalor.ConnectionResponse

internal class C2CMsgReadRepository() {

    /**
     * 同步单聊消息已读
     */
    suspend fun pullMessageRead(targetUid: String): ConnectionResponse? {
        // With no current uid there is nothing to pull for, so the network call is skipped and
        // null returned.
        val myUid = GimManagerImpl.getCurrentUid()
        if (myUid.isEmpty()) {
            GimLog.msg.w("pull c2c msg read cancel, myUid is empty, targetUid: $targetUid")
            return null
        }
        GimLog.msg.i("pull c2c msg read, myUid:${myUid}, targetUid: $targetUid")
        val result = C2CRemoteDataSource.pullMessageRead(myUid, targetUid)
        // Null covers both skip and failure; a success may also carry null data.
        return if (result.isSuccess) {
            result.dataOrNull
        } else {
            GimLog.msg.e("pull message read fail")
            null
        }
    }
}
