/*
 * When the captured enabled flag is false, a tap asks for the post-notification permission through
 * the activity, passing callbacks built as PaymentInitializer(3) and UiEventFunction(5). When the
 * flag is true, the call does nothing.
 */
package com.synomex.feature.main.ui.setting;

import app.log.PaymentInitializer;
import app.tracking.UiEventFunction;

import com.synomex.base.utils.NotificationPermissionUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingToggleAction implements Function0 {
    public final SettingActivity activity;
    /**
     * The flag is fixed at construction, so the check sees the state from that moment and not a
     * later one.
     */
    public final boolean enabled;

    public SettingToggleAction(boolean z11, SettingActivity settingActivity) {
        this.enabled = z11;
        this.activity = settingActivity;
    }

    @Override
    public final Object invoke() {
        int i11 = SettingActivity.SCREEN_FLAG;
        if (!this.enabled) {
            SettingActivity settingActivity = this.activity;
            NotificationPermissionUtilsKt.requestPostNotificationPermission(settingActivity, new PaymentInitializer(3), new UiEventFunction(5));
        }
        return Unit.INSTANCE;
    }
}
