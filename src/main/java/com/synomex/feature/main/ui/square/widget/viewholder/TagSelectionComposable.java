/*
 * Replays a showExposableContent call. It stores the mode, selected tag set, dismiss callback and
 * content lambda so that invoke can pass them back with a fresh Composer and the flag word with
 * its lowest bit set.
 */
package com.synomex.feature.main.ui.square.widget.viewholder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TagSelectionComposable implements Function2 {
    public final int $dirty;
    public final ComposableLambdaImpl content;
    public final Function0<Unit> onDismiss;
    /**
     * Held by reference, so changes made to the set elsewhere are visible on replay.
     */
    public final Set<String> selectedTags;
    public final int mode;

    public TagSelectionComposable(int mode, Set<String> selectedTags, Function0<Unit> onDismiss, ComposableLambdaImpl content, int $dirty) {
        this.mode = mode;
        this.selectedTags = selectedTags;
        this.onDismiss = onDismiss;
        this.content = content;
        this.$dirty = $dirty;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SquareCornerBadges.showExposableContent(this.mode, this.selectedTags, this.onDismiss, this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$dirty | 1));
        return Unit.INSTANCE;
    }
}
