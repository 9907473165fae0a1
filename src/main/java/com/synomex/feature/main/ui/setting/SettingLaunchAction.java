/*
 * Starts the coroutine body SettingActivity$SettingScreen$1$3$1$1 for the held activity and
 * returns Unit at once without waiting for it.
 */
package com.synomex.feature.main.ui.setting;

import com.synomex.base.utils.AppDispatchers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SettingLaunchAction implements Function0 {
    public final SettingActivity activity;

    public SettingLaunchAction(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public final Object invoke() {
        SettingActivity settingActivity = this.activity;
        int i11 = SettingActivity.SCREEN_FLAG;
        // The job belongs to the scope from AppDispatchers.applicationScope() rather than to a
        // scope of the activity, and the default start mode schedules it immediately.
        BuildersKt.launch(AppDispatchers.applicationScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingActivity$SettingScreen$1$3$1$1(settingActivity, null));
        return Unit.INSTANCE;
    }
}
