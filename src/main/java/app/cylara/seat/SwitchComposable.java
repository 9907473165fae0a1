/*
 * Reruns one of five composables with a captured target and callback, picked by kind. Both are
 * stored untyped and cast in each branch, so the kind fixes their types: a SeatMode with a
 * Function1, two Function0s, a CylaRaViewModels with a Function2, a List with a Function1, or an
 * EditUserInfoViewModel with a Function0. Every branch null-checks the Integer argument and passes
 * the stored flags, with the lowest bit set, through updateChangedFlags.
 */
package app.cylara.seat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.av.room.customization.ui.CustomizationScreenKt;
import com.obronix.av.room.model.SeatMode;
import com.obronix.av.room.presentation.activity.CylaRaViewModels;
import com.obronix.av.room.presentation.dialog.CylaRaDialogContent;
import com.obronix.av.room.presentation.screen.micsticker.MicStickerKt;
import com.synomex.feature.profile.edit.EditUserInfoScreenKt;
import com.synomex.feature.profile.edit.EditUserInfoViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchComposable implements Function2 {
    public final int kind;
    public final Object target;
    public final kotlin.Function callback;
    public final int flags;

    /**
     * The callback is typed only as kotlin.Function. If its arity does not match the kind, the
     * ClassCastException surfaces in invoke, not here.
     */
    public SwitchComposable(Object target, kotlin.Function callback, int flags, int kind) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        int v;
        switch (kind) {
            case 0:
                changed.getClass();
                // For stored flags of 4 this passes updateChangedFlags(5); every branch repeats
                // the same derivation.
                v = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                SeatModeUi.SeatModeSelector((SeatMode) target, (Function1) callback, (Composer) composer, v);
                return Unit.INSTANCE;
            case 1:
                changed.getClass();
                v = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                CustomizationScreenKt.EmptyStateView((Function0) target, (Function0) callback, (Composer) composer, v);
                return Unit.INSTANCE;
            case 2:
                changed.getClass();
                v = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                CylaRaDialogContent.GuestUserList((CylaRaViewModels) target, (Function2) callback, (Composer) composer, v);
                return Unit.INSTANCE;
            case 3:
                changed.getClass();
                v = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                MicStickerKt.StickerPager((List) target, (Function1) callback, (Composer) composer, v);
                return Unit.INSTANCE;
            // Kinds 4 and above, and negative kinds, all open the profile edit screen.
            default:
                changed.getClass();
                v = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                EditUserInfoScreenKt.EditUserInfoScreen((EditUserInfoViewModel) target, (Function0) callback, (Composer) composer, v);
                return Unit.INSTANCE;
        }
    }
}
