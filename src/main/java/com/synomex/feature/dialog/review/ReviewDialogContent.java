/*
 * Stores the dismiss, complete and select callbacks of one ReviewDialogKt.ReviewDialogContent call
 * so Compose can rerun it with the same callbacks and the Composer it passes in.
 */
package com.synomex.feature.dialog.review;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReviewDialogContent implements Function2 {
    public final Function0 onDismissRequest;
    public final Function0 onComplete;
    public final Function1 onSelect;
    /**
     * Change flags of the captured call, the base for every rerun.
     */
    public final int changedFlags;

    public ReviewDialogContent(Function0 onDismissRequest, Function0 onComplete, Function1 onSelect, int changedFlags) {
        this.onDismissRequest = onDismissRequest;
        this.onComplete = onComplete;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Lowest bit set before updateChangedFlags, e.g. stored 4 becomes 5.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        Function0 dismiss = onDismissRequest;
        Function0 complete = onComplete;
        // Both Function0 callbacks share a type, so swapping dismiss and complete here would
        // compile yet silently exchange their roles.
        ReviewDialogKt.ReviewDialogContent(dismiss, complete, onSelect, composer, changed);
        return Unit.INSTANCE;
    }
}
