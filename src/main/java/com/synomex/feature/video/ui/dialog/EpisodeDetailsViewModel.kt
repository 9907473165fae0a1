/*
 * Holds the state for an episode details dialog: two fixed tabs, the current cid, vid and root id,
 * the episode detail passed in, a list of recommended videos, and the episode list split into
 * pages. loadEpisode is the entry point. It stores the ids first, then starts two coroutines: one
 * fetches recommendations for the stored cid and the other fetches the full episode list. Each
 * coroutine writes its result into the single uiState flow when it arrives. Views collect
 * uiStateFlow and uiEvents, and callers set loadingState directly.
 */
package com.synomex.feature.video.ui.dialog

import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obronix.grpc.model.video.EpisodeInfoBinding
import com.obronix.grpc.model.video.GetEpisodeDetailResponseBinding
import com.obronix.grpc.model.video.GetEpisodeListResponseBinding
import com.obronix.grpc.model.video.RecVideosRspBinding
import com.synomex.base.grpc.GrpcManager
import com.synomex.feature.video.data.DetailTab
import com.synomex.protobuf.PbVideoSvr
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.log.LogHub

class EpisodeDetailsViewModel : ViewModel() {

    /**
     * Every change goes through update with copy, so collectors receive a new state object each
     * time instead of a mutated one.
     */
    private val uiState = MutableStateFlow(EpisodeDetailViewUiState())

    val uiStateFlow = uiState.asStateFlow()

    /**
     * The flow has no replay, so an event emitted while nothing is collecting is not kept.
     */
    private val uiEventFlow = MutableSharedFlow<VideoDialogEvent>()
    val uiEvents: SharedFlow<VideoDialogEvent> = uiEventFlow

    val loadingState = MutableStateFlow(false)

    /**
     * Number of episodes per page, used both for the chunking in loadEpisodeList and for the
     * ranges in listTitleMap.
     */
    val pageSize = 30

    /**
     * Tab order here is the order the dialog's pages appear: episode choice first, synopsis
     * second.
     */
    init {
        uiState.update {
            it.copy(
                pageListData = listOf(DetailTab.ChooseEpisodeTab(), DetailTab.SynopsisTab()),
            )
        }
    }

    fun loadEpisode(
        currentCid: String,
        vid: Int,
        rootId: String,
        episodeDetail: GetEpisodeDetailResponseBinding
    ) {
        LogHub.videoLog.d("loadEpisodeList $this")
        // The ids must be stored before the fetches below start, because getYouMayLike reads cid
        // from uiState rather than taking it as an argument.
        uiState.update {
            it.copy(
                cid = currentCid,
                vid = vid,
                rootId = rootId
            )
        }

        // The two requests run independently and may finish in either order; each one writes only
        // its own fields of the state.
        viewModelScope.launch(Dispatchers.IO) {
            getYouMayLike()
        }
        viewModelScope.launch {
            loadEpisodeList(currentCid)
        }

        episodeDetail.desc
        episodeDetail.videoTitle
        uiState.update {
            it.copy(
                episodeDetail = episodeDetail,
            )
        }
    }

    fun setLoading(loading: Boolean) {
        loadingState.value = loading
    }

    // 公共方法：向VM发送事件
    fun uiEventIntent(uiEvent: VideoDialogEvent) {
        // Emitting inside a launched coroutine lets non-suspending UI code send events.
        viewModelScope.launch {
            uiEventFlow.emit(uiEvent)
        }
    }

    private suspend fun getYouMayLike() {
        GrpcManager.getVideoService()
            .recVideos(PbVideoSvr.RecScene.RECSCENE_DESC, uiState.value.cid)
            .execute().handle(
                { res ->
                    LogHub.defaultLog.d("getHotSearchKeyWord: ${res.data}")
                    // Only the first module's videos are shown; if there are no modules, the list
                    // is set to empty.
                    val you = (res.data as RecVideosRspBinding).moduleListList.firstOrNull()?.videoListList ?: mutableListOf()
                    uiState.update {
                        it.copy(
                            youMayLikeList = you
                        )
                    }
                },
                {}
            )
    }

    private suspend fun loadEpisodeList(cid: String) {
        GrpcManager.getVideoService().getEpisodeList(cid, 0).execute().handle({
            // A linked map keeps the pages in insertion order, so iterating episodeListData yields
            // page 0, 1, 2 and so on.
            val pageMap = linkedMapOf<Int, List<EpisodeInfoBinding>>()
            val mapPage = HashMap<Int, Int>()
            LogHub.mainLog.i("loadEpisodeList: 选集剧集的list $it")
            val forIaa = (it.data as GetEpisodeListResponseBinding).forIaa
            val all = (it.data as GetEpisodeListResponseBinding).episodeListList
            // The full list and the forIaa flag are published before paging, so the flat list is
            // available even before the page maps are set.
            uiState.update { state ->
                state.copy(
                    episodeList = all.toMutableStateList(),
                    isForIaa = forIaa
                )
            }

            var pageCount = (all.size + pageSize - 1) / pageSize
            repeat(pageCount) { page ->
                val start = page * pageSize
                val pageList = if (start >= all.size) {
                    emptyList()
                } else {
                    all.subList(start, all.size)
                }
                LogHub.defaultLog.d("loadEpisodeList:page$page: ${pageList.size} ")
                // Store the page items in the map with the page number as the key
                pageMap[page] = pageList
            }
            (it.data as GetEpisodeListResponseBinding).episodeListList.chunked(pageSize).forEachIndexed { index, music ->
                pageMap[index] = music
                // Each key is the 1-based number of a page's first episode, mapped to its last.
                // For example, 65 episodes with pageSize 30 give chunks of 30, 30 and 5, so
                // listTitleMap becomes 1→30, 31→60, 61→65. The chunks replace whatever the loop
                // above stored under indices 0, 1 and 2.
                val start = index * pageSize + 1
                val end = start + music.size -1
                mapPage[start] = end
            }

            // Both maps are set in one update, so a collector never sees pages without their
            // matching titles.
            uiState.update { state ->
                state.copy(
                    episodeListData = pageMap,
                    listTitleMap = mapPage,
                )
            }
        })
    }

}
