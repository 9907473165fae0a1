/*
 * Restart callback for Compose that re-runs one of three composables from a captured target, a
 * second argument and a change mask. Each branch ORs 1 into the mask before updateChangedFlags, so
 * the redraw is forced whichever kind is chosen.
 */
package app.lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.av.room.model.PkState;
import com.obronix.av.room.presentation.screen.liveGaldeTo.PrileTecStatusKt;
import com.synomex.feature.video.ui.viewmodel.TogetherWatchViewModel;
import com.synomex.feature.wallet.paypanel.payPanelList.PayPanelListViewModel;

import app.pay.panel.PayPanelScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * kind 0 redraws WatchTogetherIcon, 1 redraws PayPanelEmpty, and any other value redraws
 * PrileTecStatus. Target and callback are cast to that branch's parameter types.
 */
public final class PanelComposable implements Function2 {
    public final int kind;
    public final int changed;
    public final Object target;
    /**
     * Kind 0 reads this as a String; kinds 1 and up read it as a Function0. A mismatched value
     * throws ClassCastException when the callback is invoked.
     */
    public final Object callback;

    /**
     * The parameter order here (target, changed, kind, callback) differs from the field order, so
     * callers must follow this signature.
     */
    public PanelComposable(Object target, int changed, int kind, Object cb) {
        this.kind = kind;
        this.changed = changed;
        this.target = target;
        this.callback = cb;
    }

    @Override
    public final Unit invoke(Object p0, Object p1) {
        int kind2 = kind;
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        Unit result;
        switch (kind2) {
            case 0:
                // For example, changed 0 becomes 1 before updateChangedFlags, which keeps only the
                // force bit.
                int c = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                VideoActionComposables.WatchTogetherIcon((TogetherWatchViewModel) target, (String) callback, composer, c);
                result = Unit.INSTANCE;
                return result;
            case 1:
                int c2 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                PayPanelScreen.PayPanelEmpty((PayPanelListViewModel) target, (Function0) callback, composer, c2);
                result = Unit.INSTANCE;
                return result;
            default:
                int c3 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                PrileTecStatusKt.PrileTecStatus(
                        (PkState.InvitePkAcceptState) target,
                        (Function0) callback,
                        composer,
                        c3);
                result = Unit.INSTANCE;
                return result;
        }
    }
}
