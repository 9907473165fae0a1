/*
 * Rebuilds a SquareCornerBadges.showSectionTitle call from a captured modifier, a label, two
 * colors held as raw long values, a changed mask and a defaults mask.
 */
package com.synomex.feature.main.ui.square.widget.viewholder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierTextLambda
implements Function2 {
    public final Modifier modifier;
    public final String label;
    public final long backgroundColor;
    public final long textColor;
    public final int changedFlags;
    /**
     * Defaults mask, forwarded to showSectionTitle as its last argument without going through
     * updateChangedFlags.
     */
    public final int defaults;

    public ModifierTextLambda(Modifier modifier, String label, long backgroundColor, long textColor, int changedFlags, int defaults) {
        this.modifier = modifier;
        this.label = label;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.changedFlags = changedFlags;
        this.defaults = defaults;
    }

    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        ((Number)p2).intValue();
        // Only changedFlags gets bit 0 set; a value of 2 becomes 3 before conversion.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags((int)(this.changedFlags | 1));
        long color = this.textColor;
        int defaultFlags = this.defaults;
        SquareCornerBadges.showSectionTitle(this.modifier, this.label, this.backgroundColor, color, composer, updatedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
