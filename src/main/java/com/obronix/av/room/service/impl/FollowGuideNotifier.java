/*
 * Runnable with two behaviours chosen by kind: kind 0 emits a guide-follow notification on the
 * chat service's notify flow while the room is still open and the host is not yet followed, and
 * any other kind casts owner and payload and passes the payload to a method on the owner.
 */
package com.obronix.av.room.service.impl;

import com.obronix.av.room.AVRoom;
import com.obronix.av.room.model.msg.ImNotifyMsgType;

import app.log.LogHub;
import imnotify.NotifyMsg;

public final class FollowGuideNotifier implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public FollowGuideNotifier(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.payload = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    AVRoom room = (AVRoom) this.owner;
                    // While the room is exiting, nothing is emitted and nothing is logged.
                    if (!room.isExiting()) {
                        // followed holds a Boolean that is unboxed here, so a null value throws
                        // NullPointerException.
                        if (!(Boolean) room.hostProfile.followInfo.followed.getValue()) {
                            ((ChatService) this.payload).notifyMsgFlow
                                    .tryEmit(new NotifyMsg<>(ImNotifyMsgType.TYPE_GUIDE_FOLLOW_MSG, "", null, 0L, 0L, 0L, 124));
                        } else {
                            LogHub.getChatLog().i("Already following host, no follow guide");
                        }
                    }
                    return;
                }
            default:
                ((com.google.firebase.crashlytics.internal.common.y_2) this.owner)
                        .a((com.google.firebase.crashlytics.internal.settings.g_2) this.payload);
                return;
        }
    }
}
