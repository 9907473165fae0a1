/*
 * Shows the collection screen as a standalone activity. It marks the shared view model's state as
 * standalone, then listens to its event flow and opens the video detail page for each play event.
 * The start page comes from a parcelable Builder that Launcher.start puts under the "info" extra
 * and onCreate reads back with the same key. If that extra is missing, page 0 is shown.
 */
package com.synomex.feature.collect

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.remember
import androidx.lifecycle.lifecycleScope
import app.ad.BaseActivity2
import com.obronix.stat.bean.EntryVideoSource
import com.gyf.immersionbar.ktx.immersionBar
import com.synomex.feature.video.VideoDetailActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

class CollectActivity: BaseActivity2() {

    private val viewModel: CollectViewModel by viewModels()

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is set before setContent, so CollectScreen already reads isStandalone as true on
        // its first composition.
        viewModel.uiState.update {
            it.copy(isStandalone = true)
        }


        // Collection runs in the activity's lifecycle scope, so it stops when the activity is
        // destroyed. collectLatest cancels the handling of an older event when a newer one
        // arrives.
        lifecycleScope.launch {
            viewModel.uiEvent.collectLatest {
                when(it) {
                    is CollectViewModel.CollectEvent.PlayVideoEvent -> {
                        val data = it.video
                        // The view model has reported the click (collectionItemClick, with the
                        // index one-based) before it sent the event.
                        VideoDetailActivity.start(this@CollectActivity, data, entrySource = EntryVideoSource.CollectPage)
                    }
                    // Other events need no handling here
                    else -> {}
                }
            }
        }

        immersionBar {
            transparentStatusBar()
        }
        val params = intent?.extras?.run {
            getParcelable<Builder>("info")
        }
        val position = params?.position ?: DEFAULT_INDEX
        setContent {
            CollectScreen(
                viewModel = viewModel,
                initialPage = position,
                onBack = remember(this@CollectActivity) { { finish() } },
            )
        }

    }

    @Parcelize
    class Builder(
        val position: Int = DEFAULT_INDEX,
    ): Parcelable

    object Launcher {
        fun start(ctx: Context, build: Builder) {
            val intent = Intent(ctx, CollectActivity::class.java).apply {
                val bundle = Bundle()
                // The key must match the "info" key that onCreate reads, or the position falls
                // back to DEFAULT_INDEX.
                bundle.putParcelable("info", build)
                putExtras(bundle)
            }
            ctx.startActivity(intent)
        }
    }

}
