/*
 * Holds the same seven arguments as SocialBannerComposable and replays them into
 * AutoFlipBannerKt.CustomOverlayBanner whenever invoked with a Composer. It returns Unit and
 * ignores the value of the Integer argument, though a non-Integer still throws.
 */
package com.synomex.feature.main.ui.social.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SocialCardComposable implements Function2 {
    public final Modifier modifier;
    public final int index;
    /**
     * Sits in the position that SocialBannerComposable uses for enabled, so CustomOverlayBanner
     * reads this flag as the same parameter whatever the field is called.
     */
    public final boolean selected;
    public final long roomId;
    public final boolean highlighted;
    public final Function1 onSelect;
    public final ComposableLambdaImpl content;
    public final int changedBits;

    public SocialCardComposable(Modifier modifier, int i, boolean z, long j, boolean z2, Function1 function1, ComposableLambdaImpl composableLambdaImpl, int i2) {
        this.modifier = modifier;
        this.index = i;
        this.selected = z;
        this.roomId = j;
        this.highlighted = z2;
        this.onSelect = function1;
        this.content = composableLambdaImpl;
        this.changedBits = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing 1 into the captured flags makes the rerun forced. For captured flags of 0, the
        // banner receives updateChangedFlags(1).
        int updatedChangedBits = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        ComposableLambdaImpl composableLambdaImpl = this.content;
        // The argument order is modifier, index, selected, roomId, highlighted, callback, content.
        // A mix-up between the two booleans would compile without error.
        AutoFlipBannerKt.CustomOverlayBanner(this.modifier, this.index, this.selected, this.roomId, this.highlighted, this.onSelect, composableLambdaImpl, composer, updatedChangedBits);
        return Unit.INSTANCE;
    }
}
