/*
 * Captures one call to ComposeWidgets.GradientButtonText so Compose can run it again on restart.
 * The call goes through the ComposeWidgets.INSTANCE singleton, not a static method, and receives
 * the stored text, style, brush, corner radius, modifier, height and click callback. invoke
 * rebuilds only the changed mask and returns Unit.
 */
package com.synomex.base.widget.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GradientTextContent implements Function2 {

    public final String text;

    public final TextStyle textStyle;

    public final Brush brush;

    public final float cornerRadius;

    public final Modifier modifier;

    public final float height;

    /**
     * Click callback handed on as the seventh argument. The same instance is reused on every
     * restart.
     */
    public final Function0 onClick;

    public final int changed;

    /**
     * Default mask, forwarded untouched so parameters that used defaults still use them.
     */
    public final int defaults;

    public GradientTextContent(String text, TextStyle textStyle, Brush brush, float cornerRadius, Modifier modifier, float height, Function0 onClick, int changed, int defaults) {
        this.text = text;
        this.textStyle = textStyle;
        this.brush = brush;
        this.cornerRadius = cornerRadius;
        this.modifier = modifier;
        this.height = height;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Flags are forced with bit 0 and then updated, while defaults stay as given.
        ComposeWidgets.INSTANCE.GradientButtonText(this.text, this.textStyle, this.brush, this.cornerRadius, this.modifier, this.height, this.onClick, composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
