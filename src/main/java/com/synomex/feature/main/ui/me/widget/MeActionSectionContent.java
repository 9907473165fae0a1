/*
 * Restart lambda for MeScreenKt.MenuRow: it holds the row's three ints, its action callback and
 * two change-flag words. When Compose invokes it with a Composer, it draws the same row again from
 * those saved values; the second invoke argument is unboxed, so a null throws, and its value is
 * otherwise ignored.
 */
package com.synomex.feature.main.ui.me.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MeActionSectionContent implements Function2 {
    public final int $$changed;
    public final int $$changed1;
    public final Function0 $onAction;
    public final int $title;
    public final int $topPadding;
    public final int $value;

    public MeActionSectionContent(int i, int i2, int i3, Function0 function0, int i4, int i5) {
        this.$title = i;
        this.$topPadding = i2;
        this.$value = i3;
        this.$onAction = function0;
        this.$$changed = i4;
        this.$$changed1 = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).getClass();
        // Only the first flag word gets its lowest bit set and goes through updateChangedFlags;
        // the second is passed to MenuRow unchanged.
        MeScreenKt.MenuRow(this.$title, this.$topPadding, this.$value, this.$onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
        return Unit.INSTANCE;
    }
}
