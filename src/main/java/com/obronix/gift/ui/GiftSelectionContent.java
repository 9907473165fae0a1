/*
 * Repeats GiftUiComposables.AvatarRow with the stored modifier, list, SeatUsers, selection flag
 * and two callbacks, using the composer passed to invoke. It differs from GiftPanelOptionsContent
 * in holding one Function0 instead of two and in calling AvatarRow rather than AvatarListSection.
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

public final class GiftSelectionContent implements Function2 {
    public final Modifier modifier;
    public final List items;
    public final SeatUsers tabState;
    public final boolean selected;
    public final Function1 onSelect;
    public final Function0 onClick;
    public final int flags;

    public GiftSelectionContent(Modifier modifier, List items, SeatUsers tabState, boolean selected, Function1 onSelect, Function0 onClick, int flags) {
        this.modifier = modifier;
        this.items = items;
        this.tabState = tabState;
        this.selected = selected;
        this.onSelect = onSelect;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The local flags hides the field, so the field is read through this; the lowest bit is
        // forced on.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        GiftUiComposables.AvatarRow(modifier, items, tabState, selected, onSelect, onClick, (Composer) composer, flags);
        return Unit.INSTANCE;
    }
}
