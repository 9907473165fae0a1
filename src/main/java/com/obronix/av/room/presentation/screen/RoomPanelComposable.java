/*
 * Replays one of three composables, chosen by kind, from one stored target. Kind 0 renders the
 * room dialogs and kind 1 the multi-mic container, both for CylaRaViewModels. Any other kind
 * renders the status panel for a VIP pay type. invoke casts its first argument to the Composer and
 * passes the saved mask with its low bit ORed in through updateChangedFlags.
 */
package com.obronix.av.room.presentation.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.pay.panel.PayPanelKt;
import com.obronix.av.room.presentation.activity.CylaRaActivity.CylaRaViewModels;
import com.obronix.av.room.presentation.screen.liveMultiMic.LiveMultiMicScreenKt;
import com.synomex.feature.wallet.paypanel.PayPanelViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RoomPanelComposable implements Function2 {
    public final int kind;
    public final Object target;
    public final int changed;

    /**
     * Arguments arrive as changed, kind, target, which differs from the field order.
     */
    public RoomPanelComposable(int i, int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                CylaRaDialogsKt.RoomDialogs((CylaRaViewModels) this.target, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                LiveMultiMicScreenKt.MultiMicContainer((CylaRaViewModels) this.target, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Every kind other than 0 and 1 arrives here, so target must then be a VipPayType.
            default:
                PayPanelKt.statusPanel((PayPanelViewModel.PayType.VipPayType) this.target, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
