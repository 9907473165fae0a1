/*
 * Re-runs one of two composables from three stored untyped arguments, selected by the variant
 * fixed at construction. Variant 0 calls LiveRoomGiftScreen. Any other variant calls
 * MineSocialScreen. The meaning of first, second and third depends on the variant, so a caller
 * must supply objects that match the casts below.
 */
package com.obronix.gift.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.gift.viewmodel.GiftPanelViewModel;
import com.synomex.feature.main.ui.social.mine.MineSocialScreenKt;
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel;

import app.gift.RoomSeatState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GiftPanelSwitch implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;

    public GiftPanelSwitch(Object first, Object second, Object third, int changed, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Object first = this.first;
        Object second = this.second;
        Object third = this.third;
        int changed = this.changed;
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        Integer changedFlags = (Integer) changedArg;
        switch (variant) {
            case 0:
                changedFlags.getClass();
                // For variant 0, first must be a Modifier, second a GiftPanelViewModel and third a
                // SeatContent. Any mismatch throws ClassCastException at this call.
                LiveRoomGiftPanelScreenKt.LiveRoomGiftScreen((Modifier) first, (GiftPanelViewModel) second, (RoomSeatState.SeatContent) third, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                changedFlags.intValue();
                // For any other variant, first must be a SocialSquareViewModel, and second and
                // third must be Function0 callbacks. The stored mask with its lowest bit set is
                // passed on instead of the mask given to invoke.
                MineSocialScreenKt.MineSocialScreen((SocialSquareViewModel) first, (Function0) second, (Function0) third, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
