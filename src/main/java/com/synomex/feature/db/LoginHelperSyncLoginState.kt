package com.synomex.feature.db

import com.lanvalix.cake.core.ApiResource
import com.obronix.grpc.model.user.GetUserInfoResponseBinding
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import kotlinx.coroutines.launch

/**
 * Brings the signed-in user's state up to date: GetUserInfo for the own uid, handed to
 * refreshUserInfo (the user info and extra info flows, the pay credential at the level threshold).
 * Nothing is asked while no one is signed in; a failed call changes nothing.
 */
fun LoginHelper.syncLoginState() {
    if (!AccountManager.isLoggedIn()) return
    mainScope.launch {
        val response = GrpcManager.getUserService().getUserInfo(0L).execute()
        @Suppress("UNCHECKED_CAST")
        (response as? ApiResource.Success<GetUserInfoResponseBinding>)?.let { refreshUserInfo(it) }
    }
}
