/*
 * Lets Compose rerun one CountdownTimerKt.CountdownTimerText call, supplying a stored total in
 * seconds, an optional end time, a format, a text style and tick and finish callbacks. invoke only
 * rebuilds the changed flags; the countdown itself is worked out inside CountdownTimerText. As the
 * fields are final, a restart cannot change the duration or the callbacks.
 */
package com.synomex.base.widget.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TimeContent implements Function2 {

    public final Modifier modifier;

    /**
     * Int count of seconds forwarded as the second argument.
     */
    public final int totalSeconds;

    /**
     * Boxed Long, so it can be null; it is forwarded exactly as received.
     */
    public final Long endTime;

    public final TimeFormat timeFormat;

    public final TextStyle textStyle;

    /**
     * Single-argument tick callback; CountdownTimerText decides when it runs and what value it
     * passes.
     */
    public final Function1 onTick;

    /**
     * Zero-argument callback, handed on after onTick.
     */
    public final Function0 onFinish;

    public final int changed;

    public TimeContent(Modifier modifier, int totalSeconds, Long endTime, TimeFormat timeFormat, TextStyle textStyle, Function1 onTick, Function0 onFinish, int changed) {
        this.modifier = modifier;
        this.totalSeconds = totalSeconds;
        this.endTime = endTime;
        this.timeFormat = timeFormat;
        this.textStyle = textStyle;
        this.onTick = onTick;
        this.onFinish = onFinish;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 forces the restart; no default mask follows in this call.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        TimeFormat timeFormat = this.timeFormat;
        TextStyle textStyle = this.textStyle;
        Function1 onTick = this.onTick;
        Function0 onFinish = this.onFinish;
        // Order: modifier, seconds, end time, format, style, tick, finish, composer, flags.
        CountdownTimerKt.CountdownTimerText(this.modifier, this.totalSeconds, this.endTime, timeFormat, textStyle, onTick, onFinish, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
