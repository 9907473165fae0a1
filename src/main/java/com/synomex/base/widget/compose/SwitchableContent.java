/*
 * Serves as the restart lambda for two composables that take only a modifier; the stored which
 * value picks one. A which of 0 re-runs ComposeWidgets.LabelBanner and any other value re-runs
 * SubscribeItemCardKt.SubscribeItemCardPlaceholder, both with the stored modifier.
 */
package com.synomex.base.widget.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.synomex.feature.wallet.screen.SubscribeItemCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchableContent implements Function2 {

    /* Selects which composable this lambda restarts. */
    public final int which;

    /**
     * Modifier shared by both branches; only one of the two composables receives it on each
     * invoke.
     */
    public final Modifier modifier;

    public final int changed;

    /**
     * The selector is the last parameter, even though it is stored first.
     */
    public SwitchableContent(Modifier modifier, int changed, int which) {
        this.which = which;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int which = this.which;
        Composer composer = (Composer) composerArg;
        // Example: which 0 draws LabelBanner, while 1 or any other non-zero value draws the
        // placeholder. Both branches rebuild the flags from changed | 1.
        switch (which) {
            case 0:
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComposeWidgets.LabelBanner(this.modifier, composer, updatedChanged);
                return Unit.INSTANCE;
            default:
                int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SubscribeItemCardKt.SubscribeItemCardPlaceholder(this.modifier, composer, updatedChanged2);
                return Unit.INSTANCE;
        }
    }
}
