/*
 * Sets the video player manager's tab to an empty string and the player SDK type to 0, then toasts
 * success and closes the test activity.
 */
package com.synomex.feature.test;

import android.view.View;

import com.synomex.base.utils.ToastHelper;
import com.synomex.video_sdk.base.PlayerConfig;
import com.synomex.video_sdk.exo.player.player.VideoPlayerManager;

public final class SwitchEnvironmentClickListener implements View.OnClickListener {
    public final TestFunctionActivity activity;

    public SwitchEnvironmentClickListener(TestFunctionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerManager.INSTANCE.setTab("");
        // The SDK type is changed before finish, so the new setting is in place before the screen
        // closes.
        PlayerConfig.setSdkType(0);
        ToastHelper.show("切换成功");
        this.activity.finish();
    }
}
