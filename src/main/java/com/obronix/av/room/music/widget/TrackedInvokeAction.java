/*
 * Wraps a callback so invoke runs it once and returns Unit. Kind 7 alone tolerates a null
 * callback; kinds 0 to 6 and 8 call it directly; any kind of 9 or more reports a click event first
 * and then calls it.
 */
package com.obronix.av.room.music.widget;

import com.obronix.stat.mtd.StatMtdClickUtils;
import com.obronix.stat.mtd.StatMtdEvents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TrackedInvokeAction implements Function0 {
    public final int kind;

    public final Function0 onClick;

    public TrackedInvokeAction(Function0 onClick, int kind) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.onClick.invoke();
                return Unit.INSTANCE;
            case 1:
                this.onClick.invoke();
                return Unit.INSTANCE;
            case 2:
                this.onClick.invoke();
                return Unit.INSTANCE;
            case 3:
                this.onClick.invoke();
                return Unit.INSTANCE;
            case 4:
                this.onClick.invoke();
                return Unit.INSTANCE;
            case 5:
                this.onClick.invoke();
                return Unit.INSTANCE;
            case 6:
                this.onClick.invoke();
                return Unit.INSTANCE;
            case 7:
                // A local copy lets the null test and the call see one value; null means nothing
                // happens.
                Function0 onClick = this.onClick;
                if (onClick != null) {
                    onClick.invoke();
                }
                return Unit.INSTANCE;
            case 8:
                this.onClick.invoke();
                return Unit.INSTANCE;
            default:
                // The default branch, not a numbered case, carries the report, so kinds 9, 10 and
                // beyond all report.
                StatMtdClickUtils.reportClick(StatMtdEvents.EventType2.INSTANCE, 1, null, null, null, 28);
                this.onClick.invoke();
                return Unit.INSTANCE;
        }
    }
}
