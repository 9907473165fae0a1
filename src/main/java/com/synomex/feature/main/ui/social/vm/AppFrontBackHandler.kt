/*
 * Bumps refreshKey when the app comes back to the front after staying in the background longer
 * than frontThreshold milliseconds.
 */
package com.synomex.feature.main.ui.social.vm

import app.log.LogHub

internal class AppFrontBackHandler(private val viewModel: SocialSquareViewModel) {
    // state: 1 = APP_ON_FRONT, 2 = APP_ON_BACK
    suspend fun handle(state: Int) {
        // A zero appBackTime means no back event is pending, so a front event on its own does
        // nothing.
        if (state == 1 && viewModel.appBackTime > 0) {
            val now = System.currentTimeMillis()
            // Example: back at 10000, front at 16000, threshold 5000 gives 6000 > 5000, which
            // refreshes and clears appBackTime. A shorter stay keeps appBackTime.
            if (now - viewModel.appBackTime > viewModel.frontThreshold) {
                LogHub.mainLog.i("live square refresh appFrontBackFlow APP_ON_FRONT")
                viewModel.appBackTime = 0L
                viewModel.refreshKey.value += 1
                return
            }
        }

        if (state == 2) {
            LogHub.mainLog.d("live square refresh appFrontBackFlow APP_ON_BACK")
            viewModel.appBackTime = System.currentTimeMillis()
        }
    }
}
