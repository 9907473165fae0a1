/*
 * Lets Compose rerun a single NinePathAsyncImageKt.NinePathWidget call when it recomposes. The
 * constructor stores that call's arguments in final fields, and invoke passes them back with the
 * composer Compose supplies. Because nothing is mutated after construction, every restart repeats
 * the same arguments.
 */
package com.synomex.base.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import functions.ComposableContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NinePathAsyncImageContent implements Function2 {

    public final Modifier modifier;

    public final int resId;

    public final boolean enabled;

    public final ComposableContent content;

    /**
     * Changed-flags bitmask taken from the first call. It is never forwarded raw: invoke rebuilds
     * it first.
     */
    public final int changed;

    /**
     * Default-parameter bitmask from the first call. It is forwarded unchanged, so parameters that
     * took defaults then still take them.
     */
    public final int defaults;

    public NinePathAsyncImageContent(Modifier modifier, int resId, boolean enabled, ComposableContent content, int changed, int defaults) {
        this.modifier = modifier;
        this.resId = resId;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Sets bit 0, which Compose reads as a forced recomposition, then runs the result through
        // updateChangedFlags. Example: stored 0b100 becomes 0b101 before the update. The runtime's
        // own changedArg is ignored.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposableContent content = this.content;
        int defaults = this.defaults;
        NinePathAsyncImageKt.NinePathWidget(this.modifier, this.resId, this.enabled, content, composer, updatedChanged, defaults);
        return Unit.INSTANCE;
    }
}
