/*
 * Logs every lifecycle event of the For You page. On resume, it asks the view model to refresh its
 * list when the refreshOnEnter flag is set.
 */
package com.synomex.feature.main.ui.foryou.widget

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.synomex.feature.main.ui.foryou.ForYouViewModel
import app.log.LogHub
class ForYouLifecycleObserver(
    val viewModel: ForYouViewModel
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

        LogHub.main().d("for you page 监听的周期: $event")
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // Other events are only logged, and the refresh is skipped while refreshOnEnter is
                // false.
                if (viewModel.refreshOnEnter) {
                    viewModel.refreshForYouListByEnter()
                }
            }
            else -> {}
        }
    }
}
