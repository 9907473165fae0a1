/*
 * Reports a tab view for the home tab's detail sub-tab, carrying the video's cid, root id and list
 * position as a string.
 */
package com.synomex.feature.collect;

import app.tracking.EventReporter2;

import com.obronix.grpc.model.video.VideoInfoBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VideoItemClickReport implements Function0 {
    public final VideoInfoBinding videoInfo;
    public final int index;

    public VideoItemClickReport(VideoInfoBinding videoInfoBinding, int index) {
        this.videoInfo = videoInfoBinding;
        this.index = index;
    }

    @Override // Function0
    public final Object invoke() {
        VideoInfoBinding videoInfoBinding = this.videoInfo;
        // No log line is written here; an index of 0 is sent as the string "0".
        EventReporter2.reportTabView(EventReporter2.Tab.TabHome.INSTANCE, EventReporter2.SubTab.SubTabDetail.INSTANCE, videoInfoBinding.getCid(), videoInfoBinding.getRootId(), String.valueOf(this.index));
        return Unit.INSTANCE;
    }
}
