/*
 * Runs a set of app-level steps when invoked as a no-argument Kotlin function. It first shows each
 * queued word-message effect and removes it. It then launches the enter-app report on the main
 * dispatcher, cancels one notification and records the current time as the last active time. If
 * the foreground service flag is set, it schedules that service's guard and clears the flag. Only
 * the report runs asynchronously; every other step finishes on the calling thread before Unit is
 * returned.
 */
package com.synomex;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import com.zalrimex.thread.Scheduler;
import com.obronix.av.room.service.CylaRaForegroundService;
import com.synomex.base.app.AppInfoData;
import com.synomex.base.utils.AppDispatchers;
import com.synomex.base.widget.zalvofen.helper.EffectPushState;
import com.synomex.base.widget.zalvofen.helper.ZalvoFenHelper;
import com.synomex.feature.push.WordMessageRegister;
import com.synomex.feature.video.data.VideoDetailsDataSourceRepo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.log.LogHub;
import app.zalvofen.QueuedEffect;

public final class AppShutdownAction implements Function0 {

    @Override
    public final Object invoke() {
        // Clear pending effects
        ConcurrentHashMap<QueuedEffect<EffectPushState>, String> pendingEffects = WordMessageRegister.pendingEffects;
        if (!pendingEffects.isEmpty()) {
            // Entries can be removed during this loop because ConcurrentHashMap iterators are
            // weakly consistent and never throw ConcurrentModificationException.
            for (Map.Entry<QueuedEffect<EffectPushState>, String> entry : pendingEffects.entrySet()) {
                ZalvoFenHelper.showWordMessage(entry.getKey().getEffect());
                pendingEffects.remove(entry.getKey());
            }
        }

        // Each return to the front is reported to the server.
        BuildersKt.launch(AppDispatchers.main(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> ReportEnterAppKt.reportEnterApp(continuation));

        // Record time, cancel notification, stop audio room
        Context context = AppInfoData.AppContextHolder.getAppContext();
        NotificationManagerCompat.from(context).cancel(null, 10086);

        VideoDetailsDataSourceRepo.INSTANCE.setLastActiveTime(System.currentTimeMillis());

        if (!CylaRaForegroundService.isRunning) {
            LogHub.getNetworkLog().i("CylaRaService stop isForegroundServiceRunning = false return");
        } else {
            LogHub.getNetworkLog().i("CylaRaService stop");
            // The guard is removed and then posted again with a 200 ms delay, and isRunning is
            // cleared, so a repeated call only logs and returns instead of queueing another guard.
            Runnable guard = CylaRaForegroundService.guard;
            Scheduler.removeCallbacks(guard);
            Scheduler.post(guard, 200L);
            CylaRaForegroundService.isRunning = false;
        }

        return Unit.INSTANCE;
    }
}
