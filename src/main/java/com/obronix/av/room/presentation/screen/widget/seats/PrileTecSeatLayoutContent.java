/*
 * Captures the fourteen arguments of a PKSeatsLayout call and replays that call whenever the
 * runtime invokes it with a Composer. All fields are final and set once in the constructor, so
 * every replay uses the same state objects and callbacks. The changed flags are split over two
 * words that travel together into the call.
 */
package com.obronix.av.room.presentation.screen.widget.seats;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.priletec.state.PKStageState;

import com.obronix.av.room.model.ConnectState;
import com.obronix.av.room.model.LayoutInfo;
import com.obronix.av.room.model.priletec.PKResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PrileTecSeatLayoutContent implements Function2 {
    public final Modifier $modifier;
    public final PKStageState $state;
    public final LayoutInfo $layoutInfo;
    public final ConnectState $connectState;
    public final boolean $isOwner;
    public final boolean $isSpeaking;
    public final boolean $isMicOn;
    public final boolean $isCameraOn;
    public final boolean $isActive;
    public final Function1 $onSeatClick;
    public final Function0 $onSeatLongClick;
    public final int $$changed;
    public final PKResult $pkResult;
    /**
     * Second changed-flags word, passed after the first. Unlike $$changed, it has no bit ORed in
     * before updateChangedFlags.
     */
    public final int $$changed1;
    public final Function0 $onDismiss;
    public final Function0 $onConfirm;

    /**
     * The argument order matches the PKSeatsLayout call in invoke, with pkResult between
     * isCameraOn and isActive, even though the fields are declared in a different order. Any new
     * parameter has to be added to the constructor and the call in step.
     */
    public PrileTecSeatLayoutContent(Modifier modifier, PKStageState state, LayoutInfo layoutInfo, ConnectState connectState, boolean isOwner, boolean isSpeaking, boolean isMicOn, boolean isCameraOn, PKResult pkResult, boolean isActive, Function1 onSeatClick, Function0 onSeatLongClick, Function0 onDismiss, Function0 onConfirm, int changed, int changed1) {
        this.$modifier = modifier;
        this.$state = state;
        this.$layoutInfo = layoutInfo;
        this.$connectState = connectState;
        this.$isOwner = isOwner;
        this.$isSpeaking = isSpeaking;
        this.$isMicOn = isMicOn;
        this.$isCameraOn = isCameraOn;
        this.$pkResult = pkResult;
        this.$isActive = isActive;
        this.$onSeatClick = onSeatClick;
        this.$onSeatLongClick = onSeatLongClick;
        this.$onDismiss = onDismiss;
        this.$onConfirm = onConfirm;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // There is no default mask here, so all fourteen stored arguments are replayed exactly as
        // they were given.
        PrileTecSeatLayoutKt.PKSeatsLayout(this.$modifier, this.$state, this.$layoutInfo, this.$connectState, this.$isOwner, this.$isSpeaking, this.$isMicOn, this.$isCameraOn, this.$pkResult, this.$isActive, this.$onSeatClick, this.$onSeatLongClick, this.$onDismiss, this.$onConfirm, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1));
        return Unit.INSTANCE;
    }
}
