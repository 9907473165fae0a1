/*
 * Captures the arguments of one `RoomDialogs.GradientButton` call so Compose can replay it with a
 * new composer. It follows the same bridge-then-typed-`invoke` pattern as the other content
 * holders.
 */
package com.obronix.av.room.presentation.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RoomInputDialogWrapper implements Function2 {
    public final Modifier $modifier;
    public final String $text;
    public final boolean $enabled;
    public final Function0<Unit> $onClick;
    public final int $$changed;

    /**
     * The constructor takes the flags first and `$onClick` before `$enabled`. The replay call
     * passes `$enabled` before `$onClick`, so the two orders differ and each must be checked
     * separately when edited.
     */
    public RoomInputDialogWrapper(int $$changed, Modifier $modifier, String $text, Function0<Unit> $onClick, boolean $enabled) {
        this.$modifier = $modifier;
        this.$text = $text;
        this.$enabled = $enabled;
        this.$onClick = $onClick;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Integer) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int changed) {
        // The stored flags get the force bit, and the `changed` argument goes unused.
        RoomDialogs.GradientButton(this.$modifier, this.$text, this.$enabled, this.$onClick, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
