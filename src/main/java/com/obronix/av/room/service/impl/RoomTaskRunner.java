/*
 * Runnable whose work is chosen by kind: kind 0 emits a guide-gift notification unless the room is
 * exiting, kind 1 stores a new string value in a metadata store and schedules a disk write, and
 * any other kind passes the video engine payload to StrategyManager2.p.
 */
package com.obronix.av.room.service.impl;

import com.obronix.av.room.AVRoom;
import com.obronix.av.room.model.msg.ImNotifyMsgType;
import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.strategy.StrategyManager2;

import imnotify.NotifyMsg;
import metadata.MetadataStore;
import metadata.StringSanitizer;
import app.task.SwitchRunnable;

import java.util.concurrent.atomic.AtomicMarkableReference;

public final class RoomTaskRunner implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public RoomTaskRunner(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.payload = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Unlike the follow guide, this makes no follow check; only the room's exiting
                // state decides whether the notification goes out.
                if (!((AVRoom) this.owner).isExiting()) {
                    ((ChatService) this.payload).notifyMsgFlow
                            .tryEmit(new NotifyMsg<>(ImNotifyMsgType.TYPE_GUIDE_GIFT_MSG, "", null, 0L, 0L, 0L, 124));
                }
                return;
            case 1:
                {
                    com.google.firebase.crashlytics.internal.common.y_2 controller = (com.google.firebase.crashlytics.internal.common.y_2) this.owner;
                    String value = (String) this.payload;
                    MetadataStore store = controller.h.d;
                    // The value passes through StringSanitizer.truncate with a limit of 1024
                    // before the comparison, so the string that is compared and stored is the
                    // result of that call.
                    String sanitized = StringSanitizer.truncate(1024, value);
                    AtomicMarkableReference<String> valueRef = store.valueRef;
                    // Only mark and persist when the value actually changed
                    synchronized (valueRef) {
                        String current = store.valueRef.getReference();
                        // The read, compare and set share the valueRef lock, so two concurrent
                        // callers cannot both see the old value and both schedule a write; two
                        // nulls count as equal.
                        if (sanitized == null ? current == null : sanitized.equals(current)) {
                            return;
                        }
                        // The second argument sets the reference's mark together with the new
                        // value.
                        store.valueRef.set(sanitized, true);
                    }
                    // The write goes to the store's diskWrite executor after the lock is released,
                    // and SwitchRunnable receives the store and 8.
                    store.executors.diskWrite.submit(new SwitchRunnable(store, 8));
                    return;
                }
            default:
                StrategyManager2.p((StrategyManager2) this.owner, (TTVideoEngine) this.payload);
                return;
        }
    }
}
