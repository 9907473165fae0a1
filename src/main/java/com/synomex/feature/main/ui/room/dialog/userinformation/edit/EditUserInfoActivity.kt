/*
 * Hosts the Compose edit screen and closes the activity in two ways: when the view model's
 * save-success flow emits true, or when the screen invokes its callback.
 */
package com.synomex.feature.main.ui.room.dialog.userinformation.edit

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.i_2
import com.synomex.ColorRes
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class EditUserInfoActivity : BaseEditUserInfoActivity() {

    /**
     * The view model is scoped to this activity by viewModels, so it outlives configuration
     * changes.
     */
    private val viewModel by viewModels<EditUserInfoViewModel>()

    private fun initEvent() {
        // lifecycleScope cancels this collection when the activity is destroyed; false emissions
        // are ignored.
        lifecycleScope.launch {
            viewModel.saveSuccess.collect{
                if (it){
                    finish()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initEvent()
        // Configure the status and navigation bars
        i_2.F0(this, false).apply {
            n(true)
            t0(ColorRes.systemBarColor)
            Y(ColorRes.systemBarColor)
            O()
        }
        setContent {
            // This lambda is the screen's own exit path, independent of saving.
            EditUserInfoScreen {
                finish()
            }
        }
    }

    companion object

}
