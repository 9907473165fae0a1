/*
 * Restart lambda with the same captured values and flag handling as its sibling. It reruns
 * RoomDialogContent rather than RoomDialog, passing the three strings, confirm, cancel, the
 * Composer and the forced flag word.
 */
package com.obronix.av.room.presentation.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TwoTextDialogLambdaB implements Function2 {
    public final String title;
    /**
     * subtitle and hint keep their constructor positions; swapping them in the constructor call
     * swaps them in the content.
     */
    public final String subtitle;
    public final String hint;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final int changedFlags;

    public TwoTextDialogLambdaB(String title, String subtitle, String hint, Function0 onConfirm, Function0 onCancel, int changedFlags) {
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
        // For example, a stored word of 0 becomes updateChangedFlags(1), so the rerun is forced.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Function0 confirm = this.onConfirm;
        Function0 cancel = this.onCancel;
        RoomDialogKt.RoomDialogContent(this.title, this.subtitle, this.hint, confirm, cancel, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
