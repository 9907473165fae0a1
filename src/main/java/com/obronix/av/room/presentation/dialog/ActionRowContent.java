/*
 * Captures the text, integer style and two callbacks of a GiftDialogsKt.GiftDialogContent call
 * and, when invoked with a Composer, repeats that call with them and returns Unit.
 */
package com.obronix.av.room.presentation.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionRowContent implements Function2 {
    public final String text;
    public final int style;
    public final Function0 onClick;
    public final Function0 onCancel;
    public final int changed;

    public ActionRowContent(String text, int style, Function0 onClick, Function0 onCancel, int changed) {
        this.text = text;
        this.style = style;
        this.onClick = onClick;
        this.onCancel = onCancel;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming Integer is only cast, so null or another type fails here; the call receives
        // the stored mask with bit 0 set, normalised by updateChangedFlags.
        GiftDialogsKt.GiftDialogContent(this.text, this.style, this.onClick, this.onCancel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
