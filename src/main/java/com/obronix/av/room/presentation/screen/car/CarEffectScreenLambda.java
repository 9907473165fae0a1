/*
 * Holds every argument of one CarEffectScreen call so that the call can be repeated later as a
 * two-argument function of a Composer and an Integer. Each invocation replays the stored modifier,
 * callbacks, user info and visibility. Only the change flags are adjusted on each run, and the
 * default flags are passed as stored.
 */
package com.obronix.av.room.presentation.screen.car;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.grpc.model.room.user.AudioUserInfoBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CarEffectScreenLambda implements Function2 {
    public final Modifier modifier;
    public final Function0 onTap;
    public final Function0 onDismiss;
    public final AudioUserInfoBinding userInfo;
    public final boolean isVisible;
    public final int changedFlags;
    public final int defaultFlags;

    public CarEffectScreenLambda(Modifier modifier, Function0 onTap, Function0 onDismiss, AudioUserInfoBinding userInfo, boolean isVisible, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.onTap = onTap;
        this.onDismiss = onDismiss;
        this.userInfo = userInfo;
        this.isVisible = isVisible;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The Integer argument is only cast and null-checked. Its value is ignored, and the stored
        // changedFlags is used instead.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // OR-ing with 1 sets bit 0 before updateChangedFlags normalizes the value for the repeated
        // call, so a stored 4 becomes 5 and a stored 5 stays 5.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        CarEffectScreenKt.CarEffectScreen(this.modifier, this.onTap, this.onDismiss, this.userInfo, this.isVisible, composer, updatedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
