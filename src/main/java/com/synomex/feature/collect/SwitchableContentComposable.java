/*
 * Replays one of three composables chosen by the mode field: mode 0 draws CollectVideoItem, mode 1
 * draws CountDownEnterVideoWidget, and any other value draws PkRankBadge. The data and callback
 * fields are stored untyped and cast in invoke to the types the chosen composable expects, so
 * mode, data and callback must agree. The first constructor always selects mode 1; the second
 * takes the mode as its last argument.
 */
package com.synomex.feature.collect;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.priletec.state.PKStageState;

import com.obronix.av.room.presentation.screen.widget.pk.PkRankBadgeKt;
import com.obronix.grpc.model.video.VideoInfoBinding;
import com.synomex.feature.main.ui.square.widget.CountDownEnterVideoWidgetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchableContentComposable implements Function2 {
    /**
     * Selects the branch in invoke; every value other than 0 and 1 falls to the PkRankBadge
     * branch.
     */
    public final int mode;
    public final Modifier modifier;
    public final int index;
    /**
     * A VideoInfoBinding for modes 0 and 1 and a PKStageState otherwise; a mismatched object
     * throws ClassCastException in invoke.
     */
    public final Object data;
    public final kotlin.Function callback;
    public final int changed;

    /**
     * Fixes mode to 1, so instances built here always draw the countdown widget with a video
     * binding and a no-argument callback.
     */
    public SwitchableContentComposable(Modifier modifier, int index, VideoInfoBinding videoInfoBinding, Function0 onClick, int changed) {
        this.mode = 1;
        this.modifier = modifier;
        this.index = index;
        this.data = videoInfoBinding;
        this.callback = onClick;
        this.changed = changed;
    }

    /**
     * Here data comes before index, the reverse of the other constructor's order.
     */
    public SwitchableContentComposable(Modifier modifier, Object data, int index, kotlin.Function callback, int changed, int mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.data = data;
        this.index = index;
        this.callback = callback;
        this.changed = changed;
    }

    @Override // Function2
    public final Object invoke(Object composer, Object changedArg) {
        switch (this.mode) {
            case 0:
                Modifier modifier = this.modifier;
                int index = this.index;
                Object data = this.data;
                kotlin.Function callback = this.callback;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Arguments go out in a different order than stored: index and flags first, then
                // Composer, modifier, data and callback.
                CollectComposeKt.CollectVideoItem(index, changedFlags, (Composer) composer, modifier, (VideoInfoBinding) data, (Function0) callback);
                return Unit.INSTANCE;
            case 1:
                Modifier modifier2 = this.modifier;
                int index2 = this.index;
                Object data2 = this.data;
                kotlin.Function callback2 = this.callback;
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CountDownEnterVideoWidgetKt.CountDownEnterVideoWidget(index2, changedFlags2, (Composer) composer, modifier2, (VideoInfoBinding) data2, (Function0) callback2);
                return Unit.INSTANCE;
            default:
                Modifier modifier3 = this.modifier;
                int index3 = this.index;
                Object data3 = this.data;
                kotlin.Function callback3 = this.callback;
                int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // This branch casts the callback to a one-argument Function1, while the other two
                // cast it to Function0.
                PkRankBadgeKt.PkRankBadge(modifier3, (PKStageState) data3, index3, (Function1) callback3, (Composer) composer, changedFlags3);
                return Unit.INSTANCE;
        }
    }
}
