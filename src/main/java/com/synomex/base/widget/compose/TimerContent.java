/*
 * Holds the arguments of one CountdownTimerKt.BaseTimerContent call and repeats it on restart. It
 * passes a duration, a mode, an interval, an optional end time, tick and finish callbacks, and a
 * ComposableLambdaImpl that supplies the inner content.
 */
package com.synomex.base.widget.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TimerContent implements Function2 {

    /**
     * Int duration and interval are forwarded unchanged, as the first and third arguments.
     */
    public final int duration;

    public final TimerMode timerMode;

    public final int interval;

    /**
     * Nullable boxed Long, passed through without unboxing.
     */
    public final Long endTime;

    public final Function1 onTick;

    public final Function0 onFinish;

    /**
     * Held as ComposableLambdaImpl rather than a plain function type; it is forwarded to
     * BaseTimerContent as is.
     */
    public final ComposableLambdaImpl content;

    public final int changed;

    public TimerContent(int duration, TimerMode timerMode, int interval, Long endTime, Function1 onTick, Function0 onFinish, ComposableLambdaImpl content, int changed) {
        this.duration = duration;
        this.timerMode = timerMode;
        this.interval = interval;
        this.endTime = endTime;
        this.onTick = onTick;
        this.onFinish = onFinish;
        this.content = content;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Flags are forced and updated; there is no defaults mask.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposableLambdaImpl content = this.content;
        CountdownTimerKt.BaseTimerContent(this.duration, this.timerMode, this.interval, this.endTime, this.onTick, this.onFinish, content, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
