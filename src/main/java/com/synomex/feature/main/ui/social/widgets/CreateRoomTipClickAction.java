/*
 * Handles a click on the create-room tip, and ignores clicks while tipShown holds true. An
 * accepted click sets the flag, hides the tip through the view model, and launches a coroutine in
 * scope. Unlike the chat variant, it passes that same SocialSquareViewModel into the coroutine
 * together with the context and tipShown.
 */
package com.synomex.feature.main.ui.social.widgets;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CreateRoomTipClickAction implements Function0 {
    public final SocialSquareViewModel viewModel;
    public final kotlinx.coroutines.internal.c_2 scope;
    public final MutableState tipShown;
    public final Context context;

    public CreateRoomTipClickAction(SocialSquareViewModel viewModel, kotlinx.coroutines.internal.c_2 scope, MutableState tipShown, Context context) {
        this.viewModel = viewModel;
        this.scope = scope;
        this.tipShown = tipShown;
        this.context = context;
    }

    @Override
    public Object invoke() {
        MutableState tipShownState = this.tipShown;
        // tipShown must hold a non-null Boolean for this unboxing to succeed. While the flag is
        // true, repeated clicks launch nothing.
        if ((Boolean) tipShownState.getValue()) {
            return Unit.INSTANCE;
        }
        tipShownState.setValue(Boolean.TRUE);
        this.viewModel.setCreateRoomTipVisible(false);
        // The launch returns at once, because DEFAULT schedules the block without waiting for it.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CreateRoomTipViewKt$CreateRoomTipView$3$2$1$1$1$1(this.viewModel, this.context, this.tipShown, null));
        return Unit.INSTANCE;
    }
}
