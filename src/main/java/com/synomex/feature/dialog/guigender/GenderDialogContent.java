/*
 * Holds every argument of one GuideFillGenderDialogKt.GenderOption call so Compose can run that
 * same call again when its scope recomposes. Compose invokes it with a Composer and an int, and
 * the stored values, not fresh ones, are handed back to GenderOption along with that Composer.
 */
package com.synomex.feature.dialog.guigender;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GenderDialogContent implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final int titleRes;
    public final int messageRes;
    public final int buttonRes;
    public final long timeoutMillis;
    public final boolean cancelable;
    public final boolean dismissOnConfirm;
    public final Function0 onConfirm;
    /**
     * Change flags from the captured call, reused unchanged as the base for every invoke rather
     * than recomputed.
     */
    public final int changedFlags;

    public GenderDialogContent(Modifier modifier, String title, int titleRes, int messageRes, int buttonRes, long timeoutMillis, boolean cancelable, boolean dismissOnConfirm, Function0 onConfirm, int $changed) {
        this.modifier = modifier;
        this.title = title;
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.buttonRes = buttonRes;
        this.timeoutMillis = timeoutMillis;
        this.cancelable = cancelable;
        this.dismissOnConfirm = dismissOnConfirm;
        this.onConfirm = onConfirm;
        this.changedFlags = $changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // ORing in 1 sets the lowest bit before updateChangedFlags adjusts the value, e.g. stored
        // 4 (0b100) becomes 5 (0b101) first.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Arguments must follow GenderOption's parameter order exactly, with composer and flags
        // last; the Integer given to invoke is not forwarded.
        GuideFillGenderDialogKt.GenderOption(this.modifier, this.title, this.titleRes, this.messageRes, this.buttonRes, this.timeoutMillis, this.cancelable, this.dismissOnConfirm, this.onConfirm, composer, changed);
        return Unit.INSTANCE;
    }
}
