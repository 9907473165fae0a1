/*
 * Awaits the gRPC user-balance call and hands the response's balance to
 * UserDataSourceRepo.saveBalance.
 */
package com.synomex.feature.db

import com.synomex.base.grpc.GrpcManager

internal suspend fun fetchBalance(){
    val userRepo = GrpcManager.userService().getUserBalance()
    userRepo.await().handle({ success ->
        val data = success.data
        UserDataSourceRepo.saveBalance(data.balance)
    })
}
