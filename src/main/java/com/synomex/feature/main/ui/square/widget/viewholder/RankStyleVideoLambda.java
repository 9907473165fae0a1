/*
 * Repeats a RankStyleViewHolderKt.VideoRankItem call for one video at a given position, with a
 * visibility flag and a click callback, using the Composer passed to invoke.
 */
package com.synomex.feature.main.ui.square.widget.viewholder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.grpc.model.video.VideoInfoBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RankStyleVideoLambda
implements Function2 {
    public final VideoInfoBinding video;
    public final int position;
    public final boolean isVisible;
    public final Function2 onClick;
    public final int changed;

    /**
     * The constructor takes position and changed before video, onClick and isVisible, which is
     * neither the order of the fields nor that of the VideoRankItem parameters.
     */
    public RankStyleVideoLambda(int position, int changed, VideoInfoBinding video, Function2 onClick, boolean isVisible) {
        this.video = video;
        this.position = position;
        this.isVisible = isVisible;
        this.onClick = onClick;
        this.changed = changed;
    }

    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        ((Number)p2).intValue();
        // A mask of 0 becomes 1 here.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags((int)(this.changed | 1));
        boolean visible = this.isVisible;
        Function2 click = this.onClick;
        // VideoRankItem takes the video, position, visibility and callback before the Composer and
        // flags. Keep this order when editing.
        RankStyleViewHolderKt.VideoRankItem(this.video, this.position, visible, click, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
