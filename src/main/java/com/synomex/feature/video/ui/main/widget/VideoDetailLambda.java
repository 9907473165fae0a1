/*
 * Replays a PayTypeBadgeWithActions call for the Compose runtime. Each time invoke runs with a
 * Composer, it hands back the view model and the play, like and buy callbacks captured at
 * construction. It passes them together with flags derived from the stored changed value.
 */
package com.synomex.feature.video.ui.main.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.synomex.feature.video.ui.main.VideoDetailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VideoDetailLambda implements Function2 {
    public final VideoDetailViewModel viewModel;
    public final Function0 onPlay;
    public final Function0 onLike;
    public final Function0 onBuy;
    public final int changed;

    public VideoDetailLambda(VideoDetailViewModel viewModel, Function0 onPlay, Function0 onLike, Function0 onBuy, int changed) {
        this.viewModel = viewModel;
        this.onPlay = onPlay;
        this.onLike = onLike;
        this.onBuy = onBuy;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The flags come from the captured changed value with its lowest bit set, so 0 becomes 1
        // before updateChangedFlags; the Integer argument is not used for them.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function0 onLike = this.onLike;
        Function0 onBuy = this.onBuy;
        PayTypeBadge.PayTypeBadgeWithActions(this.viewModel, this.onPlay, onLike, onBuy, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
