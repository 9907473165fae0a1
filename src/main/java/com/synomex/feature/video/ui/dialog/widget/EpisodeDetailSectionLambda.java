/*
 * Holds the arguments of one EpisodeListSection call (title, subtitle, selected value, item list
 * and item-click callback) and repeats that call on the Composer passed to invoke. The captured
 * changed mask is ORed with 1 and passed through updateChangedFlags; everything else is forwarded
 * as captured.
 */
package com.synomex.feature.video.ui.dialog.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EpisodeDetailSectionLambda implements Function2 {
    public final String $title;
    public final String $subtitle;
    public final String $selected;
    public final List $items;
    /**
     * This class only hands the callback on to EpisodeListSection and never calls it itself.
     */
    public final Function1 $onItemClick;
    public final int $$changed;

    public EpisodeDetailSectionLambda(final String $title, final String $subtitle, final String $selected, final List $items, final Function1 $onItemClick, final int $$changed) {
        this.$title = $title;
        this.$subtitle = $subtitle;
        this.$selected = $selected;
        this.$items = $items;
        this.$onItemClick = $onItemClick;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The getClass call above exists only to force the Integer cast, so a wrong argument type
        // fails with ClassCastException and a null fails with NullPointerException before the
        // section is drawn.
        EpisodeDetailScreenKt.EpisodeListSection(this.$title, this.$subtitle, this.$selected, this.$items, this.$onItemClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1));
        return Unit.INSTANCE;
    }
}
