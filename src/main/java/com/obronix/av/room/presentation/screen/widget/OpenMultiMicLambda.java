/*
 * Starts a microphone permission request for the multi-mic room flow when invoked, handing the
 * request two actions built from the captured view models and state.
 */
package com.obronix.av.room.presentation.screen.widget;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.obronix.av.room.RoomPermissions;
import com.obronix.av.room.customization.ui.RoomDialogAction;
import com.obronix.av.room.presentation.viewmodel.LiveMultiMicViewModel;
import com.obronix.av.room.presentation.viewmodel.RoomViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenMultiMicLambda implements Function0 {
    public final Context context;
    public final LiveMultiMicViewModel multiMicViewModel;
    public final MutableState state;
    public final RoomViewModel roomViewModel;

    public OpenMultiMicLambda(Context context, LiveMultiMicViewModel multiMicViewModel, MutableState state, RoomViewModel roomViewModel) {
        this.context = context;
        this.multiMicViewModel = multiMicViewModel;
        this.state = state;
        this.roomViewModel = roomViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Context context = this.context;
        LiveMultiMicViewModel liveMultiMicViewModel = this.multiMicViewModel;
        // Both actions are created anew on every invoke and capture the same multiMicViewModel, so
        // both see one view model; which one runs, and when, is up to requestMicPermission.
        RoomPermissions.requestMicPermission(context, new RoomDialogAction(5, liveMultiMicViewModel, this.state), new MultiMicRoomAction(0, this.roomViewModel, liveMultiMicViewModel));
        // Returns Unit; the permission outcome is not reflected in the return value.
        return Unit.INSTANCE;
    }
}
