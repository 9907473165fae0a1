package com.synomex.base.db.mkv

import com.synomex.base.grpc.GrpcManager

object UserInfoMkvHelper {

    private var cache : UserInfoMkv? = null

    fun isLoggedIn(): Boolean {
        // Both a non-empty token and a nonzero uid are required.
        return AccountManager.getAccessToken().isNotEmpty() && AccountManager.getUid() != 0L
    }

    fun getCache(): UserInfoMkv? {
        return if (isLoggedIn()) {
            // The store is built once, for the uid current at that call; a later uid change keeps
            // the same store.
            if (cache == null) {
                cache = UserInfoMkv(
                    "MKV_USER_INDO",
                    AccountManager.getUid().toString()
                )
            }
            cache
        } else {
            null
        }
    }

    suspend fun refreshUserToken() {
        GrpcManager.userService.refreshUserToken(AccountManager.getUserInfoMkv().refreshToken).execute()
            .handle({
                // The session is updated only on code 0; a null head leaves it unchanged.
                if (it.data.rspHead?.code == 0) {
                    AccountManager.setUid(it.data.uid)
                    AccountManager.setAccessToken(it.data.token)
                }
            })
    }
}
