/*
 * Function0 adapter that turns a two-argument click handler into a no-argument one by binding a
 * video info and its index at construction.
 */
package com.synomex.feature.main.ui.square.widget;

import com.obronix.grpc.model.video.VideoInfoBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VideoInfoClickAction implements Function0 {
    public final Function2 onClick;
    public final VideoInfoBinding videoInfo;
    public final int index;

    public VideoInfoClickAction(
            Function2 onClick,
            VideoInfoBinding videoInfo,
            int index
    ) {
        this.onClick = onClick;
        this.videoInfo = videoInfo;
        this.index = index;
    }

    @Override
    public Object invoke() {
        // The int index is boxed to Integer for the Function2 call, and whatever the handler
        // returns is dropped in favor of Unit.
        onClick.invoke(videoInfo, this.index);
        return Unit.INSTANCE;
    }
}
