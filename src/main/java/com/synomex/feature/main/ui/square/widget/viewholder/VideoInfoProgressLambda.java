/*
 * Replays BannerStyleViewHolderKt.CoverImage with a captured modifier, VideoInfoBinding and float
 * progress, taking the Composer from the first argument of invoke.
 */
package com.synomex.feature.main.ui.square.widget.viewholder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.grpc.model.video.VideoInfoBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VideoInfoProgressLambda
implements Function2 {
    public final Modifier modifier;
    public final VideoInfoBinding video;
    /**
     * The progress value is captured once; because the field is final, a new value needs a new
     * instance.
     */
    public final float progress;
    public final int changed;

    public VideoInfoProgressLambda(Modifier modifier, VideoInfoBinding video, float progress, int changed) {
        this.modifier = modifier;
        this.video = video;
        this.progress = progress;
        this.changed = changed;
    }

    public Object invoke(Object p1, Object p2) {
        // The cast fails with ClassCastException if the first argument is not a Composer.
        Composer composer = (Composer)p1;
        ((Number)p2).intValue();
        // changed = 6 becomes 7 here before updateChangedFlags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags((int)(this.changed | 1));
        VideoInfoBinding videoInfo = this.video;
        float currentProgress = this.progress;
        BannerStyleViewHolderKt.CoverImage(this.modifier, videoInfo, currentProgress, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
