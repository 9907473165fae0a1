/*
 * Wraps a call to PopupComposablesKt.ExpandArrow as a two-argument function that takes a Composer
 * and an Integer. Invoking it replays the call with the column scope, popup state, expanded flag
 * and changed flags captured at construction.
 */
package com.synomex.base.widget.compose.popup;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColumnContentComposable implements Function2 {
    public final ColumnScopeInstance columnScope;
    public final PopupState popupState;
    public final boolean expanded;
    public final int changed;

    public ColumnContentComposable(ColumnScopeInstance columnScopeInstance, PopupState popupState, boolean z, int i) {
        this.columnScope = columnScopeInstance;
        this.popupState = popupState;
        this.expanded = z;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets the lowest bit of the stored changed flags, which Compose's changed-flag convention
        // uses to force the call, and normalizes them with updateChangedFlags. The second invoke
        // argument is only checked: a null or a non-Integer throws, and its value is not used.
        int a = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PopupComposablesKt.ExpandArrow(this.columnScope, this.popupState, this.expanded, composer, a);
        return Unit.INSTANCE;
    }
}
