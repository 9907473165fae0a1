/*
 * Hosts the tag detail screen in Compose, with a transparent status bar, the activity's
 * TagDetailPageViewModel, and a back action that finishes the activity.
 */
package com.synomex.feature.main.ui.square.tagdetail

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ad.BaseActivity2
import com.gyf.immersionbar.ImmersionBar

class TagDetailPageActivity : BaseActivity2(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            init()
        }

        setContent {
            val mainViewModel: TagDetailPageViewModel = viewModel()
            // Keyed on the activity, remember keeps one finish lambda across recompositions, so
            // the screen gets a stable callback.
            val dispatchingNavAction = remember(this) {
                { finish() }
            }
            TagDetailPageScreen(viewModel = mainViewModel, onBack = dispatchingNavAction)
        }
    }
}
