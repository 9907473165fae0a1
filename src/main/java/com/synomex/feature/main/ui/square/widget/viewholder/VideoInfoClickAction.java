/*
 * Turns a two-argument click callback into a no-argument action bound to one VideoInfoBinding and
 * its index.
 */
package com.synomex.feature.main.ui.square.widget.viewholder;

import com.obronix.grpc.model.video.VideoInfoBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VideoInfoClickAction
implements Function0 {
    public final Function2 onClick;
    public final VideoInfoBinding video;
    public final int index;

    public VideoInfoClickAction(Function2 onClick, VideoInfoBinding video, int index) {
        this.onClick = onClick;
        this.video = video;
        this.index = index;
    }

    public Object invoke() {
        // The index is fixed at construction, unlike PagerPageClickAction, which computes it from
        // the pager state on each click.
        this.onClick.invoke(this.video, this.index);
        return Unit.INSTANCE;
    }
}
