/*
 * Captures three strings and two callbacks from a RoomDialogs.ConfirmDialog call and, when invoked
 * with a Composer, repeats that call with them in the same order and returns Unit.
 */
package com.obronix.av.room.presentation.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TitledActionContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final String label;
    public final Function0 onLeft;
    public final Function0 onRight;
    public final int changed;

    public TitledActionContent(String title, String subtitle, String label, Function0 onLeft, Function0 onRight, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.onLeft = onLeft;
        this.onRight = onRight;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The received Integer is only cast, failing on null; the dialog gets the stored mask with
        // bit 0 set, normalised by updateChangedFlags.
        RoomDialogs.ConfirmDialog(this.title, this.subtitle, this.label, this.onLeft, this.onRight, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
