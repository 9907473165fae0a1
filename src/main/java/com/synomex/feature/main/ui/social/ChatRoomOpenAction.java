/*
 * Each call launches SocialListScreenKt$SocialListScreen$1$2$1$1 with the ChatRoomViewModel and
 * the Context in the given scope, then returns Unit right away.
 */
package com.synomex.feature.main.ui.social;

import android.content.Context;

import com.synomex.feature.main.ui.social.room.ChatRoomViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.internal.c_2;

public final class ChatRoomOpenAction implements Function0 {
    public final ChatRoomViewModel $chatRoomViewModel;
    /**
     * The Context is held as long as this action lives and is handed to every launched coroutine,
     * which can keep it until that job ends.
     */
    public final Context $context;
    public final c_2 $scope;

    /**
     * Arguments arrive as scope, view model, then context, matching the order in which the fields
     * are filled.
     */
    public ChatRoomOpenAction(c_2 coroutineScope, ChatRoomViewModel chatRoomViewModel, Context context) {
        this.$scope = coroutineScope;
        this.$chatRoomViewModel = chatRoomViewModel;
        this.$context = context;
    }

    @Override
    public final Object invoke() {
        SocialListScreenKt$SocialListScreen$1$2$1$1 socialListScreenKt$SocialListScreen$1$2$1$1 = new SocialListScreenKt$SocialListScreen$1$2$1$1(this.$chatRoomViewModel, this.$context, null);
        BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, socialListScreenKt$SocialListScreen$1$2$1$1);
        return Unit.INSTANCE;
    }
}
