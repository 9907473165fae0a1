/*
 * Handles a click on the chat variant of the create-room tip, and ignores clicks while tipShown
 * holds true. On the first accepted click it marks the tip as shown, hides it through
 * SocialSquareViewModel, and launches a coroutine in scope. That coroutine receives the
 * ChatRoomViewModel, the context and the same tipShown state.
 */
package com.synomex.feature.main.ui.social.widgets;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.synomex.feature.main.ui.social.room.ChatRoomViewModel;
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CreateRoomTipChatClickAction implements Function0 {
    public final SocialSquareViewModel viewModel;
    public final kotlinx.coroutines.internal.c_2 scope;
    public final MutableState tipShown;
    public final ChatRoomViewModel chatViewModel;
    public final Context context;

    public CreateRoomTipChatClickAction(SocialSquareViewModel viewModel, kotlinx.coroutines.internal.c_2 scope, MutableState tipShown, ChatRoomViewModel chatViewModel, Context context) {
        this.viewModel = viewModel;
        this.scope = scope;
        this.tipShown = tipShown;
        this.chatViewModel = chatViewModel;
        this.context = context;
    }

    @Override
    public Object invoke() {
        MutableState tipShownState = this.tipShown;
        // tipShown must hold a non-null Boolean, because unboxing null throws
        // NullPointerException. A repeated click while the flag is true returns at once, so no
        // second coroutine is launched.
        if ((Boolean) tipShownState.getValue()) {
            return Unit.INSTANCE;
        }
        // The flag is set before the launch, so it already reads true when the coroutine starts
        // and when any further click arrives.
        tipShownState.setValue(Boolean.TRUE);
        this.viewModel.setCreateRoomTipVisible(false);
        // EmptyCoroutineContext adds nothing to the scope's own context, and DEFAULT schedules the
        // block at once. launch returns without waiting, so invoke finishes before the coroutine
        // does.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CreateRoomTipViewKt$CreateRoomTipView$3$2$1$3$1$1(this.chatViewModel, this.context, this.tipShown, null));
        return Unit.INSTANCE;
    }
}
