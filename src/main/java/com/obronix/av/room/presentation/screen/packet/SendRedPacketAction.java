package com.obronix.av.room.presentation.screen.packet;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click action for sending a red packet. Each call builds a fresh sendRedPacket block bound to
 * viewModelScope; nothing here blocks a second send while one is pending.
 */
public final class SendRedPacketAction implements Function0
{
    public final CreatePacketDialogViewModel viewModel;

    @Override
    public final Object invoke() {
        final CreatePacketDialogViewModel viewModel = this.viewModel;
        kotlinx.coroutines.g_2.c(ViewModelKt.getViewModelScope(viewModel), null, null, new CreatePacketDialogViewModel$sendRedPacket$1(viewModel, null), 3);
        return Unit.INSTANCE;
    }
    
    public SendRedPacketAction(final CreatePacketDialogViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
