/*
 * Restart lambda for MeWidgetsKt.vipCard that keeps two booleans, a click callback and a
 * change-flag word. Each invoke with a Composer draws the card again; the second argument is
 * unboxed and unused.
 */
package com.synomex.feature.main.ui.me.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MeToggleContent implements Function2 {
    public final int $$changed;
    public final boolean $isLoggedIn;
    public final boolean $isVisible;
    public final Function0 $onClick;

    public MeToggleContent(boolean z, boolean z2, Function0 function0, int i) {
        this.$isLoggedIn = z;
        this.$isVisible = z2;
        this.$onClick = function0;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).getClass();
        // The lowest bit is set on the saved flags before updateChangedFlags.
        MeWidgetsKt.vipCard(this.$isLoggedIn, this.$isVisible, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
