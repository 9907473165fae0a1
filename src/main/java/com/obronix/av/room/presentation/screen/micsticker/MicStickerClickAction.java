/*
 * Click handler for a mic seat's sticker. It reads the sticker held in stickerState; a game-type
 * sticker becomes the selected sticker, and anything else closes the dialog and removes the
 * sticker for the seat's user.
 */
package com.obronix.av.room.presentation.screen.micsticker;

import androidx.compose.runtime.MutableState;

import app.user.util.UserInfoUtils;

import com.obronix.av.room.model.msg.MsgMicSticker;
import com.obronix.av.room.presentation.viewmodel.MicStickerViewModel;
import com.obronix.grpc.model.room.broadcast.AudioSeatInfoBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MicStickerClickAction implements Function0 {
    public final MicStickerViewModel viewModel;
    public final AudioSeatInfoBinding seatInfo;
    public final MutableState stickerState;
    public final MutableState selectedSticker;
    public final MutableState showDialog;

    public MicStickerClickAction(MicStickerViewModel viewModel, AudioSeatInfoBinding seatInfo, MutableState stickerState, MutableState selectedSticker, MutableState showDialog) {
        this.viewModel = viewModel;
        this.seatInfo = seatInfo;
        this.stickerState = stickerState;
        this.selectedSticker = selectedSticker;
        this.showDialog = showDialog;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState = this.stickerState;
        MsgMicSticker value = (MsgMicSticker) mutableState.getValue();
        // A null sticker also takes the removal branch, so a click with nothing shown still calls
        // removeSticker.
        if (value == null || !value.isGameType()) {
            this.showDialog.setValue(false);
            // The uid comes from the seat's user info through UserInfoUtils.getUidOrZero.
            MicStickerScreenKt.removeSticker(this.viewModel, UserInfoUtils.getUidOrZero(this.seatInfo.getUserInfo()));
            return Unit.INSTANCE;
        } else {
            // Reads stickerState again rather than reusing value. The dialog flag is left
            // unchanged on this path.
            this.selectedSticker.setValue(mutableState.getValue());
            return Unit.INSTANCE;
        }
    }
}
