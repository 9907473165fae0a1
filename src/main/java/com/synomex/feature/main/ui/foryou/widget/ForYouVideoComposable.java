/*
 * Holds every input of ForYouVideoUserActiveArea so the Compose runtime can call it again as a
 * two-argument function taking a composer and a change mask. The constructor stores nine values
 * once, from the item index and title through the four view models and the modifier. Each invoke
 * passes them back in the same order. The class keeps no other state and never changes these
 * values.
 */
package com.synomex.feature.main.ui.foryou.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.grpc.model.video.VideoInfoBinding;
import com.synomex.feature.main.ui.foryou.ForYouLikeViewModel;
import com.synomex.feature.main.ui.foryou.ForYouViewModel;
import com.synomex.feature.video.ui.viewmodel.TogetherWatchViewModel;
import com.synomex.feature.video.ui.viewmodel.VideoActCollectViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ForYouVideoComposable
        implements Function2 {
    public final ForYouViewModel forYouViewModel;
    public final Modifier modifier;
    public final ForYouLikeViewModel feedController;
    public final TogetherWatchViewModel togetherWatchViewModel;
    public final VideoActCollectViewModel collectViewModel;
    public final int index;
    public final String title;
    public final int type;
    public final VideoInfoBinding videoInfo;
    public final int changedFlags;

    public ForYouVideoComposable(int index, String title, int type, VideoInfoBinding videoInfo, ForYouViewModel forYouViewModel, Modifier modifier, ForYouLikeViewModel feedController, TogetherWatchViewModel togetherWatchViewModel, VideoActCollectViewModel collectViewModel, int changedFlags) {
        this.index = index;
        this.title = title;
        this.type = type;
        this.videoInfo = videoInfo;
        this.forYouViewModel = forYouViewModel;
        this.modifier = modifier;
        this.feedController = feedController;
        this.togetherWatchViewModel = togetherWatchViewModel;
        this.collectViewModel = collectViewModel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        p1 = (Integer) p1;
        // Only the null check on the Integer matters here: getClass throws NullPointerException
        // for null. The mask value from the runtime is not used, because the stored changedFlags
        // replaces it.
        p1.getClass();
        // ORs 1 into the stored mask before updateChangedFlags, so 0 becomes 1 and 6 becomes 7.
        ForYouVideoUserActiveAreaKt.ForYouVideoUserActiveArea(this.index, this.title, this.type, this.videoInfo, this.forYouViewModel, this.modifier, this.feedController, this.togetherWatchViewModel, this.collectViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
