/*
 * Replays a PayGoodsWidgets.GradientTag call with its captured text, enabled and selected flags
 * and modifier whenever Compose restarts that scope.
 */
package com.synomex.feature.pay.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleComposable implements Function2 {

    /**
     * The constructor takes text first and modifier fourth, the same order in which GradientTag
     * receives them.
     */
    public TitleComposable(String text, boolean enabled, boolean selected, Modifier modifier, int changedFlags) {
        this.text = text;
        this.enabled = enabled;
        this.selected = selected;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    public final String text;
    public final boolean enabled;
    public final boolean selected;
    public final Modifier modifier;
    public final int changedFlags;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // ORing in 1 forces the replayed call to run; the changed int passed to invoke is not
        // used.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        PayGoodsWidgets.GradientTag(this.text, this.enabled, this.selected, this.modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }

}
