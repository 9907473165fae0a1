/*
 * Saves the modifier, gift view model, room id and change flags of one DancingGift call and
 * repeats that call with the same values each time it is invoked with a Composer.
 */
package com.obronix.av.room.presentation.screen.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.av.room.presentation.viewmodel.GiftViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DancingGiftComposable implements Function2 {
    public final Modifier modifier;
    public final GiftViewModel giftViewModel;
    public final long roomId;
    public final int changedBits;

    public DancingGiftComposable(Modifier modifier, GiftViewModel giftViewModel, long j, int i) {
        this.modifier = modifier;
        this.giftViewModel = giftViewModel;
        this.roomId = j;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing in 1 makes DancingGift run again rather than skip; the int passed to invoke is
        // unboxed but not used.
        i = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        LiveRoomDancingGiftKt.DancingGift(this.modifier, this.giftViewModel, this.roomId, composer, i);
        return Unit.INSTANCE;
    }
}
