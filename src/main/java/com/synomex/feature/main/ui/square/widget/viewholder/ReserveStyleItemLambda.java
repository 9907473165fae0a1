/*
 * Captures one ModuleItemBinding with its selected flag, index, and click and long-click
 * callbacks, and replays ReserveStyleViewHolderKt.ReserveStyleItem with them when invoked.
 */
package com.synomex.feature.main.ui.square.widget.viewholder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.grpc.model.video.ModuleItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReserveStyleItemLambda
implements Function2 {
    public final ModuleItemBinding moduleItem;
    public final boolean isSelected;
    public final int index;
    public final Function2 onClick;
    public final Function2 onLongClick;
    /**
     * Changed-bit mask from the enclosing call, read only by invoke.
     */
    public final int changed;

    public ReserveStyleItemLambda(ModuleItemBinding moduleItem, boolean isSelected, int index, Function2 onClick, Function2 onLongClick, int changed) {
        this.moduleItem = moduleItem;
        this.isSelected = isSelected;
        this.index = index;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changed = changed;
    }

    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        ((Number)p2).intValue();
        // Setting bit 0 leaves an odd mask as it is and raises an even one by 1, for example 4 to
        // 5.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags((int)(this.changed | 1));
        ReserveStyleViewHolderKt.ReserveStyleItem(this.moduleItem, this.isSelected, this.index, this.onClick, this.onLongClick, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
