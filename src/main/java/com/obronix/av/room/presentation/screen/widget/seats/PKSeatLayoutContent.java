/*
 * Replays a PKResultIcon call with the stored modifier, PK result and live flag each time the
 * runtime invokes it with a Composer; the second argument of invoke is not read.
 */
package com.obronix.av.room.presentation.screen.widget.seats;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.av.room.model.priletec.PKResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PKSeatLayoutContent implements Function2 {
    public final Modifier $modifier;
    public final PKResult $pkResult;
    public final boolean $isLive;
    public final int $$changed;
    public final int $$default;

    public PKSeatLayoutContent(Modifier modifier, PKResult pkResult, boolean isLive, int changed, int defaults) {
        this.$modifier = modifier;
        this.$pkResult = pkResult;
        this.$isLive = isLive;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Only $$changed gets its lowest bit set, and $$default goes through unchanged, so the
        // arguments that were defaulted on the first call are defaulted again on each replay.
        PrileTecSeatLayoutKt.PKResultIcon(this.$modifier, this.$pkResult, this.$isLive, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
