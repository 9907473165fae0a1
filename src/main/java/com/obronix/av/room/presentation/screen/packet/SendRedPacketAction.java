/*
 * Starts CreatePacketDialogViewModel$sendRedPacket$1 in the view model's own viewModelScope and
 * returns Unit right away. The send therefore runs as a coroutine tied to that view model's
 * lifetime rather than to the caller.
 */
package com.obronix.av.room.presentation.screen.packet;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SendRedPacketAction implements Function0
{
    public final CreatePacketDialogViewModel viewModel;

    @Override
    public final Object invoke() {
        final CreatePacketDialogViewModel viewModel = this.viewModel;
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CreatePacketDialogViewModel$sendRedPacket$1(viewModel, null));
        return Unit.INSTANCE;
    }
    
    public SendRedPacketAction(final CreatePacketDialogViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
