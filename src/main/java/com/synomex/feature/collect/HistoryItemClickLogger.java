/*
 * When run, writes a debug line with the video's cid, title and list index to the default log,
 * then reports a tab view for the feed tab's list sub-tab.
 */
package com.synomex.feature.collect;

import app.log.LogHub;
import app.tracking.EventReporter2;

import com.obronix.grpc.model.video.VideoInfoBinding;
import com.lanvalix.corelib.mlog.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HistoryItemClickLogger implements Function0 {
    public final VideoInfoBinding videoInfo;
    public final int index;

    public HistoryItemClickLogger(VideoInfoBinding videoInfoBinding, int index) {
        this.videoInfo = videoInfoBinding;
        this.index = index;
    }

    @Override // Function0
    public final Object invoke() {
        Log.LogInstance defaultLog = LogHub.getDefaultLog();
        VideoInfoBinding videoInfoBinding = this.videoInfo;
        defaultLog.d("HistoryItemView: 走的 cid" + videoInfoBinding.getCid() + " title" + videoInfoBinding.getTitle() + " index" + this.index);
        // The index is sent as a string, so position 3 is reported as "3"; cid and root id come
        // from the same binding that was just logged.
        EventReporter2.reportTabView(EventReporter2.Tab.TabFeed.INSTANCE, EventReporter2.SubTab.SubTabList.INSTANCE, videoInfoBinding.getCid(), videoInfoBinding.getRootId(), String.valueOf(this.index));
        return Unit.INSTANCE;
    }
}
