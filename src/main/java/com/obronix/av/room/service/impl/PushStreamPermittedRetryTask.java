/*
 * Starts pushing once permission is granted: logs the mic state, switches the mic only if micOpen
 * is already true, marks the service as pushing, then asks the stream service to push streamId in
 * the given mode.
 */
package com.obronix.av.room.service.impl;

import com.obronix.av.zego.IAvRoomStreamService;
import com.lanvalix.corelib.mlog.Log;

import app.log.LogHub;
import app.lifecycle.LogFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PushStreamPermittedRetryTask implements Function0 {
    public final AVService audioService;
    public final String streamId;
    public final int mode;

    public PushStreamPermittedRetryTask(AVService aVService, String str, int i) {
        this.audioService = aVService;
        this.streamId = str;
        this.mode = i;
    }

    @Override
    public final Object invoke() {
        Log.LogInstance instance = LogHub.getAvLog();
        AVService service = this.audioService;
        instance.i(LogFormatter.withValue(service.micOpen.getValue(), "pushStream: \u6388\u6743\u540e "));
        if (service.micOpen.getValue().booleanValue()) {
            // Each push task passes its own label to switchMic, and this one passes onPermission
            // 3.
            service.switchMic("onPermission 3", true);
        }
        service.setPushing(true);
        IAvRoomStreamService streamService = service.streamService;
        // With no stream service attached, the push request is skipped while pushing stays set to
        // true.
        if (streamService != null) {
            streamService.roomStartPushForStreamId(this.streamId, this.mode);
        }
        return Unit.INSTANCE;
    }
}
