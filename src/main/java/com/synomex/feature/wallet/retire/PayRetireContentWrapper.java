/*
 * Compose restart callback that holds the arguments of one PayRetireContent call. When invoked
 * with a composer, it calls PayRetireContent again with the same modifier, time and action.
 */
package com.synomex.feature.wallet.retire;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PayRetireContentWrapper implements Function2 {
    public final Modifier modifier;
    public final long time;
    public final Function0 onAction;
    public final int changed;

    public PayRetireContentWrapper(Modifier modifier, long time, Function0 onAction, int changed) {
        this.modifier = modifier;
        this.time = time;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The low bit added by | 1 marks this re-call as forced, so it is not skipped for
        // unchanged arguments. The second invoke argument is ignored in favour of the captured
        // changed value.
        PayRetirePageKt.PayRetireContent(this.modifier, this.time, this.onAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
