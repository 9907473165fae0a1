/*
 * Stores the arguments of a gradient button call (modifier, label, enabled flag, click handler and
 * changed mask) and replays them on the Composer passed to invoke.
 */
package com.obronix.account.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AccountModifierContent implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;

    /**
     * The constructor takes changed, modifier, text, onClick, enabled, which differs from
     * GradientButton's order, where enabled comes before onClick.
     */
    public AccountModifierContent(int changed, Modifier modifier, String text, Function0 onClick, boolean enabled) {
        this.modifier = modifier;
        this.text = text;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        AccountComposables.GradientButton(this.modifier, this.text, this.enabled, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return unit;
    }
}
