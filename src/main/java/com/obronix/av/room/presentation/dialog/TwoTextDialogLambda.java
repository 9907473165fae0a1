/*
 * Restart lambda that reruns RoomDialog with three captured strings, confirm and cancel callbacks,
 * and the stored flag word with bit 0 forced on. The Integer Compose passes is only dereferenced
 * and never forwarded.
 */
package com.obronix.av.room.presentation.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TwoTextDialogLambda implements Function2 {
    public final String title;
    /**
     * The three strings are forwarded in constructor order, so their positions matter more than
     * their names.
     */
    public final String subtitle;
    public final String hint;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final int changedFlags;

    public TwoTextDialogLambda(String title, String subtitle, String hint, Function0 onConfirm, Function0 onCancel, int changedFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).getClass();
        // A stored word of 32 becomes updateChangedFlags(33), because OR-ing in 1 sets the force
        // bit.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Function0 confirm = this.onConfirm;
        Function0 cancel = this.onCancel;
        // The confirm callback comes before the cancel callback in the call.
        RoomDialogKt.RoomDialog(this.title, this.subtitle, this.hint, confirm, cancel, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
