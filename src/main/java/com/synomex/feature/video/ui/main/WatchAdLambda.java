/*
 * Handles a watch-ad callback carrying an index. It first logs the fragment's playVid next to the
 * main view model's play id. When the two are equal, it launches
 * VideoDetailV2Fragment$initViews$5$2$1$1 on the fragment's lifecycle scope, sets the captured
 * state to true and reports a WatchAd event with the index. Otherwise it only logs a message.
 */
package com.synomex.feature.video.ui.main;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwnerKt;

import com.lanvalix.corelib.mlog.Log;
import com.synomex.common.stat.mtd.StatMtdVideoUtils;

import app.log.LogHub;
import stat.StatEvent;
import text.Strings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WatchAdLambda implements Function1 {
    public final VideoDetailV2Fragment $fragment;
    public final MutableState $state;

    public WatchAdLambda(final VideoDetailV2Fragment $fragment, final MutableState $state) {
        this.$fragment = $fragment;
        this.$state = $state;
    }

    @Override
    public final Object invoke(final Object o) {
        // Unboxing throws on a null or non-Integer argument before anything is logged.
        final int index = (Integer) o;
        final Log.LogInstance logger = LogHub.logger();
        final VideoDetailV2Fragment fragment = this.$fragment;
        // Strings.concat gets the two ids before the two label texts; how they are joined is up to
        // Strings.concat.
        logger.d(Strings.concat(fragment.playVid, fragment.getVideoMainViewModel().getPlayVid(), "watchAdFunction invoke playVid = ", ", videoMainViewModel.getPlayVid() = "));
        // Only the episode currently shown by the main view model is handled here.
        if (fragment.playVid == fragment.getVideoMainViewModel().getPlayVid()) {
            LogHub.logger().d("\u5728\u5f53\u524d\u96c6\uff0c\u4e0d\u64ad\u5e7f\u544a");
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new VideoDetailV2Fragment$initViews$5$2$1$1(fragment, null));
            // The state is only ever set to true here, on the matching branch; nothing in this
            // callback resets it.
            this.$state.setValue(Boolean.TRUE);
            // The index is the only event detail filled in; the other slots get null or 0, and 254
            // is passed through as given.
            StatMtdVideoUtils.report(StatEvent.WatchAd.INSTANCE, null, null, null, null, 0, 0, null, index, 254);
        } else {
            LogHub.logger().d("\u4e0d\u5728\u5f53\u524d\u96c6\uff0c\u4e0d\u64ad\u5e7f\u544a");
        }
        return Unit.INSTANCE;
    }
}
