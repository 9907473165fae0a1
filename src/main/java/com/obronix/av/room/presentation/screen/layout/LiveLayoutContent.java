/*
 * Captures every argument of LiveScreen and replays the call when Compose invokes it with a
 * composer, in the (Composer, Int) shape Compose uses for restart lambdas. The changed int passed
 * in is unboxed and discarded. The captured $changed is used instead, with bit 0 set and run
 * through updateChangedFlags.
 */
package com.obronix.av.room.presentation.screen.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.av.room.presentation.activity.CylaRaActivity.CylaRaViewModels;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.room.convert.AvRoomItemUiModel;

public final class LiveLayoutContent implements Function2 {
    /**
     * $currentPage and $page pass through unchanged as LiveScreen's first two arguments.
     */
    public final int $currentPage;

    public final int $page;

    public final boolean $roomLayoutVisible;

    public final CylaRaViewModels $roomState;

    public final AvRoomItemUiModel $uiModel;

    public final Function0 $socialAction;

    public final int $changed;

    public LiveLayoutContent(int currentPage, int page, boolean roomLayoutVisible, CylaRaViewModels roomState, AvRoomItemUiModel uiModel, Function0 socialAction, int changed) {
        this.$currentPage = currentPage;
        this.$page = page;
        this.$roomLayoutVisible = roomLayoutVisible;
        this.$roomState = roomState;
        this.$uiModel = uiModel;
        this.$socialAction = socialAction;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Setting bit 0 marks the call as forced, so LiveScreen recomposes even if its inputs look
        // the same.
        int i = this.$changed | 1;
        int changedInternal = RecomposeScopeImplKt.updateChangedFlags(i);
        AvRoomItemUiModel state = this.$uiModel;
        Function0 onClick = this.$socialAction;
        LiveScreenKt.LiveScreen(this.$currentPage, this.$page, this.$roomLayoutVisible, this.$roomState, state, onClick, composer, changedInternal);
        return Unit.INSTANCE;
    }
}
