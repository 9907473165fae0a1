/*
 * Holds the arguments of CollectComposeKt.HistoryItem (modifier, video binding, index, an
 * EditingPage, a p0_2 value and two callbacks) and redraws that item when invoked with a Composer.
 * Construction does no work; every call to invoke repeats the same HistoryItem call with a freshly
 * derived flag word.
 */
package com.synomex.feature.collect;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.grpc.model.video.VideoInfoBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.p0_2;

public final class HistoryItemComposable implements Function2 {
    public final Modifier modifier;
    public final VideoInfoBinding videoInfo;
    public final int index;
    public final EditingPage itemState;
    public final p0_2 uiState;
    /**
     * Takes one argument, unlike onPlay, and is forwarded unchanged; HistoryItem decides what it
     * is given.
     */
    public final Function1 onClick;
    public final Function0 onPlay;
    public final int changed;

    public HistoryItemComposable(Modifier modifier, VideoInfoBinding videoInfoBinding, int index, EditingPage editingPage, p0_2 uiState, Function1 onClick, Function0 onPlay, int changed) {
        this.modifier = modifier;
        this.videoInfo = videoInfoBinding;
        this.index = index;
        this.itemState = editingPage;
        this.uiState = uiState;
        this.onClick = onClick;
        this.onPlay = onPlay;
        this.changed = changed;
    }

    @Override // Function2
    public final Object invoke(Object composer, Object changedArg) {
        Modifier modifier = this.modifier;
        VideoInfoBinding videoInfoBinding = this.videoInfo;
        int index = this.index;
        EditingPage editingPage = this.itemState;
        p0_2 uiState = this.uiState;
        Function1 onClick = this.onClick;
        Function0 onPlay = this.onPlay;
        // Only the stored flags matter: bit 0 is forced on and the result goes through
        // updateChangedFlags, while the second argument of invoke is ignored.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CollectComposeKt.HistoryItem(modifier, videoInfoBinding, index, editingPage, uiState, onClick, onPlay, (Composer) composer, changedFlags);
        return Unit.INSTANCE;
    }
}
