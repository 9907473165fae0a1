/*
 * Kind 0 stores SeatMode.AUDIO_H0_S2_4 in the captured state. Any other kind reads the state
 * instead and hands its value to C_2.b with 0 as the first argument.
 */
package app.cylara.seat;

import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.analytics.C_2;

import com.obronix.av.room.model.SeatMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SeatModeSetter implements Function0 {
    public final int kind;
    public final MutableState state;

    public SeatModeSetter(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                state.setValue(SeatMode.AUDIO_H0_S2_4);
                return Unit.INSTANCE;
            default:
                // The state must hold a String here, or the cast throws.
                C_2.b(0, (String) state.getValue());
                return Unit.INSTANCE;
        }
    }
}
