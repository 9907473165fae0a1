/*
 * Captures the arguments of one PayGoodsWidgets.CoinItemCard call so Compose can run it again when
 * its scope restarts. invoke casts the composer, refreshes the changed flags and replays the call
 * with the same goods, price, selection, tracker, title and click handler.
 */
package com.synomex.feature.pay.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.codes.TitleBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import libx.android.billing.base.model.api.Goods;

public final class GoodsCardComposable implements Function2 {

    public final TitleBase tracker;

    public GoodsCardComposable(Modifier modifier, Goods goods, long price, boolean selected, TitleBase tracker, String title, Function1 onClick, int changedFlags) {
        this.modifier = modifier;
        this.goods = goods;
        this.price = price;
        this.selected = selected;
        this.tracker = tracker;
        this.title = title;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    public final Modifier modifier;
    public final Goods goods;
    public final long price;
    public final boolean selected;
    public final String title;
    public final Function1 onClick;
    public final int changedFlags;

    /**
     * The int Compose passes as changedArg is not read; the flags always come from the captured
     * changedFlags.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // ORing in 1 sets the lowest bit, which Compose reads as a forced recomposition, so the
        // replayed call does not skip.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        PayGoodsWidgets.CoinItemCard(this.modifier, this.goods, this.price, this.selected, this.tracker, this.title, this.onClick, composer, updatedFlags);
        return Unit.INSTANCE;
    }

}
