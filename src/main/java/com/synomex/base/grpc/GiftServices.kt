package com.synomex.base.grpc

import com.obronix.grpc.api.CartApiService
import com.obronix.grpc.api.GiftApiService

/**
 * The gift panel's services under the names its code asks GrpcManager for: the send
 * (getGiftRepository) and the backpack (getBackpackService), made on the same client as the others.
 */
private val giftRepository by lazy { GrpcManager.createService(GiftApiService::class.java) }
private val backpackService by lazy { GrpcManager.createService(CartApiService::class.java) }

fun GrpcManager.getGiftRepository(): GiftApiService = giftRepository

fun GrpcManager.getBackpackService(): CartApiService = backpackService
