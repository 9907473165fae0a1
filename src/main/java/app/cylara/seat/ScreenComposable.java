/*
 * Reruns one of three screen composables with a captured target, chosen by kind: the room dialogs
 * for 0, the panel for 1, and the ServiceQRCodeActivity's Screen for any other kind. Each branch
 * derives the same value: the stored flags with the lowest bit set, passed through
 * updateChangedFlags.
 */
package app.cylara.seat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.av.room.presentation.activity.CylaRaViewModels;
import com.obronix.av.room.presentation.screen.CylaRaPanelKt;
import com.synomex.feature.video.ui.serviceQR.ServiceQRCodeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenComposable implements Function2 {
    public final int kind;
    public final Object target;
    public final int flags;

    /**
     * The parameter order differs from the field order: flags first, then kind, then target. Call
     * sites must follow this signature.
     */
    public ScreenComposable(int flags, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int v;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0:
                v = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                SeatModeUi.RoomDialogs((CylaRaViewModels) target, (Composer) composer, v);
                return Unit.INSTANCE;
            case 1:
                v = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                CylaRaPanelKt.CylaRaPanel((CylaRaViewModels) target, (Composer) composer, v);
                return Unit.INSTANCE;
            // Any kind other than 0 or 1 lands here, so the target must then be a
            // ServiceQRCodeActivity.
            default:
                int stabilityBits = ServiceQRCodeActivity.stabilityBits;
                v = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ((ServiceQRCodeActivity) target).Screen((Composer) composer, v);
                return Unit.INSTANCE;
        }
    }
}
