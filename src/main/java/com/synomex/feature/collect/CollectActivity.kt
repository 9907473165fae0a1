package com.synomex.feature.collect

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.remember
import androidx.lifecycle.lifecycleScope
import app.room.ui.MiniCardCallback
import com.obronix.stat.mtd.StatMtdClickUtils
import com.gyf.immersionbar.ktx.immersionBar
import com.synomex.feature.video.VideoDetailActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

class CollectActivity: CollectBaseActivity() {

    private val viewModel: CollectViewModel by viewModels()

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // isMore is set before setContent, so the first composition already sees it.
        viewModel.uiState.update {
            it.copy(isMore = true)
        }

        StatMtdClickUtils.reportClick(StatMtdClickUtils.ClickType.CollectPageShow, "", "")

        lifecycleScope.launch {
            // Collection runs in lifecycleScope, so events stop being handled once the activity is
            // destroyed.
            viewModel.events.collectLatest {
                when(it) {
                    is CollectViewModel.CollectEvent.PlayVideoEvent -> {
                        val data = it.video
                        // The view model is told about the play before the detail screen opens.
                        viewModel.onPlayVideo(data)
                        // The index is zero-based but reported one-based, so the third item (index
                        // 2) is reported as "3".
                        StatMtdClickUtils.reportClick(
                            StatMtdClickUtils.ClickType.CollectVideoClick,
                            data.cid,
                            "${it.index + 1}"
                        )
                        VideoDetailActivity.start(this@CollectActivity, data, source = it.source)
                    }
                    // Other events need no handling here
                    else -> {}
                }
            }
        }

        immersionBar {
            n()
        }
        val params = intent?.extras?.run {
            getParcelable<Builder>("info")
        }
        // Without an "info" extra, for example when started without Launcher, the screen opens at
        // DEFAULT_INDEX (0).
        val position = params?.position ?: DEFAULT_INDEX
        setContent {
            CollectScreen(
                position = position,
                onBack = remember(this@CollectActivity) { MiniCardCallback(this@CollectActivity, 6) },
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
                // This key must match the "info" read in onCreate, or the position is lost.
                bundle.putParcelable("info", build)
                putExtras(bundle)
            }
            ctx.startActivity(intent)
        }
    }

}
