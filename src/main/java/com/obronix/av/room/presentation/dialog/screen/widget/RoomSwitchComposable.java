/*
 * Stores one TopRankUserCard call (modifier, index, count, visibility flag, ranking user, click
 * callback) so Compose can rerun that card. invoke casts its first argument to the Composer and
 * replays the call with the stored values.
 */
package com.obronix.av.room.presentation.dialog.screen.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.av.room.model.ObservableRankingUser;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RoomSwitchComposable implements Function2 {
    public final Modifier modifier;
    public final int index;
    public final int count;
    public final boolean visible;
    public final ObservableRankingUser model;
    public final Function0 onClick;
    public final int changed;
    /**
     * The default-parameter mask from the first call, passed on as given so a rerun uses the same
     * parameters' defaults.
     */
    public final int defaults;

    public RoomSwitchComposable(Modifier modifier, int index, int count, boolean visible, ObservableRankingUser model, Function0 function0, int i, int i2) {
        this.modifier = modifier;
        this.index = index;
        this.count = count;
        this.visible = visible;
        this.model = model;
        this.onClick = function0;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only changed is updated with the low bit and updateChangedFlags; defaults goes through
        // untouched because it describes the call site, not a change.
        RoomRankingWidgetsKt.TopRankUserCard(this.modifier, this.index, this.count, this.visible, this.model, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
