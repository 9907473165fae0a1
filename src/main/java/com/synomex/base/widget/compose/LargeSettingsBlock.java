/*
 * Replays CustomSliderKt.CustomSlider, which takes fifteen captured values and three change masks.
 * invoke casts the Composer, ignores the Integer and passes every field in constructor order.
 * Unlike most classes in this package, the second mask also goes through updateChangedFlags,
 * though without bit 0 set, and the third is forwarded raw.
 */
package com.synomex.base.widget.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LargeSettingsBlock implements Function2 {
    public final float $weight;
    public final Function1 $onSelect;
    public final Function0 $onBack;
    public final u8.c_2 $state;
    /**
     * minValue, maxValue and count are adjacent ints, and enabled, selected and checked are
     * adjacent booleans. A reorder in either list would compile silently while shifting values.
     */
    public final int $minValue;
    public final int $maxValue;
    public final int $count;
    public final boolean $enabled;
    public final boolean $selected;
    public final boolean $checked;
    public final j8.n $content;
    public final int $changed;
    public final int $changed1;
    public final Modifier $modifier;
    public final j8.o $colors;
    public final j8.n $leading;
    public final j8.n $trailing;
    /**
     * Holds the constructor's changed2 argument under a different name. It becomes the third mask
     * in the call.
     */
    public final int changedMask;
    public LargeSettingsBlock(float weight, Function1 onSelect, Function0 onBack, Modifier modifier, u8.c_2 state, int minValue, int maxValue, int count, boolean enabled, boolean selected, boolean checked, j8.o colors, j8.n leading, j8.n trailing, j8.n content, int changed, int changed1, int changed2) {
        this.$weight = weight;
        this.$onSelect = onSelect;
        this.$onBack = onBack;
        this.$modifier = modifier;
        this.$state = state;
        this.$minValue = minValue;
        this.$maxValue = maxValue;
        this.$count = count;
        this.$enabled = enabled;
        this.$selected = selected;
        this.$checked = checked;
        this.$colors = colors;
        this.$leading = leading;
        this.$trailing = trailing;
        this.$content = content;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.changedMask = changed2;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        ((Integer) arg1).intValue();
        // Only the first mask gets the force bit. A captured 4 becomes 5 and then goes through
        // updateChangedFlags, while changed1 goes through updateChangedFlags as it is.
        int changed$iv = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        int changed$iv2 = RecomposeScopeImplKt.updateChangedFlags(this.$changed1);
        // Every field is passed positionally. The three masks follow the Composer in the same
        // first, second, third order as the constructor's changed arguments.
        CustomSliderKt.CustomSlider(this.$weight, this.$onSelect, this.$onBack, this.$modifier, this.$state, this.$minValue, this.$maxValue, this.$count, this.$enabled, this.$selected, this.$checked, this.$colors, this.$leading, this.$trailing, this.$content, composer, changed$iv, changed$iv2, this.changedMask);
        return Unit.INSTANCE;
    }
}
