/*
 * Binds a receiver's onSendGift as a function taking one GiftInfoBinding and passing it through
 * unchanged. Its signature string holds that type's full JVM descriptor, and the receiver is cast
 * on every call.
 */
package com.obronix.av.room.presentation.dialog.minicard

import com.obronix.grpc.model.room.gift.GiftInfoBinding

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SendGiftRef(
    receiver: Any
) : FunctionReferenceImpl(
    1,
    receiver,
    LiveRoomMiniInfoListener::class.java,
    "onSendGift",
    "onSendGift(Lcom/obronix/grpc/model/room/gift/GiftInfoBinding;)V",
    0
), Function1<GiftInfoBinding, Unit> {
    override fun invoke(gift: GiftInfoBinding) {
        (receiver as LiveRoomMiniInfoListener).onSendGift(gift)
    }
}
