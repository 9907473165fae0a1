/*
 * Runs one of two room actions against the view-model bundle held in `$activity`, chosen by
 * `$variant`. `invoke` always defers to `perform` and returns `Unit`.
 */
package com.obronix.av.room.presentation.dialog;

import app.live.session.SessionState;

import com.obronix.av.room.presentation.activity.CylaRaActivity.CylaRaViewModels;
import com.obronix.av.room.service.RoomServiceHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CylaRaActionRunner implements Function0 {
    // selects which of the merged lambda bodies this instance runs
    public final int $variant;
    public final CylaRaViewModels $activity;

    @Override
    public final Object invoke() {
        switch (this.$variant) {
            case 0:
                perform();
                return Unit.INSTANCE;
            default:
                perform();
                return Unit.INSTANCE;
        }
    }

    public CylaRaActionRunner(CylaRaViewModels cylaRaViewModels, int variant) {
        this.$variant = variant;
        this.$activity = cylaRaViewModels;
    }

    /**
     * Variant 0 forwards a click to the room effect view model. Any other variant stops the
     * session service.
     */
    public final void perform() {
        switch (this.$variant) {
            case 0:
                this.$activity.getRoomEffectViewModel().onClick();
                break;
            // Looks up a service through the growth view model's service provider, using the class
            // stored in `RoomServiceHolder.sessionServiceType`, and casts the result to
            // `SessionState` before stopping it. If the provider returns a different type, the
            // cast throws `ClassCastException`.
            default:
                ((SessionState) this.$activity.getGrowthViewModel().getServiceProvider().getService((Class) RoomServiceHolder.sessionServiceType.getValue())).stop();
                break;
        }
    }
}
