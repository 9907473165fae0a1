/*
 * Logs a main-log message and then shows a resource preview dialog on the test activity, using
 * fixed preview parameters.
 */
package com.synomex.feature.test;

import android.view.View;

import com.obronix.av.room.customization.ResourcePreviewDialog;
import com.obronix.av.room.customization.bean.H5ResourcePreviewParams;

import app.log.LogHub;
public final class ShowAnimationPreviewClickListener implements View.OnClickListener {
    public final TestFunctionActivity activity;

    public ShowAnimationPreviewClickListener(TestFunctionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LogHub.getMainLog().i("播放动效");
        // The id, the two resource addresses, the label and the number 3 are constants, so every
        // click previews the same resource.
        H5ResourcePreviewParams params = new H5ResourcePreviewParams(1L,
                "https://cdn-test.cdn.example/assets/app/06b88e09112e99ce78e9a6a965d482b8", "头像框", 3,
                "https://cdn-test.cdn.example/assets/app/9c7ddc203952ca45253b1fba48d6ad3f");
        ResourcePreviewDialog.Companion.show(this.activity, params);
    }
}
