/*
 * Looks up the ads module service and, if one exists, logs the result of creating an ad view with
 * fixed arguments.
 */
package com.synomex.feature.test;

import android.util.Log;
import android.view.View;

import app.log.LogHub;
import app.navigation.AdsModuleService;
import app.service.ServiceRegistry;

public final class LogAdsModuleClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        AdsModuleService adsModuleService;
        // A missing module raises an exception. The exception is logged and the service is set to
        // null, so the click does nothing more.
        try {
            adsModuleService = (AdsModuleService) ServiceRegistry.getService(AdsModuleService.class);
        } catch (Exception e) {
            androidx.media3.extractor.text.a_2.c(LogHub.getMainLog(), "AdsModuleService获取失败,没有该模块",
                    new Object[0], e);
            adsModuleService = null;
        }
        if (adsModuleService != null) {
            // The created view is only turned into a string for a debug log and is never attached
            // to any layout.
            Log.d("TAG", "onCreate: " + adsModuleService.createAdView("PylrPkIqPq==", "0", 0));
        }
    }
}
