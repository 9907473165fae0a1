/*
 * Repeats LiveTaskWidgetKt.RewardCoinsLabel with a captured modifier, room profile and long value
 * each time invoke receives a Composer.
 */
package com.obronix.av.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.grpc.model.room.RoomProfileBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LiveTaskValueLambda implements Function2 {

    public final Modifier modifier;
    public final RoomProfileBinding roomProfile;
    public final long value;
    public final int changed;

    public LiveTaskValueLambda(Modifier modifier, RoomProfileBinding roomProfile, long value, int changed) {
        this.modifier = modifier;
        this.roomProfile = roomProfile;
        this.value = value;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The call's flags come from the stored changed value with bit 0 set, then passed through
        // updateChangedFlags. The int given to invoke is only unboxed, so a non-Number there
        // throws ClassCastException.
        LiveTaskWidgetKt.RewardCoinsLabel(this.modifier, this.roomProfile, this.value, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
