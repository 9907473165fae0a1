/*
 * Replays a PkRankList composition. The constructor captures every argument of one call, and
 * invoke passes them back with the Composer it receives, so the same rank list can be drawn again
 * with identical inputs.
 */
package com.obronix.av.room.presentation.screen.liveGaldeTo.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;

import app.priletec.state.PKStageState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LiveGaldeToWidgetContent implements Function2 {
    public final Modifier modifier;
    public final LazyPagingItems pagingItems;
    public final PKStageState pkState;
    public final boolean isOwner;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final Function0 onClick;
    public final Function1 onSelect;
    /**
     * Changed-flag bits recorded from the original call. invoke uses these in place of the Integer
     * it is given.
     */
    public final int changedFlags;

    public LiveGaldeToWidgetContent(Modifier modifier, LazyPagingItems pagingItems, PKStageState pkState, boolean isOwner, boolean isEnabled, boolean isVisible, Function0 onClick, Function1 onSelect, int changedFlags) {
        this.modifier = modifier;
        this.pagingItems = pagingItems;
        this.pkState = pkState;
        this.isOwner = isOwner;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // Bit 0 is ORed in before updateChangedFlags. That bit is Compose's force flag, so
        // PkRankList runs its body instead of skipping. The incoming Integer is unboxed but its
        // value is never used.
        PkRankListWidgetKt.PkRankList(this.modifier, this.pagingItems, this.pkState, this.isOwner, this.isEnabled, this.isVisible, this.onClick, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
