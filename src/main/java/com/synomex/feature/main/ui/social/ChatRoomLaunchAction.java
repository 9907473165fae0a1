/*
 * Each call launches the coroutine SocialListScreenKt$SocialListScreen$1$3$1$1 for the held
 * ChatRoomViewModel in the scope given to the constructor, then returns Unit without waiting for
 * it.
 */
package com.synomex.feature.main.ui.social;

import com.synomex.feature.main.ui.social.room.ChatRoomViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.internal.c_2;

public final class ChatRoomLaunchAction implements Function0 {
    public final ChatRoomViewModel $chatRoomViewModel;
    public final c_2 $scope;

    public ChatRoomLaunchAction(c_2 coroutineScope, ChatRoomViewModel chatRoomViewModel) {
        this.$scope = coroutineScope;
        this.$chatRoomViewModel = chatRoomViewModel;
    }

    @Override
    public final Object invoke() {
        SocialListScreenKt$SocialListScreen$1$3$1$1 socialListScreenKt$SocialListScreen$1$3$1$1 = new SocialListScreenKt$SocialListScreen$1$3$1$1(this.$chatRoomViewModel, null);
        // Every invoke launches a fresh job, so a double tap runs the body twice, and all such
        // jobs are cancelled with the scope.
        BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, socialListScreenKt$SocialListScreen$1$3$1$1);
        return Unit.INSTANCE;
    }
}
