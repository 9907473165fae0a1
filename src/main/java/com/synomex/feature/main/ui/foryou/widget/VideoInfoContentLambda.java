/*
 * Recompose callback for ForYouVideoPlayer. It stores one page's modifier, index, page count,
 * current-page and muted flags, video info and the two view models. It then replays
 * ForYouVideoPlayer with exactly those values and the composer Compose passes in. Everything is
 * fixed at construction, so a change to any of these values needs a new instance rather than a
 * replay.
 */
package com.synomex.feature.main.ui.foryou.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.grpc.model.video.VideoInfoBinding;
import com.synomex.feature.main.ui.foryou.ForYouViewModel;
import com.synomex.feature.video.ui.viewmodel.TogetherWatchViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VideoInfoContentLambda implements Function2 {
    public final Modifier $modifier;
    public final ForYouViewModel $forYouViewModel;
    public final int $index;
    public final int $$changed;
    public final boolean $isCurrentPage;
    public final boolean $isMuted;
    public final int $size;
    public final TogetherWatchViewModel $togetherWatchViewModel;
    public final VideoInfoBinding $videoInfo;

    /**
     * The leading ints are the page index (i) and the size (i2), and the last int (i3) is the
     * changed mask. The booleans are isCurrentPage (z) and isMuted (z2).
     */
    public VideoInfoContentLambda(Modifier modifier, int i, int i2, boolean z, VideoInfoBinding videoInfoBinding, boolean z2, ForYouViewModel forYouViewModel, TogetherWatchViewModel togetherWatchViewModel, int i3) {
        this.$modifier = modifier;
        this.$index = i;
        this.$size = i2;
        this.$isCurrentPage = z;
        this.$videoInfo = videoInfoBinding;
        this.$isMuted = z2;
        this.$forYouViewModel = forYouViewModel;
        this.$togetherWatchViewModel = togetherWatchViewModel;
        this.$$changed = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The low bit is OR-ed into the saved mask; for example, 6 becomes 7 before
        // updateChangedFlags.
        int $changed$iv$iv = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ForYouViewModel forYouViewModel = this.$forYouViewModel;
        TogetherWatchViewModel togetherWatchViewModel = this.$togetherWatchViewModel;
        // The view models are passed after isMuted and before the composer, in the order the
        // constructor received them.
        ForYouVideoPlayerKt.ForYouVideoPlayer(this.$modifier, this.$index, this.$size, this.$isCurrentPage, this.$videoInfo, this.$isMuted, forYouViewModel, togetherWatchViewModel, composer, $changed$iv$iv);
        return Unit.INSTANCE;
    }
}
