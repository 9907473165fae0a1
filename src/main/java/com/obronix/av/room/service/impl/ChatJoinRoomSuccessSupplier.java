/*
 * Holds a ChatService and a join-room response binding from construction so the join-success step
 * can run later; each invoke passes both to onJoined and returns its result.
 */
package com.obronix.av.room.service.impl;

import com.obronix.av.room.model.JoinRoomRspBinding;

import kotlin.jvm.functions.Function0;

public final class ChatJoinRoomSuccessSupplier implements Function0 {
    public final ChatService chatService;
    public final JoinRoomRspBinding binding;

    public ChatJoinRoomSuccessSupplier(ChatService chatService, JoinRoomRspBinding joinRoomRspBinding) {
        this.chatService = chatService;
        this.binding = joinRoomRspBinding;
    }

    @Override
    public final Object invoke() {
        return ChatService$onJoinRoomSuccess$2$1.onJoined(this.chatService, this.binding);
    }
}
