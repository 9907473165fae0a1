/*
 * Restart lambda that saves the arguments of one PauseVideoRoomCommendKt.BoxRoomCommend call and
 * replays that call whenever Compose invokes it with a Composer. The second argument is ignored,
 * and the saved changed bits are used in its place.
 */
package com.synomex.feature.video.performance;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BoxRoomCommendComposable implements Function2 {
    public final BoxScopeInstance boxScope;
    public final Modifier modifier;
    public final boolean isEnabled;
    public final String label;
    public final int changedBits;

    public BoxRoomCommendComposable(BoxScopeInstance boxScopeInstance, Modifier modifier, boolean isEnabled, String label, int changedBits) {
        this.boxScope = boxScopeInstance;
        this.modifier = modifier;
        this.isEnabled = isEnabled;
        this.label = label;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        // Setting the lowest bit tells Compose to force recomposition of the replayed call before
        // updateChangedFlags normalizes the bits; for example, saved bits 4 become 5 first.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        boolean isEnabled = this.isEnabled;
        String label = this.label;
        PauseVideoRoomCommendKt.BoxRoomCommend(this.boxScope, this.modifier, isEnabled, label, composer, changed);
        return Unit.INSTANCE;
    }
}
