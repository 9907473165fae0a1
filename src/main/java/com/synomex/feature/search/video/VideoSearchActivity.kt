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
import com.synomex.feature.video.VideoDetailActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import app.tracking.MtdEventLogger3

class VideoSearchActivity : VideoSearchBaseActivity() {

    @Parcelize
    class Builder(
        val episodeName: HotKeywordBinding
    ) : Parcelable

    private val viewModel: VideoSearchViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing intent, missing extras or missing "info" entry falls back to an empty
        // HotKeywordBinding, so episodeName is never null.
        val episodeName = intent?.extras?.getParcelable<Builder>("info")?.episodeName ?: HotKeywordBinding()
        // The keyword is stored in UI state before listenPaging() runs and before any content is
        // composed.
        viewModel.uiState.update { it.copy(episodeName = episodeName) }

        viewModel.listenPaging()

        lifecycleScope.launch {
            // collectLatest cancels an unfinished handler when a newer event arrives; none of
            // these branches suspend, so each runs to completion.
            viewModel.events.collectLatest { event ->
                when (event) {
                    is Event.GotoDetailEvent -> {
                        VideoDetailActivity.start(
                            context = this@VideoSearchActivity,
                            episodeId = event.episodeId,
                            source = event.source
                        )
                    }

                    Event.HistoryClickEvent -> {
                        viewModel.changeKeyWord(TextFieldValue())
                        // Checked after the keyword is cleared, so the page shows the empty state
                        // only when there is also no history.
                        if (viewModel.uiState.value.history.isEmpty()) {
                            viewModel.setPageState(VideoSearchViewModel.PageState.EmptyState)
                        } else {
                            viewModel.setPageState(VideoSearchViewModel.PageState.ContentState)
                        }
                    }

                    is Event.StatPageShowTimeEvent -> {
                        // elapsedRealtime is monotonic, so wall-clock changes do not skew the
                        // period; integer division truncates, e.g. 2999 ms gives 2 s.
                        val searchTime =
                            (SystemClock.elapsedRealtime() - viewModel.uiStateFlow.value.lastChangeTime) / 1000
                        sendEvent(
                            MtdEventLogger3(
                                searchId = viewModel.uiStateFlow.value.searchId,
                                searchWord = event.searchWord,
                                searchSource = event.searchSource.toString(),
                                searchResultType = event.searchResultType,
                                ifSuccess = event.ifSuccess,
                                searchPeriod = searchTime.toInt()
                            )
                        )

                        // Resets the enter-result time only after the event is sent, so the next
                        // measurement starts from here.
                        viewModel.setEnterResultTime(SystemClock.elapsedRealtime())
                    }

                    Event.ClearHistoryEvent -> {
                        // Clearing history closes this screen instead of updating it in place.
                        finish()
                    }

                    Event.ShowDeleteDialogEvent -> {

                    }

                }
            }
        }
        ImmersionBar.with(this).apply {
            p()
            e()
        }
        setContent {
            SearchContentLambda(this)
        }
    }
}
