package com.synomex.base.db.mkv

import com.synomex.base.ext.api.handleApiResult
import com.synomex.base.grpc.GrpcManager

object UserInfoMkvHelper {

    private var cache : UserInfoMkvStore? = null

    fun isLoggedIn(): Boolean {
        // Both a non-empty token and a nonzero uid are required.
        return SessionMkvStore.token.isNotEmpty() && SessionMkvStore.uid != 0L
    }

    fun getCache(): UserInfoMkvStore? {
        return if (isLoggedIn()) {
            // The store is built once, for the uid current at that call; a later uid change keeps
            // the same store.
            if (cache == null) {
                cache = UserInfoMkvStore(
                    "MKV_USER_INDO",
                    SessionMkvStore.uid.toString()
                )
            }
            cache
        } else {
            null
        }
    }

    suspend fun refreshUserToken() {
        GrpcManager.userService.refreshUserToken().await()
            .handleApiResult {
                // The session is updated only on code 0; a null head leaves it unchanged.
                if (it.data.rspHead?.code == 0) {
                    SessionMkvStore.uid = it.data.uid
                    SessionMkvStore.token = it.data.token
                }
            }
    }
}
