/*
 * Stores the six arguments of one GiftListPanelKt.renderTabRow call and repeats that call with the
 * composer passed to invoke. Nothing is copied or checked on construction; the list and view model
 * are shared by reference with the caller.
 */
package com.obronix.gift.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.gift.viewmodel.GiftPanelViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GiftListPanelContent implements Function2 {
    public final Modifier modifier;
    public final ArrayList gifts;
    public final int columns;
    public final Function1 onSelect;
    public final Function0 onClose;
    public final GiftPanelViewModel viewModel;
    public final int flags;

    public GiftListPanelContent(Modifier modifier, ArrayList gifts, int columns, Function1 onSelect, Function0 onClose, GiftPanelViewModel viewModel, int flags) {
        this.modifier = modifier;
        this.gifts = gifts;
        this.columns = columns;
        this.onSelect = onSelect;
        this.onClose = onClose;
        this.viewModel = viewModel;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The stored flags get their lowest bit forced before updateChangedFlags; the second
        // invoke argument plays no part.
        int i = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        GiftListPanelKt.renderTabRow(modifier, gifts, columns, onSelect, onClose, viewModel, (Composer) composer, i);
        return Unit.INSTANCE;
    }
}
