/*
 * Callback that re-runs BindAccountsScreen.BindAccountTip with the modifier, visibility state and
 * vertical padding captured at construction, on the Composer passed to invoke.
 */
package com.synomex.feature.user;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UserStatefulContent implements Function2<Composer, Integer, Unit> {
    public final int $$changed;
    public final float $tipsVerticalPadding;
    /**
     * Shared state object, not a snapshot: the re-run reads whatever visibility value it holds at
     * that moment.
     */
    public final MutableState<Boolean> $tipsVisible;
    public final Modifier $modifier;

    public UserStatefulContent(Modifier modifier, MutableState<Boolean> mutableState, float $captured, int $captured1) {
        this.$modifier = modifier;
        this.$tipsVisible = mutableState;
        this.$tipsVerticalPadding = $captured;
        this.$$changed = $captured1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        num.intValue();
        // The flags get bit 0 forced so the restarted tip is not skipped.
        BindAccountsScreen.BindAccountTip(this.$modifier, this.$tipsVisible, this.$tipsVerticalPadding, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
