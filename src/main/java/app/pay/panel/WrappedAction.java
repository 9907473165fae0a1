/*
 * Wraps a Function0 so that, depending on kind, a tracking call runs before it.
 */
package app.pay.panel;

import app.tracking.EventTrackerHelper;
import app.tracking.TrackEvents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WrappedAction implements Function0 {
    public final int kind;

    public final Function0 action;

    public WrappedAction(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    /**
     * Runs the wrapped action; kind 4 reports a tracking event first.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            // Case 4 has no break and falls into the default, so the pay-button event is tracked
            // and the action still runs. Every other kind only runs the action.
            case 4:
                EventTrackerHelper.track(TrackEvents.ButtonType.PAY_BUTTON, null, 0, false, 6);
            default:
                action.invoke();
                return Unit.a;
        }
    }
}
