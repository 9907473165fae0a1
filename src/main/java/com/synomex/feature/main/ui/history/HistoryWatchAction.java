/*
 * Click action that opens the detail for one stored video through HistoryWatchScreenKt.openDetail
 * with the Float bar type. HistoryActionCallback variant 0 makes the same call with Bottom
 * instead.
 */
package com.synomex.feature.main.ui.history;

import android.content.Context;

import com.obronix.grpc.model.video.VideoInfoBinding;

import app.tracking.HomeDramaBarType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HistoryWatchAction
        implements Function0 {
    public final Context context;
    public final VideoInfoBinding videoInfo;
    public final HistoryWatchViewModel viewModel;

    public HistoryWatchAction(Context context, VideoInfoBinding videoInfo, HistoryWatchViewModel viewModel) {
        this.context = context;
        this.videoInfo = videoInfo;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        HistoryWatchScreenKt.openDetail(this.context, this.videoInfo, this.viewModel, HomeDramaBarType.Float.INSTANCE);
        return Unit.INSTANCE;
    }
}
