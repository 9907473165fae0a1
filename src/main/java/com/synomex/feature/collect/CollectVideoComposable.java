/*
 * Restart lambda that recomposes CollectComposeKt.VideoCard for one video, passing the captured
 * modifier, video, index, query state, flow and callback. The Compose runtime calls it with a
 * Composer and an Integer; the Integer is only type-checked, and the changed flags saved at
 * construction are passed on instead.
 */
package com.synomex.feature.collect;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.grpc.model.video.VideoInfoBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.p0_2;

public final class CollectVideoComposable implements Function2 {
    public final Modifier modifier;
    public final VideoInfoBinding video;
    public final int index;
    public final EditingPage queryState;
    public final p0_2 flow;
    public final Function0 onAction;
    public final int changedFlags;

    public CollectVideoComposable(Modifier modifier, VideoInfoBinding videoInfo, int index,
            EditingPage queryState, p0_2 flow,
            Function0 onAction, int changedFlags) {
        this.modifier = modifier;
        this.video = videoInfo;
        this.index = index;
        this.queryState = queryState;
        this.flow = flow;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting the lowest bit marks the call as forced before updateChangedFlags normalises the
        // mask; saved flags 4 become 5 before conversion.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        CollectComposeKt.VideoCard(modifier, video, index, queryState, flow, onAction, composer, changed);
        return Unit.INSTANCE;
    }
}
