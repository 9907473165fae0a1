/*
 * Keeps the arguments of a SeatVideo call so Compose can replay it when the scope restarts:
 * modifier, stream service, displayed block, callbacks, a content lambda and a color string. Both
 * the constructor and invoke read SeatWidgetComposables.composableLambda, which makes sure that
 * class is initialised before the call runs. The content lambda passed to SeatVideo is the one
 * given to the constructor.
 */
package com.obronix.av.room.presentation.screen.seat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.obronix.av.room.model.LayoutInfo;
import com.obronix.av.zego.AvRoomStreamService;
import com.synomex.feature.main.ui.social.live.SeatWidgetComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import roomseat.SeatCallbacks;

public final class SeatContentLambda implements Function2 {
    /**
     * Nested composable content, forwarded as is to SeatVideo; this class never invokes it.
     */
    public final Function2 $content;
    public final LayoutInfo.Block $displayedBlock;
    public final Modifier $modifier;
    public final String $predictiveColor;
    public final int $$changed;
    public final AvRoomStreamService $streamService;
    public final SeatCallbacks $callbacks;

    public SeatContentLambda(Modifier modifier, AvRoomStreamService avRoomStreamService, LayoutInfo.Block block, SeatCallbacks seatCallbacks, Function2 function2, String str, int i) {
        // Reads the shared composable lambda; the value itself is not used.
        ComposableLambdaImpl composableLambda = SeatWidgetComposables.composableLambda;
        this.$modifier = modifier;
        this.$streamService = avRoomStreamService;
        this.$displayedBlock = block;
        this.$callbacks = seatCallbacks;
        this.$content = function2;
        this.$predictiveColor = str;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // With a stored 0, the callee gets updateChangedFlags(1).
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // Repeats the constructor's static read each time invoke runs.
        ComposableLambdaImpl composableLambda = SeatWidgetComposables.composableLambda;
        SeatVideoKt.SeatVideo(this.$modifier, this.$streamService, this.$displayedBlock, this.$callbacks, this.$content, this.$predictiveColor, composer, changed);
        return Unit.INSTANCE;
    }
}
