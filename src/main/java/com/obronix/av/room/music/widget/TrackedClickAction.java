/*
 * Wraps a callback so invoke runs it once and returns Unit; only kind 2 first reports a click
 * event through StatMtdClickUtils, and the other kinds just run the callback.
 */
package com.obronix.av.room.music.widget;

import com.obronix.stat.mtd.StatMtdClickUtils;
import com.obronix.stat.mtd.StatMtdEvents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TrackedClickAction implements Function0 {
    public final int kind;

    public final Function0 onClick;

    public TrackedClickAction(Function0 onClick, int kind) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        // No null check: a null callback throws in every branch, after the report for kind 2.
        Function0 onClick = this.onClick;
        switch (this.kind) {
            case 0:
                onClick.invoke();
                return Unit.INSTANCE;
            case 1:
                onClick.invoke();
                return Unit.INSTANCE;
            case 2:
                // The report is sent before the callback runs, so it goes out even if the callback
                // then throws.
                StatMtdClickUtils.reportClick(StatMtdEvents.EventType2.INSTANCE, 1, null, null, null,28);
                onClick.invoke();
                return Unit.INSTANCE;
            case 3:
                onClick.invoke();
                return Unit.INSTANCE;
            case 4:
                onClick.invoke();
                return Unit.INSTANCE;
            default:
                onClick.invoke();
                return Unit.INSTANCE;
        }
    }

}
