/*
 * Hosts the video search screen. onCreate reads the optional Builder from the "info" extra, seeds
 * the view model state with its keyword binding, starts paging, and then collects one-shot view
 * model events that open a video, reset the search for history, report result-page show time, or
 * close the screen. The state is seeded before paging starts and before setContent, so the first
 * composition and the first page see the passed keyword.
 */
package com.synomex.feature.search.video

import app.analytics.dsl.sendEvent
import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.lifecycleScope
import com.obronix.grpc.model.video.HotKeywordBinding
import com.gyf.immersionbar.ImmersionBar
import com.synomex.feature.search.user.SearchContentLambda
import com.synomex.feature.search.video.VideoSearchViewModel.Event
import app.ad.BaseActivity2
import com.synomex.feature.video.VideoDetailActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import app.tracking.Placement
import app.tracking.Variant
import com.obronix.stat.mtd.ResultSection
import com.obronix.stat.mtd.ResultSource
import com.obronix.stat.mtd.StatMtdVideoSearchUtils

class VideoSearchActivity : BaseActivity2() {

    /**
     * Parcelable launch argument read from the "info" extra. It carries the keyword binding that
     * seeds the search.
     */
    @Parcelize
    class Builder(
        val episodeName: HotKeywordBinding
    ) : Parcelable

    val viewModel: VideoSearchViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing intent, extras or "info" entry falls back to an empty HotKeywordBinding, so
        // the screen still opens.
        val episodeName = intent?.extras?.getParcelable<Builder>("info")?.episodeName ?: HotKeywordBinding()
        viewModel.uiState.update { it.copy(hotKeyWordBean = episodeName) }

        viewModel.listenPaging()

        lifecycleScope.launch {
            // The collection lives in lifecycleScope and stops when the activity is destroyed.
            // collectLatest cancels an unfinished handler when a newer event arrives.
            viewModel.events.collectLatest { event ->
                when (event) {
                    is Event.GotoDetailEvent -> {
                        VideoDetailActivity.start(
                            context = this@VideoSearchActivity,
                            event.videoInfo,
                            entrySource = event.source
                        )
                    }

                    // Clears the typed keyword. It then shows the empty state when there is no
                    // history, or the content state when there is.
                    Event.HistoryClickEvent -> {
                        viewModel.changeKeyWord(TextFieldValue())
                        if (viewModel.uiState.value.history.isEmpty()) {
                            viewModel.setPageState(VideoSearchViewModel.PageState.EmptyState)
                        } else {
                            viewModel.setPageState(VideoSearchViewModel.PageState.ContentState)
                        }
                    }

                    is Event.StatPageShowTimeEvent -> {
                        // Elapsed milliseconds are converted to whole seconds by integer division.
                        // For example, 4500ms since lastChangeTime reports 4.
                        val searchTime =
                            (SystemClock.elapsedRealtime() - viewModel.uiStateFlow.value.lastChangeTime) / 1000
                        // The results page's show time (MtdEventLogger3's report, whose helpers are
                        // another stats version): matches (Beta, Popup) or "you may like".
                        StatMtdVideoSearchUtils.videoSearchMiddlePageShowTime(
                            viewModel.uiStateFlow.value.searchId,
                            event.searchWord,
                            event.searchSource.toString(),
                            if (event.searchResultType == Variant.Beta) ResultSource.SearchResult else ResultSource.MayYouLike,
                            if (event.ifSuccess == Placement.Popup) ResultSection.SearchResult else ResultSection.MayYouLike,
                            searchTime.toInt()
                        )

                        // Stores the current clock as the enter-result time once the show-time
                        // report has been sent.
                        viewModel.setEnterResultTime(SystemClock.elapsedRealtime())
                    }

                    Event.ClearHistoryEvent -> {
                        // ClearHistoryEvent just closes the activity.
                        finish()
                    }

                    // No action is taken for this event here.
                    Event.ShowDeleteDialogEvent -> {

                    }

                }
            }
        }
        // The status-bar setting takes effect only when init() runs after it.
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            init()
        }
        setContent {
            SearchContentLambda(this)
        }
    }
}
