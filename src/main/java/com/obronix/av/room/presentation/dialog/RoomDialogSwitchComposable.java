/*
 * Replays one of three unrelated composables, chosen by `$variant`: a confirm body, a gift screen
 * or a goods list. All three take three arguments, so the arguments are stored as untyped `Object`
 * fields and cast back when the composable runs.
 */
package com.obronix.av.room.presentation.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.gift.RoomSeatState;

import com.obronix.gift.ui.GiftScreenKt;
import com.obronix.gift.viewmodel.GiftPanelViewModel;
import com.synomex.feature.wallet.diamond.DiamondWalletKt;
import com.synomex.feature.wallet.model.PChannelAndGoods;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RoomDialogSwitchComposable implements Function2 {
    // selects which of the merged lambda bodies this instance runs
    public final int $variant;
    public final int $$changed;
    public final Object $argA;
    public final Object $argB;
    public final Object $argC;

    /**
     * Every branch does the same thing, casting the composer and unboxing the int. The real
     * dispatch on `$variant` happens in the typed `invoke`.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.$variant) {
            case 0:
                invoke((Composer) composer, ((Integer) changed).intValue());
                return Unit.INSTANCE;
            case 1:
                invoke((Composer) composer, ((Integer) changed).intValue());
                return Unit.INSTANCE;
            default:
                invoke((Composer) composer, ((Integer) changed).intValue());
                return Unit.INSTANCE;
        }
    }

    /**
     * Arguments are accepted as `Object`, so wrong types are not caught here. They surface only as
     * a `ClassCastException` when Compose later runs the block.
     */
    public RoomDialogSwitchComposable(Object first, Object second, Object third, int changed, int variant) {
        this.$variant = variant;
        this.$argA = first;
        this.$argB = second;
        this.$argC = third;
        this.$$changed = changed;
    }

    /**
     * The incoming `changed` is ignored in favour of the stored flags, with the force bit set.
     */
    public final void invoke(Composer $composer, int changed) {
        switch (this.$variant) {
            case 0:
                // Variant 0 expects a `String` followed by two no-argument callbacks.
                RoomDialogs2.ConfirmBody((String) this.$argA, (Function0) this.$argB, (Function0) this.$argC, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return;
            case 1:
                // Variant 1 expects a `Modifier`, a `GiftPanelViewModel` and a seat's content.
                GiftScreenKt.GiftScreen((Modifier) this.$argA, (GiftPanelViewModel) this.$argB, (RoomSeatState.SeatContent) this.$argC, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return;
            default:
                // Variant 2 and any higher value land here, expecting a `Modifier`, a
                // `PChannelAndGoods` and a `Function2`.
                DiamondWalletKt.GoodsList((Modifier) this.$argA, (PChannelAndGoods) this.$argB, (Function2) this.$argC, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return;
        }
    }
}
