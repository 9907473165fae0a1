/*
 * Invoking this returns whatever finishAfterLogout yields for the held activity, and the call runs
 * directly on the caller's thread.
 */
package com.synomex.feature.main.ui.setting;

import kotlin.jvm.functions.Function0;

public final class SettingDelegateAction implements Function0 {
    public final SettingActivity activity;

    public SettingDelegateAction(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public final Object invoke() {
        return SettingActivity$SettingScreen$1$3$1$1.finishAfterLogout(this.activity);
    }
}
