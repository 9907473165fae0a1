/*
 * Holds the arguments of one LevelBadgeLayout.LevelBadge call and re-issues it with the composer
 * Compose gives on restart. It makes the same call, in the same argument order, as SpacerContent.
 */
package com.synomex.base.widget.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DividerContent implements Function2 {

    /**
     * First argument of LevelBadge, forwarded as is; any range checks happen in LevelBadge.
     */
    public final int level;

    public final Modifier modifier;

    public final float size;

    public final int changed;

    public final int defaults;

    public DividerContent(int level, Modifier modifier, float size, int changed, int defaults) {
        this.level = level;
        this.modifier = modifier;
        this.size = size;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        float size = this.size;
        int defaults = this.defaults;
        // Argument order is level, modifier, size, composer, flags, defaults. A reorder here would
        // silently feed the wrong values.
        LevelBadgeLayout.LevelBadge(this.level, this.modifier, size, composer, updatedChanged, defaults);
        return Unit.INSTANCE;
    }
}
