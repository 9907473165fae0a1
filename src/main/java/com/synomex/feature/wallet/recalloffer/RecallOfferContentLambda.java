/*
 * Compose callback that captures a dialog, a modifier, a key and a set of changed flags. Each time
 * it is invoked, it calls CountdownBox again with these values and the composer passed in, then
 * returns Unit.
 */
package com.synomex.feature.wallet.recalloffer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecallOfferContentLambda implements Function2 {
    public final RecallOfferDialog dialog;
    public final Modifier modifier;
    public final long offerKey;
    public final int changedFlags;

    public RecallOfferContentLambda(RecallOfferDialog dialog, Modifier modifier, long offerKey, int changedFlags) {
        super();
        this.dialog = dialog;
        this.modifier = modifier;
        this.offerKey = offerKey;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        int stable = RecallOfferDialog.STABLE;
        // OR-ing with 1 sets the lowest bit before updateChangedFlags runs; for example, captured
        // flags of 6 become 7 before the update.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Modifier modifier = this.modifier;
        long offerKey = this.offerKey;
        this.dialog.CountdownBox(modifier, offerKey, composer, flags);
        return Unit.INSTANCE;
    }
}
