/*
 * Replays a PayWidgetKt.GradientBanner call for a restarted Compose scope, reusing the modifier,
 * goods list, title and subtitle captured at construction.
 */
package com.synomex.feature.pay.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GoodsListComposable implements Function2 {

    public GoodsListComposable(Modifier modifier, List goodsList, String title, String subtitle, int changedFlags) {
        this.modifier = modifier;
        this.goodsList = goodsList;
        this.title = title;
        this.subtitle = subtitle;
        this.changedFlags = changedFlags;
    }

    public final Modifier modifier;
    /**
     * The list is stored by reference, so the banner gets whatever the list holds when invoke
     * runs.
     */
    public final List goodsList;
    public final String title;
    public final String subtitle;
    public final int changedFlags;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Setting bit 1 forces the restarted call to run, and updateChangedFlags adapts the
        // captured flags for reuse. The changedArg parameter is ignored.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        PayWidgetKt.GradientBanner(this.modifier, this.goodsList, this.title, this.subtitle, composer, updatedFlags);
        return Unit.INSTANCE;
    }

}
