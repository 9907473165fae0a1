/*
 * Repeats GiftPanelLayout.GiftPanel with the stored modifier, view model, live type and click
 * callback, using the composer handed to invoke. Each invoke rebuilds the changed bits from the
 * stored flags, so repeated invokes pass identical bits.
 */
package com.obronix.gift.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.gift.viewmodel.GiftPanelViewModel;
import com.synomex.protobuf.PbAudioCommon;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GiftPanelContent4 implements Function2 {
    public final Modifier modifier;
    public final GiftPanelViewModel viewModel;
    public final PbAudioCommon.LiveType liveType;
    public final Function0 onClick;
    public final int flags;

    public GiftPanelContent4(Modifier modifier, GiftPanelViewModel viewModel, PbAudioCommon.LiveType liveType, Function0 onClick, int flags) {
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.liveType = liveType;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int i = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        // GiftPanel receives the same four values in constructor order, then the composer and the
        // forced changed bits.
        GiftPanelLayout.GiftPanel(modifier, viewModel, liveType, onClick, (Composer) composer, i);
        return Unit.INSTANCE;
    }
}
