/*
 * Sets a fixed value on a Compose MutableState chosen by kind: one SeatMode for kind 0, true for
 * kind 2, and false for kind 1 or any other kind.
 */
package app.cylara.seat;

import androidx.compose.runtime.MutableState;

import com.obronix.av.room.model.SeatMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlagSetter implements Function0 {
    public final int kind;
    public final MutableState state;

    public FlagSetter(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                state.setValue(SeatMode.AUDIO_S1_2_S2_5);
                return Unit.INSTANCE;
            case 1:
                state.setValue(false);
                return Unit.INSTANCE;
            case 2:
                state.setValue(true);
                return Unit.INSTANCE;
            // Every kind outside 0 to 2 falls here and behaves exactly like kind 1.
            default:
                state.setValue(false);
                return Unit.INSTANCE;
        }
    }
}
