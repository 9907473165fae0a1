package com.synomex.feature.main.ui.square.tagdetail

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import com.obronix.account.widget.DispatchingNavAction
import com.gyf.immersionbar.ImmersionBar

class TagDetailPageActivity : TagDetailBaseActivity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).apply {
            n()
            e()
        }

        setContent {
            // Scoped to this activity, so the same view model survives recomposition and
            // configuration changes.
            val mainViewModel: TagDetailPageViewModel = hiltViewModel()
            // Keyed on the activity, so one DispatchingNavAction is kept across recompositions.
            val dispatchingNavAction = remember(this) {
                DispatchingNavAction(this, 10)
            }
            TagDetailPageScreen(mainViewModel = mainViewModel, dispatchingNavAction)
        }
    }
}
