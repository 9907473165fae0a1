/*
 * Re-invokes CountdownTimerKt.CountdownTimerByTime with a modifier, a long value, a TimeFormat, a
 * TextStyle, an onChange Function1 and an onClick Function0. invoke passes along the Composer it
 * receives and one adjusted mask.
 */
package com.synomex.base.widget.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TimeFormatBlock implements Function2 {
    public final TextStyle $style;
    public final Function1 $onChange;
    public final Function0 $onClick;
    public final Modifier $modifier;
    /**
     * The long value is forwarded as captured; this class does no conversion on it.
     */
    public final long $value;
    public final TimeFormat $format;
    public final int $changed;
    public TimeFormatBlock(Modifier modifier, long value, TimeFormat format, TextStyle style, Function1 onChange, Function0 onClick, int changed) {
        this.$modifier = modifier;
        this.$value = value;
        this.$format = format;
        this.$style = style;
        this.$onChange = onChange;
        this.$onClick = onClick;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        ((Integer) arg1).intValue();
        // Both callbacks are passed as the same objects captured at construction. The mask has bit
        // 0 set, so 0 becomes 1 before updateChangedFlags.
        CountdownTimerKt.CountdownTimerByTime(this.$modifier, this.$value, this.$format, this.$style, this.$onChange, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
