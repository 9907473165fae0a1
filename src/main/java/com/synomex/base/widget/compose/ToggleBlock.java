/*
 * Re-invokes DialogWrapperKt.ShowDialog with an onClick callback, three boolean flags, a modifier,
 * content of type j8.n and two masks. It uses the Composer given to invoke.
 */
package com.synomex.base.widget.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleBlock implements Function2 {
    public final Function0 $onClick;
    /**
     * The three booleans are positional. enabled, selected and checked must stay in this order in
     * both the constructor and the call, because any swap compiles.
     */
    public final boolean $enabled;
    public final boolean $selected;
    public final boolean $checked;
    public final Modifier $modifier;
    public final int $changed;
    public final j8.n $content;
    public final int $changed1;
    public ToggleBlock(Function0 onClick, boolean enabled, boolean selected, boolean checked, Modifier modifier, j8.n content, int changed, int changed1) {
        this.$onClick = onClick;
        this.$enabled = enabled;
        this.$selected = selected;
        this.$checked = checked;
        this.$modifier = modifier;
        this.$content = content;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        ((Integer) arg1).intValue();
        // Only the first mask is adjusted, with bit 0 ORed in before updateChangedFlags. The
        // second mask reaches ShowDialog as captured.
        DialogWrapperKt.ShowDialog(this.$onClick, this.$enabled, this.$selected, this.$checked, this.$modifier, this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$changed1);
        return Unit.INSTANCE;
    }
}
