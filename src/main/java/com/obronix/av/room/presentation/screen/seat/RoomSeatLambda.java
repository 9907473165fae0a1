/*
 * Captures a visibility flag, room callbacks, the layout and the room view model so Compose can
 * rerun FullScreenSeatWidgetForUiModel with them on recomposition. invoke takes the Composer,
 * ignores the Integer argument and makes the call.
 */
package com.obronix.av.room.presentation.screen.seat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.av.room.model.LayoutInfo;
import com.obronix.av.room.presentation.viewmodel.RoomViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import roomcontrol.RoomCallbacks;

public final class RoomSeatLambda implements Function2 {
    public final RoomCallbacks $callbacks;
    public final int $$changed;
    public final boolean $isVisible;
    public final LayoutInfo $layoutInfo;
    public final RoomViewModel $viewModel;

    /**
     * The boolean comes first and is stored as $isVisible, ahead of the callbacks.
     */
    public RoomSeatLambda(boolean z, RoomCallbacks roomCallbacks, LayoutInfo layoutInfo, RoomViewModel roomViewModel, int i) {
        this.$isVisible = z;
        this.$callbacks = roomCallbacks;
        this.$layoutInfo = layoutInfo;
        this.$viewModel = roomViewModel;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Forcing the low bit means a stored flag of 6 reaches the callee as
        // updateChangedFlags(7).
        FullScreenSeatWidgetKt.FullScreenSeatWidgetForUiModel(this.$isVisible, this.$callbacks, this.$layoutInfo, this.$viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
