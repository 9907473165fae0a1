/*
 * Captures the arguments of one BackpackGiftPanel call so Compose can run that call again later.
 * invoke takes the Composer and a boxed int. It then calls BackpackGiftPanel with the stored view
 * model, seat content, selected index and the two callbacks, in the order the constructor received
 * them.
 */
package com.obronix.gift.ui.cart;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.gift.viewmodel.GiftPanelViewModel;

import app.gift.RoomSeatState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BackpackGiftPanelLambda implements Function2 {

    public final GiftPanelViewModel viewModel;

    public final RoomSeatState.SeatContent seatContent;

    public final int selectedIndex;

    public final Function1 onSelect;

    public final Function0<Unit> onDismiss;

    public final int changed;

    public BackpackGiftPanelLambda(GiftPanelViewModel viewModel, RoomSeatState.SeatContent seatContent, int selectedIndex, Function1 onSelect, Function0 onDismiss, int changed) {
        this.viewModel = viewModel;
        this.seatContent = seatContent;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        composer = ((Composer) obj);
        ((Number) obj2).intValue();
        // Sets the low force bit on the captured flags before updateChangedFlags, so the panel
        // runs again rather than skipping. The boxed int is only unboxed and is not used.
        BackpackGiftPanelKt.BackpackGiftPanel(this.viewModel, this.seatContent, this.selectedIndex, this.onSelect, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
