/*
 * Shares one restart function among three composables, chosen by variant. Variant 0 passes the
 * argument as a String to ForYouLiveWidget.AvatarWithBorder, and 1 passes it as a String to
 * StaggeredGridStyleViewHolderKt.LabelText. Any other value passes it as a Modifier to
 * PolicyAgreementBar.PolicyText. Each branch adds the composer and the stored mask with bit 0 set,
 * then returns Unit.
 */
package com.synomex.feature.main.ui.foryou.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.account.widget.PolicyAgreementBar;
import com.synomex.feature.main.ui.square.widget.viewholder.StaggeredGridStyleViewHolderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ForYouTextComposable
        implements Function2 {
    // Selects which composable this shared lambda class renders.
    public final int variant;
    public final Object argument;
    public final int changedFlags;

    /**
     * The first int is the changed mask and the second is the variant, so new
     * ForYouTextComposable(4, 1, label) renders LabelText starting from mask 4.
     */
    public ForYouTextComposable(int n, int n2, Object obj) {
        this.variant = n2;
        this.argument = obj;
        this.changedFlags = n;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) p0;
                p1 = (Integer) p1;
                ((Integer) p1).intValue();
                ForYouLiveWidget.AvatarWithBorder((String) this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p0;
                p1 = (Integer) p1;
                ((Integer) p1).intValue();
                StaggeredGridStyleViewHolderKt.LabelText((String) this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
        // Fallback branch: variant 2, or any value other than 0 and 1, ends here, so the argument
        // must then be a Modifier.
        Composer composer = (Composer) p0;
        p1 = (Integer) p1;
        ((Integer) p1).intValue();
        PolicyAgreementBar.PolicyText((Modifier) this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
