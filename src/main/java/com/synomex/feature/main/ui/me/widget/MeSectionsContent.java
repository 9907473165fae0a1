/*
 * Restart lambda for MeWidgetsKt.statsRow. It keeps four ints, three click callbacks and a
 * change-flag word, and on invoke with a Composer draws the stats row again with them. The second
 * invoke argument is unboxed and otherwise ignored.
 */
package com.synomex.feature.main.ui.me.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MeSectionsContent implements Function2 {
    public final int $$changed;
    public final Function0 $onIncoming;
    public final Function0 $onIntimate;
    public final Function0 $onStats;
    public final int $topPadding;
    public final int $visibleReviewChatCount;
    public final int $count;
    public final int $padding;

    /**
     * Arguments map by position: i to i4 become the count and padding fields in declaration order,
     * and the three callbacks become $onStats, $onIntimate and $onIncoming.
     */
    public MeSectionsContent(int i, int i2, int i3, int i4, Function0 function0, Function0 function02, Function0 function03, int i5) {
        this.$visibleReviewChatCount = i;
        this.$topPadding = i2;
        this.$count = i3;
        this.$padding = i4;
        this.$onStats = function0;
        this.$onIntimate = function02;
        this.$onIncoming = function03;
        this.$$changed = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).getClass();
        // The callbacks are passed to statsRow in stats, intimate, incoming order, matching how
        // they were stored.
        MeWidgetsKt.statsRow(this.$visibleReviewChatCount, this.$topPadding, this.$count, this.$padding, this.$onStats, this.$onIntimate, this.$onIncoming, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
