/*
 * Shared click listener whose classId selects one of two actions on the stored object: 0 switches
 * a TestChangeApiActivity to AddressMkv.testAddress and logs an info line; any other value toggles
 * a TTPlayerController's controls.
 */
package com.synomex.feature.test;

import android.view.View;

import com.synomex.base.db.mkv.AddressMkv;
import com.synomex.video_sdk.volcengine.TTPlayerController;
import app.log.LogHub;

public final class ModeTargetClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final Object f$0;

    /**
     * obj must match the id: a TestChangeApiActivity for 0 and a TTPlayerController otherwise, or
     * the cast in onClick throws ClassCastException.
     */
    public ModeTargetClickListener(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override
    public final void onClick(View it) {
        Object obj = this.f$0;
        switch (this.$r8$classId) {
            case 0:
                AddressMkv.Address address = AddressMkv.testAddress;
                AddressMkv.INSTANCE.getClass();
                AddressMkv.Address address2 = address;
                ((TestChangeApiActivity) obj).applyAddress(address2);
                LogHub.getDefaultLog().i("onCreate: 切换成测试环境");
                return;
            default:
                TTPlayerController this$0 = (TTPlayerController) obj;
                View controlLayer = this$0.controlLayer;
                // Visibility 0 is View.VISIBLE: a visible control layer turns the controls off,
                // while a null or hidden layer turns them on.
                if (controlLayer != null && controlLayer.getVisibility() == 0) {
                    this$0.setControlsEnabled(false, false);
                    return;
                } else {
                    this$0.setControlsEnabled(true, false);
                    return;
                }
        }
    }
}
