/*
 * Restarts DancingGiftView.FloatingGiftNum for a gift count and label, passing the stored values
 * with the Composer given to invoke.
 */
package com.obronix.gift.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GiftTextWidgetUpdater implements Function2 {

    public final String text;

    public final int giftNum;

    public final Modifier modifier;

    public final Function0<Unit> onDone;

    public final int changed;

    /**
     * Constructor order differs from field order: giftNum and changed come first, then modifier,
     * text and onDone.
     */
    public GiftTextWidgetUpdater(int giftNum, int changed, Modifier modifier, String text, Function0 onDone) {
        this.text = text;
        this.giftNum = giftNum;
        this.modifier = modifier;
        this.onDone = onDone;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // FloatingGiftNum takes the count and flags before the Composer, then the modifier, text
        // and callback.
        DancingGiftView.FloatingGiftNum(this.giftNum, flags, composer, this.modifier, this.text, this.onDone);
        return Unit.INSTANCE;
    }
}
