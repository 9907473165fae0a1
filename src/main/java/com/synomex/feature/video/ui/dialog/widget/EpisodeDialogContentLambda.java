/*
 * Repeats a call to EpisodeTags.TagBadge on the Composer it receives. The call uses a captured
 * modifier, a tag text and four flags: badge, lock, current episode and last-watched display. Only
 * the changed mask is altered: bit 0 is ORed in and the result goes through updateChangedFlags.
 */
package com.synomex.feature.video.ui.dialog.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EpisodeDialogContentLambda implements Function2 {
    public final Modifier $modifier;
    public final String $tagText;
    public final boolean $hasBadge;
    public final boolean $hasLock;
    public final boolean $isCurrent;
    public final boolean $showLastWatched;
    public final int $$changed;

    /**
     * The last parameter, n, becomes $$changed. The four booleans are forwarded in this order to
     * TagBadge, so swapping them at a call site silently changes which marker is shown.
     */
    public EpisodeDialogContentLambda(final Modifier $modifier, final String $tagText, final boolean $hasBadge, final boolean $hasLock, final boolean $isCurrent, final boolean $showLastWatched, final int n) {
        this.$modifier = $modifier;
        this.$tagText = $tagText;
        this.$hasBadge = $hasBadge;
        this.$hasLock = $hasLock;
        this.$isCurrent = $isCurrent;
        this.$showLastWatched = $showLastWatched;
        this.$$changed = n;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The second argument to invoke is unboxed and ignored; only the captured values and the
        // Composer reach TagBadge.
        EpisodeTags.TagBadge(this.$modifier, this.$tagText, this.$hasBadge, this.$hasLock, this.$isCurrent, this.$showLastWatched, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1));
        return Unit.INSTANCE;
    }
}
