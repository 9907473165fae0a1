/*
 * Restart lambda that saves all fourteen arguments of a PauseVideoRoomCommendContent call,
 * including its callbacks and view model. When Compose invokes it with a Composer, it replays that
 * call. The incoming second argument is ignored; the two saved flag words are used instead,
 * because Compose packs the changed flags for this many parameters into more than one int.
 */
package com.synomex.feature.video.performance;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.recommend.AcPushState;
import app.recommend.PauseStateBean;

import com.synomex.feature.video.VideoDetailMainViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PauseVideoRoomCommendContentComposable implements Function2 {
    public final boolean isLive;
    public final Function0 onClose;
    public final boolean isFullscreen;
    public final Function0 onRetry;
    public final List items;
    public final int changedBits;
    public final int changedBits2;
    public final Modifier modifier;
    public final PauseStateBean config;
    public final VideoDetailMainViewModel viewModel;
    public final AcPushState roomState;
    public final int position;
    public final Function0 onDismiss;
    public final Function1 onSelect;

    /**
     * Constructor parameters follow the order of the PauseVideoRoomCommendContent call rather than
     * the field order. Keep the two in step when adding or moving a parameter.
     */
    public PauseVideoRoomCommendContentComposable(Modifier modifier, AcPushState acPushState, List list, boolean isLive, Function0 onDismiss, boolean isFullscreen, PauseStateBean pauseStateBean, int position, Function1 onSelect, Function0 onRetry, Function0 onClose, VideoDetailMainViewModel videoDetailMainViewModel, int changedBits, int changedBits2) {
        this.modifier = modifier;
        this.roomState = acPushState;
        this.items = list;
        this.isLive = isLive;
        this.onDismiss = onDismiss;
        this.isFullscreen = isFullscreen;
        this.config = pauseStateBean;
        this.position = position;
        this.onSelect = onSelect;
        this.onRetry = onRetry;
        this.onClose = onClose;
        this.viewModel = videoDetailMainViewModel;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        // Only the first flag word gets the force-recompose bit; the second word, which holds the
        // flags for the later parameters, is only normalized.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits2);
        PauseVideoRoomCommendKt.PauseVideoRoomCommendContent(this.modifier, this.roomState, this.items, this.isLive, this.onDismiss, this.isFullscreen, this.config, this.position, this.onSelect, this.onRetry, this.onClose, this.viewModel, composer, changed, changed1);
        return Unit.INSTANCE;
    }
}
