package com.synomex.feature.db

import com.synomex.base.grpc.ApiCakeClient

internal suspend fun fetchBalance(){
    val userRepo = ApiCakeClient.userService().getUserBalance()
    // Only a success lambda is passed, so the stored balance changes only on success.
    userRepo.await().handle({ success ->
        val data = success.data
        UserDataSourceRepo.saveBalance(data.balance)
    })
}
