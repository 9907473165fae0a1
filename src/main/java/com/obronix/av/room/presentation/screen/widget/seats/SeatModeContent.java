/*
 * Replays one of two composables through a single class. It calls MicToggle when built from a
 * Modifier and a Function1, and WalletItemContent when built from a BoxScopeInstance and a
 * WalletItem. The constructor that is used sets variant, and variant decides how invoke casts the
 * two shared Object fields. The field names only describe the mic case.
 */
package com.obronix.av.room.presentation.screen.widget.seats;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.synomex.feature.wallet.model.WalletItem;
import com.synomex.feature.wallet.screen.widget.WalletItemWidgetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SeatModeContent implements Function2 {
    // 0: mic toggle, otherwise wallet item content
    public final int variant;
    /**
     * Holds the Modifier when variant is 0, or the BoxScopeInstance for WalletItemContent
     * otherwise.
     */
    public final Object $modifier;
    /**
     * Holds the Function1 toggle callback when variant is 0, or the WalletItem otherwise.
     */
    public final Object $onToggleMic;
    public final boolean $isOn;
    public final int $$changed;

    /**
     * Sets variant 1, which invoke handles in its default branch.
     */
    public SeatModeContent(BoxScopeInstance scope, WalletItem item, boolean isOn, int changed) {
        this.variant = 1;
        this.$modifier = scope;
        this.$onToggleMic = item;
        this.$isOn = isOn;
        this.$$changed = changed;
    }

    public SeatModeContent(Modifier modifier, boolean isOn, Function1 onToggleMic, int changed) {
        this.variant = 0;
        this.$modifier = modifier;
        this.$isOn = isOn;
        this.$onToggleMic = onToggleMic;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.variant) {
            case 0:
                PrileTecSeatLayoutKt.MicToggle((Modifier) this.$modifier, this.$isOn, (Function1) this.$onToggleMic, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            // Reached for any variant other than 0, although the constructors only ever set 1.
            default:
                WalletItemWidgetKt.WalletItemContent((BoxScopeInstance) this.$modifier, (WalletItem) this.$onToggleMic, this.$isOn, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
