/*
 * Replays a RankingScreenContent.RoomRankingScreen call with the view models, room session,
 * modifier and dismiss callback captured at construction. It casts the first invoke argument to
 * Composer and ignores the unboxed second one.
 */
package com.obronix.av.room.presentation.dialog.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.av.room.model.RoomSessionEntity;
import com.obronix.av.room.presentation.activity.CylaRaViewModels;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CylaRaTopBarLambda implements Function2 {
    public final CylaRaViewModels viewModels;
    public final RoomSessionEntity roomSession;
    public final Modifier modifier;
    public final Function0 onDismiss;
    public final int changed;

    public CylaRaTopBarLambda(CylaRaViewModels viewModels, RoomSessionEntity roomSessionEntity, Modifier modifier, Function0 onDismiss, int changed) {
        this.viewModels = viewModels;
        this.roomSession = roomSessionEntity;
        this.modifier = modifier;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Flags are recomputed on each invoke from the stored word with bit 0 set, so a stored 2
        // is passed through updateChangedFlags as 3.
        RankingScreenContent.RoomRankingScreen(this.viewModels, this.roomSession, this.modifier, this.onDismiss, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
