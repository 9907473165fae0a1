/*
 * Confirms a room profile edit: on invoke it reads the current text from nameState, passes it with
 * the bound profile and true to RoomViewModel.updateRoomProfile, and only then runs onConfirm.
 */
package com.obronix.av.room.presentation.dialog;

import androidx.compose.runtime.MutableState;

import com.obronix.av.room.presentation.viewmodel.RoomViewModel;
import com.obronix.grpc.model.room.RoomProfileBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfirmRoomProfileAction implements Function0 {
    public final RoomViewModel viewModel;
    public final RoomProfileBinding profile;
    public final MutableState nameState;

    public ConfirmRoomProfileAction(RoomViewModel roomViewModel, RoomProfileBinding roomProfileBinding, MutableState mutableState, Function0 function0) {
        this.viewModel = roomViewModel;
        this.profile = roomProfileBinding;
        this.nameState = mutableState;
        this.onConfirm = function0;
    }

    public final Function0 onConfirm;

    @Override
    public final Object invoke() {
        // The name is read at invoke time, not at construction, so edits made after this object
        // was created are included; the state must hold a String or the cast throws.
        String value = (String) this.nameState.getValue();
        this.viewModel.updateRoomProfile(this.profile, value, true);
        this.onConfirm.invoke();
        return Unit.INSTANCE;
    }
}
