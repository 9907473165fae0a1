/*
 * Replays a NicknameTag call from PrileTecSeatLayoutKt with the modifier, label, selection state
 * and click callback captured at construction, using the Composer that the runtime passes to
 * invoke.
 */
package com.obronix.av.room.presentation.screen.widget.seats;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PKSeatLabelContent implements Function2 {
    public final Modifier $modifier;
    public final String $label;
    public final boolean $isSelected;
    public final Function0 $onClick;
    public final int $$changed;

    /**
     * The changed mask is the first constructor argument but the last one passed to NicknameTag,
     * and no default mask is kept, so NicknameTag receives a single flags word.
     */
    public PKSeatLabelContent(int changed, Modifier modifier, String label, Function0 onClick, boolean isSelected) {
        this.$modifier = modifier;
        this.$label = label;
        this.$isSelected = isSelected;
        this.$onClick = onClick;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        PrileTecSeatLayoutKt.NicknameTag(this.$modifier, this.$label, this.$isSelected, this.$onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
