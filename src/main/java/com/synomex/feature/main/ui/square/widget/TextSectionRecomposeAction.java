/*
 * Callback that Compose invokes with a Composer to run SquareRankTab.TextTab again. It reuses the
 * text, selected flag, click callback and changed flags captured from the original call.
 */
package com.synomex.feature.main.ui.square.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextSectionRecomposeAction implements Function2 {
    public final String text;
    public final boolean selected;
    public final Function0 onClick;
    public final int changedFlags;

    public TextSectionRecomposeAction(String text, boolean selected, Function0 onClick, int changedFlags) {
        this.text = text;
        this.selected = selected;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object obj, Object changedValue) {
        Composer composer = (Composer)obj;
        int i = ((Integer)changedValue).intValue();
        // Computed from the stored flags with 1 ORed in, so every rerun passes TextTab the same
        // adjusted value.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        SquareRankTab.TextTab(this.text, this.selected, this.onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
