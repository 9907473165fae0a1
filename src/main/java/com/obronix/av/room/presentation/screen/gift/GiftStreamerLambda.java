/*
 * Stores every argument of one GiftStreamerScreen call so that it can be re-run as a two-argument
 * function of a Composer and an Integer. Only changedFlags is adjusted on each run. The modifier,
 * state, both ints, both callbacks and defaultFlags are forwarded exactly as stored.
 */
package com.obronix.av.room.presentation.screen.gift;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.viewmodels.RoomViewModels;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GiftStreamerLambda implements Function2 {
    public final Modifier modifier;
    public final RoomViewModels state;
    public final int flags1;
    public final int flags2;
    public final Function1 onSelect;
    public final Function1 onChange;
    public final int changedFlags;
    public final int defaultFlags;

    public GiftStreamerLambda(Modifier modifier, RoomViewModels state, int flags1, int flags2, Function1 onSelect, Function1 onChange, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.state = state;
        this.flags1 = flags1;
        this.flags2 = flags2;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The Integer argument is cast and null-checked but otherwise ignored.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is set first, so a stored 8 becomes 9 before updateChangedFlags runs.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        GiftStreamerScreenKt.GiftStreamerScreen(this.modifier, this.state, this.flags1, this.flags2, this.onSelect, this.onChange, composer, updatedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
