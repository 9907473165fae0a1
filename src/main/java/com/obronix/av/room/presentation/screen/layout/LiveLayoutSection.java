/*
 * Replays RoomFullScreenLayout.renderFullScreenLayout with the captured active and paused flags,
 * the room UI model, the room view models and the close-request callback, on the composer Compose
 * passes in. Only the captured $changed reaches the callee, with bit 0 set and run through
 * updateChangedFlags. The changed argument is unboxed and dropped, which throws on null.
 */
package com.obronix.av.room.presentation.screen.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.av.room.presentation.activity.CylaRaActivity.CylaRaViewModels;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.room.convert.AvRoomItemUiModel;

public final class LiveLayoutSection implements Function2 {
    public final boolean $isActive;

    public final boolean $isPaused;

    public final AvRoomItemUiModel $uiModel;

    public final CylaRaViewModels $roomState;

    /**
     * Passed on without being invoked here.
     */
    public final Function0 $onRoomCloseRequest;

    public final int $changed;

    public LiveLayoutSection(boolean isActive, boolean isPaused, AvRoomItemUiModel uiModel, CylaRaViewModels roomState, Function0 onRoomCloseRequest, int changed) {
        this.$isActive = isActive;
        this.$isPaused = isPaused;
        this.$uiModel = uiModel;
        this.$roomState = roomState;
        this.$onRoomCloseRequest = onRoomCloseRequest;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 asks the callee to recompose even if its inputs look unchanged.
        int i = this.$changed | 1;
        int changedInternal = RecomposeScopeImplKt.updateChangedFlags(i);
        CylaRaViewModels cylaRaViewModels = this.$roomState;
        Function0 onRoomCloseRequest = this.$onRoomCloseRequest;
        RoomFullScreenLayout.renderFullScreenLayout(this.$isActive, this.$isPaused, this.$uiModel, cylaRaViewModels, onRoomCloseRequest, composer, changedInternal);
        return Unit.INSTANCE;
    }
}
