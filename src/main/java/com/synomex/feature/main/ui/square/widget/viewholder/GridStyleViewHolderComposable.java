/*
 * Replays a GridStyleViewHolder call for one video card. The constructor captures the card's
 * arguments, and invoke passes them back with the Composer it is given. There is only one flag
 * word, and its lowest bit is set before updateChangedFlags rewrites it.
 */
package com.synomex.feature.main.ui.square.widget.viewholder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.grpc.model.video.ModuleTypeBinding;
import com.obronix.grpc.model.video.VideoInfoBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GridStyleViewHolderComposable implements Function2 {
    public final int $changed;
    public final int index;
    public final boolean isPinned;
    public final boolean isSelected;
    public final Function2 onClick;
    public final ModuleTypeBinding moduleType;
    public final VideoInfoBinding videoInfo;

    public GridStyleViewHolderComposable(VideoInfoBinding videoInfo, boolean isSelected, boolean isPinned, int index, Function2 onClick, ModuleTypeBinding moduleType, int $changed) {
        this.videoInfo = videoInfo;
        this.isSelected = isSelected;
        this.isPinned = isPinned;
        this.index = index;
        this.onClick = onClick;
        this.moduleType = moduleType;
        this.$changed = $changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer second argument is never read. Casting the first argument to Composer throws
        // ClassCastException if anything else is passed.
        GridStyleViewHolderKt.GridStyleViewHolder(this.videoInfo, this.isSelected, this.isPinned, this.index, this.onClick, this.moduleType,
                (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
