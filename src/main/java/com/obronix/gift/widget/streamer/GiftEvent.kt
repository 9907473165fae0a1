/*
 * Models one gift notification for the streamer widget as a sealed hierarchy. Every event carries
 * the sender, gift count, icon, combo count, the raw send-gift notification and a highlight flag.
 * The nested subclasses differ by type, and only the multi-receiver case adds a receiver list.
 */
package com.obronix.gift.widget.streamer

/**
 * All shared fields are read-only and are set once through a subclass constructor.
 */
sealed class GiftEvent(
    val sender: com.obronix.grpc.model.room.user.AudioUserInfoBinding,
    val giftCount: Int,
    val giftIcon: String,
    val comboCount: Int,
    val giftMsg: com.obronix.grpc.model.room.broadcast.SendGiftNtyBinding,
    val highlight: Boolean,
) {
    class PlainGiftEvent(
        sender: com.obronix.grpc.model.room.user.AudioUserInfoBinding, giftCount: Int, giftIcon: String,
        comboCount: Int, giftMsg: com.obronix.grpc.model.room.broadcast.SendGiftNtyBinding, highlight: Boolean
    ) : GiftEvent(sender, giftCount, giftIcon, comboCount, giftMsg, highlight) {
    }

    class ComboGiftEvent(
        sender: com.obronix.grpc.model.room.user.AudioUserInfoBinding, giftCount: Int, giftIcon: String,
        comboCount: Int, giftMsg: com.obronix.grpc.model.room.broadcast.SendGiftNtyBinding, highlight: Boolean
    ) : GiftEvent(sender, giftCount, giftIcon, comboCount, giftMsg, highlight) {
    }

    /**
     * Receivers can be read only after a type check or smart cast to this subclass.
     */
    class MultiReceiverGiftEvent(
        sender: com.obronix.grpc.model.room.user.AudioUserInfoBinding,
        val receivers: List<com.obronix.grpc.model.room.user.AudioUserInfoBinding>,
        giftCount: Int, giftIcon: String,
        comboCount: Int, giftMsg: com.obronix.grpc.model.room.broadcast.SendGiftNtyBinding, sessionId: String,
        highlight: Boolean
    ) :
        GiftEvent(sender, giftCount, giftIcon, comboCount, giftMsg, highlight) {
    }
}
