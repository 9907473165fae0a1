/*
 * Captures a page number and the caller's change flags so that a later call with a Composer runs
 * RankBadge again with those same arguments.
 */
package com.synomex.feature.search.video.Page;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PageIndicatorContent implements Function2 {
    public final int $page;
    public final int $$changed;

    public PageIndicatorContent(int page, int changed) {

        this.$page = page;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is forced on, so 4 becomes 5 and 5 stays 5, before updateChangedFlags adjusts the
        // flags. The Integer passed to invoke is unboxed and then ignored.
        int changed = $$changed | 1;
        VideoSearchDetailItemKt.RankBadge($page, composer, RecomposeScopeImplKt.updateChangedFlags(changed));
        return Unit.INSTANCE;
    }
}
