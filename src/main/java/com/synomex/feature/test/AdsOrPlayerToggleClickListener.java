/*
 * Click handler shared by two buttons and chosen by an integer type. Type 0 treats target as the
 * test activity and asks the ads module service to show a banner. Any other type treats target as
 * a player controller and toggles its player view. The constructor does not check that target
 * matches type, so a mismatch fails with a ClassCastException on click.
 */
package com.synomex.feature.test;

import android.view.View;

import app.log.LogHub;
import app.navigation.AdsModuleService;
import app.service.ServiceRegistry;

import com.synomex.video_sdk.exo.player.ExoPlayerController;

public final class AdsOrPlayerToggleClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. 0 gives the banner action, and every other value, such as 1
     * or 2, gives the player toggle.
     */
    public final int type;
    public final Object target;

    public AdsOrPlayerToggleClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            // Looks the service up on every click rather than caching it, so a module that becomes
            // available later is found.
            case 0: {
                TestFunctionActivity activity = (TestFunctionActivity) target;

                AdsModuleService adsModuleService;
                try {
                    adsModuleService = (AdsModuleService) ServiceRegistry.getService(AdsModuleService.class);
                } catch (Exception e) {
                    // A failed lookup is logged and turned into null. The click then does nothing
                    // and the exception goes no further.
                    androidx.media3.extractor.text.a_2.c(LogHub.getMainLog(),
                            "AdsModuleService获取失败,没有该模块", new Object[0], e);
                    adsModuleService = null;
                }
                if (adsModuleService != null) {
                    // Shows a banner on the activity with an empty string and the value 1, both
                    // passed through to the service unchanged.
                    adsModuleService.showBanner(activity, "", 1);
                }
                break;
            }
            default: {
                ExoPlayerController controller = (ExoPlayerController) target;
                View playerView = controller.mPlayerView;
                // 0 is View.VISIBLE. A view that is missing, invisible or gone falls through to
                // the branch that shows it.
                if (playerView != null && playerView.getVisibility() == 0) {
                    controller.setPlayerViewVisible(false, false);
                    break;
                }
                // The second false argument is the same in both branches, so only the visibility
                // flag differs between them.
                controller.setPlayerViewVisible(true, false);
                break;
            }
        }
    }
}
