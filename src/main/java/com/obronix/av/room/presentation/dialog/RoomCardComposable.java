/*
 * Replays one of three composables with stored arguments when Compose calls invoke: kind 0 renders
 * PrileTecActions, kind 1 renders LiveRecordPanels.StatItem, and any other kind renders
 * AsyncNinePathImageView. first, second and third are cast to the types their branch needs, so
 * they must be built for the same kind.
 */
package com.obronix.av.room.presentation.dialog;

import android.graphics.ColorMatrixColorFilter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.av.room.presentation.screen.liverecord.LiveRecordPanels;
import com.synomex.base.widget.NinePathAsyncImageKt;

import app.priletec.state.PKStageState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RoomCardComposable implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changedFlags;

    /**
     * The last two arguments are the changed flags and then kind, the opposite order from the two
     * int fields.
     */
    public RoomCardComposable(Object first, Object second, Object third, int i, int i2) {
        this.kind = i2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        switch (this.kind) {
            case 0:
                PrileTecDialogKt.PrileTecActions((PKStageState) this.first, (Function0) this.second, (Function0) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                // StatItem takes the updated flags and the composer before the modifier and the
                // two strings, unlike the other branches, where both come last.
                LiveRecordPanels.StatItem(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, (Modifier) this.first, (String) this.second, (String) this.third);
                return Unit.INSTANCE;
            default:
                NinePathAsyncImageKt.AsyncNinePathImageView((Modifier) this.first, (String) this.second, (ColorMatrixColorFilter) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
