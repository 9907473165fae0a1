/*
 * Repeats one ComposeWidgets.ClickableBorderedText call on restart, forwarding the stored text,
 * style, border width, modifier, border colour and click callback with the composer and rebuilt
 * flags. No default mask is kept, so every argument is explicit.
 */
package com.synomex.base.widget.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextContent implements Function2 {

    public final String text;

    public final TextStyle textStyle;

    /**
     * Border width and colour are stored apart, but travel together to the same call; the colour
     * is a packed long.
     */
    public final float borderWidth;

    public final Modifier modifier;

    public final long borderColor;

    /**
     * Click callback reused unchanged on each restart.
     */
    public final Function0 onClick;

    public final int changed;

    public TextContent(String text, TextStyle textStyle, float borderWidth, Modifier modifier, long borderColor, Function0 onClick, int changed) {
        this.text = text;
        this.textStyle = textStyle;
        this.borderWidth = borderWidth;
        this.modifier = modifier;
        this.borderColor = borderColor;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Forced-recompose bit set before updateChangedFlags; this is the only mask passed.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        long borderColor = this.borderColor;
        Function0 onClick = this.onClick;
        // Argument order follows the constructor exactly, apart from the composer and flags being
        // appended.
        ComposeWidgets.ClickableBorderedText(this.text, this.textStyle, this.borderWidth, this.modifier, borderColor, onClick, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
