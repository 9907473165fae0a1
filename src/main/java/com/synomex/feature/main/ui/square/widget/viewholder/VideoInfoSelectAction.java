/*
 * Holds a VideoInfoBinding, an index and a two-argument callback; on invoke it passes the first
 * two to the callback and returns Unit.
 */
package com.synomex.feature.main.ui.square.widget.viewholder;

import com.obronix.grpc.model.video.VideoInfoBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VideoInfoSelectAction
implements Function0 {
    public final Function2 onClick;
    public final VideoInfoBinding video;
    public final int index;

    public VideoInfoSelectAction(Function2 onClick, VideoInfoBinding video, int index) {
        this.onClick = onClick;
        this.video = video;
        this.index = index;
    }

    public Object invoke() {
        // No bounds or null checks run here; the values are forwarded exactly as captured.
        this.onClick.invoke(this.video, this.index);
        return Unit.INSTANCE;
    }
}
