/*
 * Restart lambda that saves a modifier, a title, a subtitle and a change-flag word, and on each
 * invoke with a Composer draws GameListKt.GameItem again with them. The second invoke argument is
 * unboxed and discarded.
 */
package com.synomex.feature.main.ui.me.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MeHeaderContent implements Function2 {
    public final int $$changed;
    public final Modifier $modifier;
    public final String $subtitle;
    public final String $title;

    public MeHeaderContent(Modifier modifier, String str, String str2, int i) {
        this.$modifier = modifier;
        this.$title = str;
        this.$subtitle = str2;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // GameItem takes the adjusted flags and the Composer before the modifier and strings,
        // which is the reverse of the order the constructor receives them in.
        GameListKt.GameItem(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer, this.$modifier, this.$title, this.$subtitle);
        return Unit.INSTANCE;
    }
}
