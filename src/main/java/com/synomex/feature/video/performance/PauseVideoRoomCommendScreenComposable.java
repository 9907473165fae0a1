/*
 * Restart lambda that saves the arguments of one PauseVideoRoomCommendScreen call: visibility,
 * configuration, index, state, items, live flag and four callbacks. It replays that call when
 * Compose invokes it with a Composer. The second argument is ignored, and the two saved
 * changed-flag words are passed in its place, since this many parameters need a second word.
 */
package com.synomex.feature.video.performance;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.recommend.AcPushState;
import app.recommend.PauseStateBean;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PauseVideoRoomCommendScreenComposable implements Function2 {
    public final Function0 onRetry;
    public final Modifier modifier;
    public final boolean isVisible;
    public final PauseStateBean config;
    public final int index;
    public final AcPushState state;
    public final List items;
    public final int changedBits;
    public final int changedBits2;
    public final Function0 onClick;
    public final boolean isLive;
    public final Function1 onSelect;
    public final Function0 onClose;

    /**
     * Parameters arrive in the same order the replayed PauseVideoRoomCommendScreen call uses, and
     * the call must keep that order.
     */
    public PauseVideoRoomCommendScreenComposable(Modifier modifier, boolean isVisible, PauseStateBean pauseStateBean, int index, AcPushState acPushState, List list, boolean isLive, Function0 onClick, Function1 onSelect, Function0 onRetry, Function0 onClose, int changedBits, int changedBits2) {
        this.modifier = modifier;
        this.isVisible = isVisible;
        this.config = pauseStateBean;
        this.index = index;
        this.state = acPushState;
        this.items = list;
        this.isLive = isLive;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.onRetry = onRetry;
        this.onClose = onClose;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        // Bit 0 forces recomposition and is set only on the first word; the second word is
        // normalized unchanged, so saved words 2 and 0 become 3 and 0 before normalizing.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits2);
        Function0 onRetry = this.onRetry;
        Function0 onClose = this.onClose;
        PauseVideoRoomCommendKt.PauseVideoRoomCommendScreen(this.modifier, this.isVisible, this.config, this.index, this.state, this.items, this.isLive, this.onClick, this.onSelect, onRetry, onClose, composer, changed, changed1);
        return Unit.INSTANCE;
    }
}
