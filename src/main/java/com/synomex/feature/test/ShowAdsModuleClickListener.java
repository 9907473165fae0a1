/*
 * Looks up the ads module service on click and initialises it with the test activity when the
 * lookup succeeds.
 */
package com.synomex.feature.test;

import android.view.View;

import app.log.LogHub;
import app.navigation.AdsModuleService;
import app.service.ServiceRegistry;

public final class ShowAdsModuleClickListener implements View.OnClickListener {
    public final TestFunctionActivity activity;

    public ShowAdsModuleClickListener(TestFunctionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AdsModuleService adsModuleService;
        // Each click repeats the lookup. A failure is logged and leaves the service null instead
        // of propagating.
        try {
            adsModuleService = (AdsModuleService) ServiceRegistry.getService(AdsModuleService.class);
        } catch (Exception e) {
            androidx.media3.extractor.text.a_2.c(LogHub.getMainLog(), "AdsModuleService获取失败,没有该模块",
                    new Object[0], e);
            adsModuleService = null;
        }
        if (adsModuleService != null) {
            // init may run more than once if the button is pressed again, because nothing here
            // records that it already ran.
            adsModuleService.init(this.activity);
        }
    }
}
