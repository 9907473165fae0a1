/*
 * Binds a two-argument action to one video and its list position, turning it into a no-argument
 * callback. Each invoke calls the action with the video and the position boxed as an Integer, then
 * returns Unit.
 */
package com.synomex.feature.main.ui.square.widget.viewholder;

import com.obronix.grpc.model.video.VideoInfoBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VideoInfoActionLambda implements Function0 {
    public final Function2 action;
    public final int position;
    public final VideoInfoBinding videoInfo;

    public VideoInfoActionLambda(Function2 action, VideoInfoBinding videoInfo, int position) {
        this.action = action;
        this.videoInfo = videoInfo;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        this.action.invoke(this.videoInfo, Integer.valueOf(this.position));
        return Unit.INSTANCE;
    }
}
