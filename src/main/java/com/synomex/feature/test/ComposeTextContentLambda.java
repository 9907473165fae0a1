/*
 * Compose restart lambda that re-runs ExpandableSection on the captured ComposeTextActivity with
 * the modifier, title and text content stored at construction.
 */
package com.synomex.feature.test;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeTextContentLambda implements Function2 {
    public final ComposeTextActivity $tmp0_rcvr;
    public final int $$changed;
    public final Modifier $modifier;
    public final Function2 $text;
    public final String $title;

    public ComposeTextContentLambda(ComposeTextActivity $tmp0_rcvr, Modifier modifier, String title, Function2 function2, int i) {
        this.$tmp0_rcvr = $tmp0_rcvr;
        this.$modifier = modifier;
        this.$title = title;
        this.$text = function2;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // OR-ing in 1 sets the lowest bit of the captured flags before updateChangedFlags converts
        // them, e.g. a captured 6 becomes 7; the composer passed in is what ExpandableSection
        // receives.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        this.$tmp0_rcvr.ExpandableSection(this.$modifier, this.$title, this.$text, composer, $changed);
        return Unit.INSTANCE;
    }
}
