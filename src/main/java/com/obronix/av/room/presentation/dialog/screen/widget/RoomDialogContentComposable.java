/*
 * Holds the arguments of one RankUserItem call so Compose can run that ranked-user row again by
 * itself. invoke casts its first argument to the Composer and replays the call with the stored
 * modifier, index, count, user, click callback and changed mask.
 */
package com.obronix.av.room.presentation.dialog.screen.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.av.room.model.ObservableRankingUser;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RoomDialogContentComposable implements Function2 {
    public final Modifier modifier;
    public final int index;
    public final int count;
    public final ObservableRankingUser item;
    public final Function0 onClick;
    public final int changed;

    public RoomDialogContentComposable(Modifier modifier, int index, int count, ObservableRankingUser item, Function0 onClick, int i) {
        this.modifier = modifier;
        this.index = index;
        this.count = count;
        this.item = item;
        this.onClick = onClick;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The saved mask gets its low bit ORed in and passes through updateChangedFlags before the
        // replay, the form Compose expects when it restarts a composable with no new arguments.
        RoomRankingWidgetsKt.RankUserItem(this.modifier, this.index, this.count, this.item, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
