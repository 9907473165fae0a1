/*
 * Runs the push sequence in which the mic is switched unconditionally: logs micOpen, calls
 * switchMic with true, sets pushing to false, and still asks for streamId to be pushed in the
 * given mode.
 */
package com.obronix.av.room.service.impl;

import com.obronix.av.zego.IAvRoomStreamService;
import com.lanvalix.corelib.mlog.Log;

import app.log.LogHub;
import app.lifecycle.LogFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PushStreamUnpermittedRetryTask implements Function0 {
    public final AVService audioService;
    public final String streamId;
    public final int mode;

    public PushStreamUnpermittedRetryTask(AVService aVService, String str, int i) {
        this.audioService = aVService;
        this.streamId = str;
        this.mode = i;
    }

    @Override
    public final Object invoke() {
        Log.LogInstance instance = LogHub.getAvLog();
        AVService service = this.audioService;
        instance.i(LogFormatter.withValue(service.micOpen.getValue(), "pushStream: \u6388\u6743\u540e "));
        service.switchMic("onPermission 4", true);
        // Unlike the two permitted tasks, this clears pushing, while the push request below is
        // still made.
        service.setPushing(false);
        IAvRoomStreamService streamService = service.streamService;
        // A null streamService skips the request, and switchMic has already run by then.
        if (streamService != null) {
            streamService.roomStartPushForStreamId(this.streamId, this.mode);
        }
        return Unit.INSTANCE;
    }
}
