/*
 * Repeats one UserInfoWidgets.WideBadgeIcon call on restart, passing rebuilt flags, the stored
 * defaults mask, the composer and the stored modifier.
 */
package com.synomex.base.widget.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WideBadgeIconContent implements Function2 {

    public final Modifier modifier;

    public final int changed;

    /**
     * Default mask, forwarded unchanged so a defaulted modifier stays defaulted.
     */
    public final int defaults;

    public WideBadgeIconContent(Modifier modifier, int changed, int defaults) {
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Modifier modifier = this.modifier;
        // The argument order is flags, defaults, composer, modifier, with the modifier last,
        // unlike most sibling calls.
        UserInfoWidgets.WideBadgeIcon(updatedChanged, this.defaults, composer, modifier);
        return Unit.INSTANCE;
    }
}
