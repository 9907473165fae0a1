/*
 * Replays one account option row call on the Composer passed to invoke, using its stored type,
 * modifier, click handler, changed mask and defaults mask.
 */
package com.obronix.account.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AccountRowContent implements Function2 {
    public final Modifier modifier;
    public final int type;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public AccountRowContent(int type, int changed, int defaults, Modifier modifier, Function0 onClick) {
        this.modifier = modifier;
        this.type = type;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // AccountOptionRow takes type, flags, defaults, composer, modifier, onClick in that order;
        // only the changed mask is adjusted, and defaults goes through untouched.
        AccountWidgets.AccountOptionRow(this.type, updatedChangedFlags, this.defaults, composer, this.modifier, this.onClick);
        return Unit.INSTANCE;
    }
}
