/*
 * Repeats GiftUiComposables.AvatarListSection with seven stored values, the supplied composer and
 * changed bits derived from the stored flags. The list and SeatUsers objects are held by
 * reference, so each invoke passes the same objects, including any changes made to them since
 * construction.
 */
package com.obronix.gift.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.gift2.SeatUsers;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GiftPanelOptionsContent implements Function2 {
    public final Modifier modifier;
    public final List items;
    public final SeatUsers tabState;
    public final boolean selected;
    public final Function1 onSelect;
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final int flags;

    public GiftPanelOptionsContent(Modifier modifier, List items, SeatUsers tabState, boolean selected, Function1 onSelect, Function0 onFirst, Function0 onSecond, int flags) {
        this.modifier = modifier;
        this.items = items;
        this.tabState = tabState;
        this.selected = selected;
        this.onSelect = onSelect;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The local name shadows the field, so this.flags is needed to read the stored bits; the
        // lowest bit is forced on.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        GiftUiComposables.AvatarListSection(this.modifier, this.items, this.tabState, this.selected, this.onSelect, this.onFirst, this.onSecond, composer, flags);
        return Unit.INSTANCE;
    }
}
