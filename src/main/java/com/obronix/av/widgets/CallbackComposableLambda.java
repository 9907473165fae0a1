/*
 * Holds every argument of ActionButtonPair.showActionButtons: a modifier, an enabled flag, two
 * click callbacks and the change flags. The call can then be repeated later given only a Composer
 * and an int.
 */
package com.obronix.av.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CallbackComposableLambda implements Function2 {

    public final Modifier modifier;
    public final boolean enabled;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final int changed;

    public CallbackComposableLambda(Modifier modifier, boolean enabled, Function0 onPrimaryClick, Function0 onSecondaryClick, int changed) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The int passed in is unboxed and dropped. The repeat uses the flags captured at
        // construction with the lowest bit set, after RecomposeScopeImplKt.updateChangedFlags, and
        // Unit is returned because Function2 needs a result.
        ActionButtonPair.showActionButtons(this.modifier, this.enabled, this.onPrimaryClick, this.onSecondaryClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
