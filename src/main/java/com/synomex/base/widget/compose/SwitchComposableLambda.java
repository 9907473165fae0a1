/*
 * Replays one of three composables, picked by variant, each taking an int value and a target
 * object that is cast inside the branch. Variant 0 draws ResourceImageKt.ResourceImage with the
 * target as a Modifier. Variant 1 calls showDialogScreen on the target as a ForYouGuideDialog. Any
 * other value calls SubscriptionPackItemKt.PriceLabel with the target as a String. Whoever creates
 * the object must pair each variant with a target of the matching type.
 */
package com.synomex.base.widget.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.synomex.feature.video.ui.guide.ForYouGuideDialog;
import com.synomex.feature.wallet.screen.SubscriptionPackItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchComposableLambda implements Function2 {
    public final int variant;
    /**
     * Declared as Object, so a target of the wrong type for its variant fails with
     * ClassCastException only when invoke runs, not at construction.
     */
    public final Object target;
    public final int value;
    public final int changed;

    public SwitchComposableLambda(int value, int changed, int variant, Object target) {
        this.variant = variant;
        this.target = target;
        this.value = value;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int value = this.value;
        Object target = this.target;
        // The flags are computed once before the switch, with bit 0 set, and all branches share
        // them.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int variant = this.variant;
        switch (variant) {
            case 0:
                ((Integer) p2).getClass();
                ResourceImageKt.ResourceImage(value, changedFlags, composer, (Modifier) target);
                return Unit.INSTANCE;
            case 1:
                ((Integer) p2).getClass();
                int startIndex = ForYouGuideDialog.START_INDEX;
                ((ForYouGuideDialog) target).showDialogScreen(value, composer, changedFlags);
                return Unit.INSTANCE;
            // The default branch reads p2 with intValue rather than getClass; either way a null p2
            // throws and the number is discarded.
            default:
                ((Integer) p2).intValue();
                SubscriptionPackItemKt.PriceLabel((String) target, value, composer, changedFlags);
                return Unit.INSTANCE;
        }
    }
}
