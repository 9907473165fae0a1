/*
 * Runs one of two hide actions on a CylaRaViewModels host: kind 0 turns the seat view model's
 * microphone state off, and any other kind hides the guide view model.
 */
package app.cylara.seat;

import com.obronix.av.room.presentation.activity.CylaRaViewModels;
import com.obronix.av.room.presentation.viewmodel.SeatViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SeatCallback implements Function0 {
    public final int kind;
    public final CylaRaViewModels host;

    public SeatCallback(CylaRaViewModels host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // Assumes getSeatViewModel returns a SeatViewModel; the cast fails otherwise.
            case 0:
                ((SeatViewModel) host.getSeatViewModel()).micOnState.setValue(false);
                return Unit.INSTANCE;
            default:
                host.getGuideViewModel().setVisible(false);
                return Unit.INSTANCE;
        }
    }
}
