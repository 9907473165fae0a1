/*
 * Restarts a DigitNumber call that draws a whole number as digit images. invoke hands the stored
 * number, layout values, spacing, content scale and alignment back to DigitImagesKt.DigitNumber
 * with the new Composer.
 */
package com.obronix.gift.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DigitImageUpdater implements Function2 {

    public final int number;

    public final Modifier modifier;

    public final float digitHeight;

    public final Dp digitWidth;

    public final float spacing;

    public final ContentScale contentScale;

    public final DigitAlignment alignment;

    public final int changed;

    /**
     * Default-argument mask from the first call. It is passed on as is because it records which
     * parameters took defaults, not what changed.
     */
    public final int defaults;

    public DigitImageUpdater(int number, Modifier modifier, float digitHeight, Dp digitWidth, float spacing, ContentScale contentScale, DigitAlignment alignment, int changed, int defaults) {
        this.number = number;
        this.modifier = modifier;
        this.digitHeight = digitHeight;
        this.digitWidth = digitWidth;
        this.spacing = spacing;
        this.contentScale = contentScale;
        this.alignment = alignment;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2;
        composer2 = ((Composer) obj);
        ((Number) obj2).intValue();
        // Only the changed flags get the force bit and go through updateChangedFlags. The boxed
        // int given to invoke is not used.
        DigitImagesKt.DigitNumber(this.number, this.modifier, this.digitHeight, this.digitWidth, this.spacing, this.contentScale, this.alignment, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
