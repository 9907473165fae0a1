/*
 * Recompose callback for ForYouVideoPlayerKt.ViewUserFlow. It keeps the page index, view model,
 * current-page flag, player control, video info and muted flag. Each invoke calls ViewUserFlow
 * again with these values and the composer provided, so every replay uses the same player control
 * object.
 */
package com.synomex.feature.main.ui.foryou.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.grpc.model.video.VideoInfoBinding;
import com.synomex.feature.main.ui.foryou.ForYouViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VideoInfoPlayerLambda implements Function2 {
    public final ForYouViewModel $forYouViewModel;
    public final int $index;
    public final boolean $isCurrentPage;
    public final boolean $isMuted;
    public final com.synomex.video_sdk.base.PlayerControl $player;
    public final int $$changed;
    public final VideoInfoBinding $videoInfo;

    /**
     * Constructor order is index, view model, current-page flag, player, video info, muted flag,
     * then the changed mask.
     */
    public VideoInfoPlayerLambda(int i, ForYouViewModel forYouViewModel, boolean z, com.synomex.video_sdk.base.PlayerControl playerControl, VideoInfoBinding videoInfoBinding, boolean z2, int i2) {
        this.$index = i;
        this.$forYouViewModel = forYouViewModel;
        this.$isCurrentPage = z;
        this.$player = playerControl;
        this.$videoInfo = videoInfoBinding;
        this.$isMuted = z2;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming int is ignored; the flags come from the saved mask with bit 0 set.
        int $changed$iv$iv = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ForYouVideoPlayerKt.ViewUserFlow(this.$index, this.$forYouViewModel, this.$isCurrentPage, this.$player, this.$videoInfo, this.$isMuted, composer, $changed$iv$iv);
        return Unit.INSTANCE;
    }
}
