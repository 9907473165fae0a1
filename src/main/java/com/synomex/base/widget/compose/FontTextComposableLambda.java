/*
 * Captures all arguments of one TitleBarKt.TitleBar call and replays them with the Composer handed
 * to invoke. These cover the modifier, back handler and icon, title text and styling, bar height,
 * padding and actions. Compose can then restart the title bar on recomposition from these stored
 * values. The class never reads the title or actions itself; it only computes the two change words
 * and forwards everything in order.
 */
package com.synomex.base.widget.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

import titlebar.TitleBarActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FontTextComposableLambda implements Function2 {
    public final Modifier modifier;
    public final Function0 onBack;
    public final boolean showBack;
    public final int backIcon;
    public final String title;
    public final long titleColor;
    public final long backgroundColor;
    /**
     * titleSize is a long, the packed form Compose uses for text units, rather than a plain
     * number.
     */
    public final long titleSize;
    public final FontWeight fontWeight;
    public final float height;
    public final float horizontalPadding;
    public final TitleBarActions actions;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public FontTextComposableLambda(Modifier modifier, Function0 onBack, boolean showBack, int backIcon, String title, long titleColor, long backgroundColor, long titleSize, FontWeight fontWeight, float height, float horizontalPadding, TitleBarActions actions, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.onBack = onBack;
        this.showBack = showBack;
        this.backIcon = backIcon;
        this.title = title;
        this.titleColor = titleColor;
        this.backgroundColor = backgroundColor;
        this.titleSize = titleSize;
        this.fontWeight = fontWeight;
        this.height = height;
        this.horizontalPadding = horizontalPadding;
        this.actions = actions;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        Modifier modifier = this.modifier;
        Function0 onBack = this.onBack;
        boolean showBack = this.showBack;
        int backIcon = this.backIcon;
        String title = this.title;
        long titleColor = this.titleColor;
        long backgroundColor = this.backgroundColor;
        long titleSize = this.titleSize;
        FontWeight fontWeight = this.fontWeight;
        float height = this.height;
        float horizontalPadding = this.horizontalPadding;
        TitleBarActions actions = this.actions;
        // Bit 0 is set on the first change word only, which forces the replay; for example, a
        // changed of 4 becomes 5 before updateChangedFlags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The second word is normalized without the force bit.
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        int defaults = this.defaults;
        // Argument order must match TitleBar's signature exactly. Several arguments share a
        // primitive type, so swapping titleColor and backgroundColor (both long) would still
        // compile but draw the wrong colors.
        TitleBarKt.TitleBar(modifier, onBack, showBack, backIcon, title, titleColor, backgroundColor, titleSize, fontWeight, height, horizontalPadding, actions, composer, changedFlags, changedFlags1, defaults);
        return Unit.INSTANCE;
    }
}
