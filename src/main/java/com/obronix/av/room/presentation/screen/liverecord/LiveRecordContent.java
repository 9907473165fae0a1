/*
 * Replays LiveRecordPanels.DurationLabel for one room. It holds the modifier, room id and changed
 * flags from the first call and hands them back with whatever Composer invoke receives.
 */
package com.obronix.av.room.presentation.screen.liverecord;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LiveRecordContent implements Function2 {
    public final Modifier modifier;
    public final long roomId;
    public final int changedFlags;

    public LiveRecordContent(Modifier modifier, long roomId, int changedFlags) {
        this.modifier = modifier;
        this.roomId = roomId;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // The stored flags, with bit 0 forced on, replace the Integer passed to invoke.
        LiveRecordPanels.DurationLabel(modifier, roomId, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
