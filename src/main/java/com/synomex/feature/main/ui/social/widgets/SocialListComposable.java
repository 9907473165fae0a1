/*
 * Replays SocialTabViews.SocialTabIcon with a captured modifier, item list, title, count, subtitle
 * and click callback. invoke forwards them in that order with the given Composer and forced change
 * flags, and returns Unit.
 */
package com.synomex.feature.main.ui.social.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SocialListComposable implements Function2 {
    public final Modifier modifier;
    public final List items;
    public final String title;
    public final int count;
    public final String subtitle;
    public final Function0 onClick;
    public final int changedBits;

    public SocialListComposable(Modifier modifier, List items, String str, int i, String str2, Function0 function0, int i2) {
        this.modifier = modifier;
        this.items = items;
        this.title = str;
        this.count = i;
        this.subtitle = str2;
        this.onClick = function0;
        this.changedBits = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing 1 into the captured flags forces SocialTabIcon to run instead of skipping.
        // Example: captured flags of 6 produce updateChangedFlags(7).
        int updatedChangedBits = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        Modifier modifier = this.modifier;
        List list = this.items;
        String str = this.title;
        int i = this.count;
        String str2 = this.subtitle;
        Function0 function0 = this.onClick;
        // title and subtitle are both Strings, so their order is checked only by position;
        // swapping them would still compile.
        SocialTabViews.SocialTabIcon(modifier, list, str, i, str2, function0, composer, updatedChangedBits);
        return Unit.INSTANCE;
    }
}
