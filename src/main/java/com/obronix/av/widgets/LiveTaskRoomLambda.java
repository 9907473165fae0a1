/*
 * Stores the full argument list of LiveTaskWidgetKt.LiveTaskPanel and forwards it in the same
 * order each time invoke receives a Composer. That list is a room profile, three long values, an
 * expanded flag and three callbacks. Both integer masks travel with the call, so each repeat
 * passes the same change and default state.
 */
package com.obronix.av.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.grpc.model.room.RoomProfileBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LiveTaskRoomLambda implements Function2 {

    public final Modifier modifier;
    public final RoomProfileBinding roomProfile;
    public final long currentValue;
    public final long targetValue;
    public final long rewardValue;
    public final boolean expanded;
    public final Function0 onClick;
    public final Function1 onItemClick;
    public final Function1 onValueChange;
    /**
     * These are the change flags from the original call. At invoke time they are ORed with 1 and
     * passed through updateChangedFlags, so a captured 0 is sent as updateChangedFlags(1) and a
     * captured 4 as updateChangedFlags(5).
     */
    public final int changed;
    /**
     * The default-argument mask is passed to LiveTaskPanel unchanged, unlike changed.
     */
    public final int defaults;

    public LiveTaskRoomLambda(Modifier modifier, RoomProfileBinding roomProfile, long currentValue, long targetValue, long rewardValue, boolean expanded, Function0 onClick, Function1 onItemClick, Function1 onValueChange, int changed, int defaults) {
        this.modifier = modifier;
        this.roomProfile = roomProfile;
        this.currentValue = currentValue;
        this.targetValue = targetValue;
        this.rewardValue = rewardValue;
        this.expanded = expanded;
        this.onClick = onClick;
        this.onItemClick = onItemClick;
        this.onValueChange = onValueChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The int given to invoke must be a Number because it is unboxed, but its value never
        // reaches LiveTaskPanel.
        LiveTaskWidgetKt.LiveTaskPanel(this.modifier, this.roomProfile, this.currentValue, this.targetValue, this.rewardValue, this.expanded, this.onClick, this.onItemClick, this.onValueChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
