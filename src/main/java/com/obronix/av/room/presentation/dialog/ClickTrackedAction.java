/*
 * Wraps a no-argument action so that running it can also record a dialog click statistic,
 * depending on `variant`. `invoke` always delegates to `perform`, which either just runs the
 * action or reports the click first and then runs it.
 */
package com.obronix.av.room.presentation.dialog;

import com.obronix.stat.mtd.StatMtdClickUtils;
import com.obronix.stat.mtd.StatMtdEvents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickTrackedAction implements Function0 {
    // selects which of the merged lambda bodies this instance runs
    public final int $variant;
    public final Function0<Unit> $action;

    @Override
    public final Object invoke() {
        switch (this.$variant) {
            case 0:
                perform();
                return Unit.INSTANCE;
            case 1:
                perform();
                return Unit.INSTANCE;
            case 2:
                perform();
                return Unit.INSTANCE;
            case 3:
                perform();
                return Unit.INSTANCE;
            default:
                perform();
                return Unit.INSTANCE;
        }
    }

    public ClickTrackedAction(Function0<Unit> action, int variant) {
        this.$variant = variant;
        this.$action = action;
    }

    /**
     * Variants 0 to 3 only run the action. Variant 4 and any higher value fall to the default,
     * which adds the click report.
     */
    public final void perform() {
        switch (this.$variant) {
            case 0:
                this.$action.invoke();
                break;
            case 1:
                this.$action.invoke();
                break;
            case 2:
                this.$action.invoke();
                break;
            case 3:
                this.$action.invoke();
                break;
            default:
                // The report is sent before the action runs, so the click is recorded even if the
                // action then throws.
                StatMtdClickUtils.reportClick(StatMtdEvents.DialogClick.INSTANCE, 1, null, null, null, 28);
                this.$action.invoke();
                break;
        }
    }
}
