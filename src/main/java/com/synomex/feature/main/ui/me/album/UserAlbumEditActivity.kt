/*
 * Seeds the view model from the photo_list extra, shows AlbumEditScreen, and warns on back when
 * the order differs from the opening one. Once the view model publishes a save response it becomes
 * the activity result, and the loading flow switches the progress display.
 */
package com.synomex.feature.main.ui.me.album

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.remember
import androidx.lifecycle.lifecycleScope
import com.obronix.account.widget.DispatchingAction
import com.synomex.base.widget.compose.ScaledContent
import com.synomex.base.widget.dialog.simpleDialog.NormalDialog
import com.synomex.feature.main.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class UserAlbumEditActivity : DiamondBuyScreen() {
    val viewModel by viewModels<AlbumEditViewModel>()

    override fun onBackPressed() {
        val selected = viewModel.selected
        val original: List<String> = viewModel.photos

        // Ask before leaving when the photo order was changed
        if (selected != original) {
            val message = getString(R.string.feature_main_go_back_warming)
            val dialog = NormalDialog.Builder(content = message)
            NormalDialog.NormalDialogLauncher.show(
                this,
                dialog,
                { it.dismiss() },
                { confirmExit(it) }
            )
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Calls the superclass back handling directly, so the order check in onBackPressed does not
     * run again.
     */
    private fun confirmExit(it: NormalDialog) {
        val dialog = it
        dialog.dismiss()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the view model still holds both lists, so the intent is read only on a
        // fresh start or when no opening order was kept; a missing extra gives an empty album.
        if (savedInstanceState == null || viewModel.selected.isEmpty()) {
            viewModel.photos = intent.getStringArrayListExtra("photo_list")?.toList() ?: emptyList()
            viewModel.selected.addAll(viewModel.photos)
        }

        setContent {
            ScaledContent {
                val activity = this@UserAlbumEditActivity
                // remember keeps one DispatchingAction per activity across recompositions.
                AlbumEditScreen(
                    imagePicker = null,
                    action = remember(activity) { DispatchingAction(activity, 8) }
                )
            }
        }

        lifecycleScope.launch {
            // The initial null is skipped; the first response ends the screen with RESULT_OK and
            // the response under user_info_rsp.
            viewModel.result.collectLatest { info ->
                info?.let {
                    val intent = Intent().apply {
                        putExtra("user_info_rsp", it)
                    }
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }

        lifecycleScope.launch {
            viewModel.loading.collectLatest {
                if (it) showLoading() else hideLoading()
            }
        }
    }
}
