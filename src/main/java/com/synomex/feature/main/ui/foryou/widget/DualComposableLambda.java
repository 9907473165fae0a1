/*
 * One Function2 class serves two parameterless composables. The int selector fixed at construction
 * decides, on every invoke, whether ForYouScreenKt.DefaultContent or
 * SearchVideoPageKt.DefaultContent is recomposed.
 */
package com.synomex.feature.main.ui.foryou.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.synomex.feature.search.video.Page.SearchVideoPageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DualComposableLambda implements Function2 {
    public final int $$default;
    public final int $$changed;

    /**
     * The first argument is the changed mask and the second is the selector. A selector of 0 picks
     * the For You content; any other value, negatives included, picks the search video content.
     */
    public DualComposableLambda(int i, int i2) {
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i2 = this.$$default;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The selector picks which composable this lambda recomposes
        switch (i2) {
            case 0:
                // Both branches build the flags the same way, from the saved mask with its low bit
                // set.
                ForYouScreenKt.DefaultContent(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                SearchVideoPageKt.DefaultContent(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
