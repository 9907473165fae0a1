/*
 * Callback that re-runs TagFlowPreviews.TagFlowSection with the Composer passed in, carrying
 * forward the change flags captured when it was built.
 */
package com.synomex.feature.test.compoose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeSectionWrapper implements Function2<Composer, Integer, Unit> {
    public final int $$changed;

    public ComposeSectionWrapper(int $captured) {
        this.$$changed = $captured;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        // The Integer is only unboxed and otherwise ignored; a null value throws
        // NullPointerException here.
        num.intValue();
        TagFlowPreviews.TagFlowSection(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
