/*
 * Hosts the profile edit screen in Compose and closes itself in either of two ways. The screen's
 * onDismiss callback can close it, and so can a true value on the view model's finishFlow. The
 * collector starts before the content is set, so a finish signal is caught from the start.
 */
package com.synomex.feature.profile.edit

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.ad.BaseActivity2
import com.gyf.immersionbar.ImmersionBar
import com.synomex.feature.profile.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class EditUserInfoActivity : BaseActivity2() {

    private val viewModel: EditUserInfoViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initEvent()
        // keyboardEnable lets the bar setup adjust the layout while the soft keyboard is open.
        val immersionBar = ImmersionBar.with(this)
        immersionBar.keyboardEnable(true)
        immersionBar.statusBarColor(R.color.night_bg_color)
        immersionBar.navigationBarColor(R.color.night_bg_color)
        immersionBar.init()

        setContent {
            EditUserInfoScreen(
                viewModel,
                onDismiss = { finish() }
            )
        }
    }

    private fun initEvent() {
        // Close the screen once the view model's finish flag turns true
        lifecycleScope.launch {
            // The collector lives in lifecycleScope, so it stops when the activity is destroyed; a
            // false value does nothing.
            viewModel.finishFlow.collectLatest { shouldFinish ->
                if (shouldFinish) {
                    finish()
                }
            }
        }
    }
}
