/*
 * Stores up to five arguments, a one-argument callback and a changed-flags mask. When invoked with
 * a Composer, it hands them to one of three composables chosen by mode: the room notice edit
 * dialog, the live room action bar or the subscription guide dialog. Arguments are kept as Object
 * or Function and cast in each branch, so the order and types given at construction must match
 * what the chosen branch expects. The six-argument constructor fixes mode 0, and the
 * seven-argument one takes any mode.
 */
package com.obronix.av.room.presentation.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import app.viewmodels.RoomViewModels;
import com.obronix.av.room.presentation.screen.widget.LiveRoomActionBars;
import com.obronix.grpc.model.room.RoomProfileBinding;
import com.synomex.feature.pay.SubscriptionGuideDialogKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DialogComposableDispatcher implements Function2 {
    public final int mode;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Function arg4;
    public final Function1 callback;
    public final int changedFlags;

    /**
     * arg2 must be a List here; in the default branch it must also be a SnapshotStateList, and
     * arg1 must be a String, or the casts fail.
     */
    public DialogComposableDispatcher(Object arg1, List arg2, Function1 callback, Function1 arg3, Function arg4, int changedFlags, int mode) {
        this.mode = mode;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.callback = callback;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.changedFlags = changedFlags;
    }

    /**
     * Builds the mode 0 form, storing onDismiss in arg4; the dialog branch casts it back to
     * Function0.
     */
    public DialogComposableDispatcher(Modifier modifier, RoomProfileBinding roomProfileBinding, FocusRequester focusRequester, Function0 onDismiss, Function1 callback, int changedFlags) {
        this.mode = 0;
        this.arg1 = modifier;
        this.arg2 = roomProfileBinding;
        this.arg3 = focusRequester;
        this.arg4 = onDismiss;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer current = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.mode) {
            case 0:
                RoomNoticeEditDialogKt.RoomNoticeEditDialog((Modifier) this.arg1, (RoomProfileBinding) this.arg2, (FocusRequester) this.arg3, (Function0) this.arg4, this.callback, current, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                // arg1 must be a RoomViewModels, and arg3 and arg4 must both be one-argument
                // callbacks.
                LiveRoomActionBars.LiveRoomActionBar((RoomViewModels) this.arg1, (List) this.arg2, this.callback, (Function1) this.arg3, (Function1) this.arg4, current, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Mode 2 and any other value reach this branch.
            default:
                SubscriptionGuideDialogKt.SubscriptionGuideDialog((String) this.arg1, (SnapshotStateList) this.arg2, this.callback, (Function1) this.arg3, (Function0) this.arg4, current, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
