/*
 * Callback that, each time it runs, marks the Collect notification scene as dismissed on the held
 * permission view model and returns Unit; it keeps no state of its own.
 */
package com.synomex.feature.collect;

import com.synomex.base.notification.NotificationPermissionViewModel;
import com.synomex.base.notification.NotificationScene;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CollectNotificationAction implements Function0 {
    public final NotificationPermissionViewModel notificationCenter;

    public CollectNotificationAction(NotificationPermissionViewModel notificationCenter) {
        this.notificationCenter = notificationCenter;
    }

    @Override
    public final Object invoke() {
        // The scene is a shared singleton, so repeated calls pass the same object.
        NotificationScene.Collect scene = NotificationScene.Collect.INSTANCE;
        notificationCenter.markDismissed(scene);
        return Unit.INSTANCE;
    }
}
