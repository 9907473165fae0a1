/*
 * Holds the arguments of one LevelBadgeLayout.LevelBadge call and re-issues it when Compose
 * restarts. It makes the same call, with the same argument order, as DividerContent.
 */
package com.synomex.base.widget.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpacerContent implements Function2 {

    /**
     * Int forwarded as LevelBadge's first argument; the badge decides how each value is shown.
     */
    public final int level;

    public final Modifier modifier;

    public final float size;

    public final int changed;

    /**
     * Default mask passed unchanged, so omitted parameters keep their defaults on restart.
     */
    public final int defaults;

    public SpacerContent(int level, Modifier modifier, float size, int changed, int defaults) {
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
        // The order level, modifier, size, composer, flags, defaults must match LevelBadge's
        // parameter list.
        LevelBadgeLayout.LevelBadge(this.level, this.modifier, size, composer, updatedChanged, defaults);
        return Unit.INSTANCE;
    }
}
