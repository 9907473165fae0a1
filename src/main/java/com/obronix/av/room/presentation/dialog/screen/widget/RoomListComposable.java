/*
 * Captures every argument of one RankingList call (modifier, item list, index, ranking user,
 * enabled flag, select, dismiss and action callbacks, and the changed mask) so Compose can rerun
 * the ranking list. invoke casts its first argument to the Composer and forwards the fields in the
 * order they were stored.
 */
package com.obronix.av.room.presentation.dialog.screen.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.av.room.model.ObservableRankingUser;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RoomListComposable implements Function2 {
    public final Modifier modifier;
    /**
     * The raw List is forwarded to RankingList unchanged; this object neither checks nor copies
     * it.
     */
    public final List items;
    public final int index;
    public final ObservableRankingUser model;
    public final boolean enabled;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final Function1 onAction;
    public final int changed;

    public RoomListComposable(Modifier modifier, List items, int index, ObservableRankingUser model, boolean enabled, Function1 onSelect, Function0 onDismiss, Function1 onAction, int i) {
        this.modifier = modifier;
        this.items = items;
        this.index = index;
        this.model = model;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
        // changed holds the caller's per-parameter change bits from the first call, and invoke
        // reuses them for each rerun.
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Arguments go out in constructor order. A new RankingList parameter therefore needs a
        // field, a constructor argument and a slot in this call, or the rerun stops compiling.
        RoomRankingWidgetsKt.RankingList(this.modifier, this.items, this.index, this.model, this.enabled, this.onSelect, this.onDismiss, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
