/*
 * Runs when the host activity's context becomes available and does its work at most once per host,
 * guarded by the host's injected flag.
 */
package com.synomex.feature.search.video;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class VideoSearchInjector implements OnContextAvailableListener {

    public final VideoSearchBaseActivity host;

    public VideoSearchInjector(VideoSearchBaseActivity host) {
        this.host = host;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (host.injected) return;
        // The flag is set before the casts, so a cast that throws still leaves it true.
        host.injected = true;
        // Throws ClassCastException if g() does not return a VideoSearchEntryPoint, and likewise
        // on the next line if the host is not a VideoSearchActivity.
        VideoSearchEntryPoint ep = (VideoSearchEntryPoint) host.g();
        VideoSearchActivity searchActivity = (VideoSearchActivity) host;
        // Внедрять нечего: остаётся только проверка точки входа на null.
        ep.getClass();
    }
}
