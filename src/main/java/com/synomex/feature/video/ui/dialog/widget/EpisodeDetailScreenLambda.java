/*
 * Repeats one call to EpisodeInfoSection with a captured title, subtitle and item list on whatever
 * Composer it is given. The captured changed mask gets bit 0 set and then goes through
 * updateChangedFlags.
 */
package com.synomex.feature.video.ui.dialog.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EpisodeDetailScreenLambda implements Function2 {
    public final String $title;
    public final String $subtitle;
    public final List $items;
    public final int $$changed;

    /**
     * The parameter order (title, items, changed, subtitle) differs from the field order, so
     * callers must follow the parameters.
     */
    public EpisodeDetailScreenLambda(final String $title, final List $items, final int $$changed, final String $subtitle) {
        this.$title = $title;
        this.$subtitle = $subtitle;
        this.$items = $items;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The int argument is only unboxed and its value is dropped, but a null or non-Integer
        // there still throws before this call.
        EpisodeDetailScreenKt.EpisodeInfoSection(this.$title, this.$subtitle, this.$items, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1));
        return Unit.INSTANCE;
    }
}
