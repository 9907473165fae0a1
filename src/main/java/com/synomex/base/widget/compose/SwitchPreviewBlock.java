/*
 * Chooses between two parameterless composables using the captured switchId. An id of 0 runs
 * LoadingIndicatorKt.LoadingIndicatorPreview, and any other value runs PayEmptyStateKt.emptyState
 * from another package.
 */
package com.synomex.base.widget.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchPreviewBlock implements Function2 {
    public final int $switchId;
    public final int $changed;
    /**
     * The constructor takes the mask first and the switch id second, the reverse of the field
     * order.
     */
    public SwitchPreviewBlock(int changed, int switchId) {
        this.$switchId = switchId;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (this.$switchId) {
            case 0:
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                LoadingIndicatorKt.LoadingIndicatorPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) arg0;
                ((Integer) arg1).intValue();
                // Every non-zero id lands here, including negative ones such as -1.
                com.synomex.feature.pay.widget.PayEmptyStateKt.emptyState(composer2, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
