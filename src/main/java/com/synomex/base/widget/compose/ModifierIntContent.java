/*
 * Repeats one ComposeWidgets.LoadingSpinner call on restart, forwarding the stored int size and
 * modifier together with rebuilt changed flags.
 */
package com.synomex.base.widget.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierIntContent implements Function2 {

    public final Modifier modifier;

    /**
     * Int size forwarded as the first argument of LoadingSpinner.
     */
    public final int size;

    public final int changed;

    public ModifierIntContent(Modifier modifier, int size, int changed) {
        this.modifier = modifier;
        this.size = size;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int size = this.size;
        Modifier modifier = this.modifier;
        // Note the argument order: size, flags, composer, then modifier. This differs from most
        // sibling calls, so edits must keep it.
        ComposeWidgets.LoadingSpinner(size, updatedChanged, composer, modifier);
        return Unit.INSTANCE;
    }
}
