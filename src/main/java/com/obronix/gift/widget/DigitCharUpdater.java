/*
 * Restarts a DigitImage call for a single digit character. The stored character, modifier, height,
 * width, content scale and alignment are passed back to DigitImagesKt.DigitImage along with the
 * Composer that invoke receives.
 */
package com.obronix.gift.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DigitCharUpdater implements Function2 {

    public final char digit;

    public final Modifier modifier;

    public final float digitHeight;

    /**
     * Width is kept as a Dp object while height is a raw float, and both go to DigitImage in that
     * form.
     */
    public final Dp digitWidth;

    public final ContentScale contentScale;

    public final DigitAlignment alignment;

    public final int changed;

    public DigitCharUpdater(char digit, Modifier modifier, float digitHeight, Dp digitWidth, ContentScale contentScale, DigitAlignment alignment, int changed) {
        this.digit = digit;
        this.modifier = modifier;
        this.digitHeight = digitHeight;
        this.digitWidth = digitWidth;
        this.contentScale = contentScale;
        this.alignment = alignment;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2;
        composer2 = ((Composer) obj);
        ((Number) obj2).intValue();
        // The force bit is ORed into the captured flags so DigitImage runs again. The second
        // invoke argument is unboxed and then ignored.
        DigitImagesKt.DigitImage(this.digit, this.modifier, this.digitHeight, this.digitWidth, this.contentScale, this.alignment, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
