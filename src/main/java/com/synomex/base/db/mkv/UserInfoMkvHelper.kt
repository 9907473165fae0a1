/*
 * Hands out a UserInfoMkv store for the logged-in account and refreshes that account's access
 * token over gRPC. An account counts as logged in when AccountManager holds a non-empty access
 * token and a non-zero uid. While no one is logged in, getCache returns null.
 */
package com.synomex.base.db.mkv

import com.synomex.base.grpc.GrpcManager

object UserInfoMkvHelper {

    private var cache : UserInfoMkv? = null

    /**
     * Starts at 0, a uid that isLoggedIn never accepts, so it cannot match a real account by
     * accident.
     */
    private var cacheUid : Long = 0L

    fun isLoggedIn(): Boolean {
        return AccountManager.getAccessToken().isNotEmpty() && AccountManager.getUid() != 0L
    }

    fun getCache(): UserInfoMkv? {
        return if (isLoggedIn()) {
            // The store is built for the uid current at that call; a later uid change builds
            // a new store for that uid.
            val uid = AccountManager.getUid()
            if (cache == null || cacheUid != uid) {
                cache = UserInfoMkv(
                    "MKV_USER_INDO",
                    uid.toString()
                )
                cacheUid = uid
            }
            cache
        } else {
            null
        }
    }

    suspend fun refreshUserToken() {
        // Sends the stored refresh token. On response code 0, the uid and token from the reply
        // replace the current ones, so if the uid changes the next getCache builds a new store.
        // Any other code, or a missing response header, leaves the account unchanged.
        GrpcManager.userService.refreshUserToken(AccountManager.getUserInfoMkv().refreshToken).execute()
            .handle({
                if (it.data.rspHead?.code == 0) {
                    AccountManager.setUid(it.data.uid)
                    AccountManager.setAccessToken(it.data.token)
                }
            })
    }
}
