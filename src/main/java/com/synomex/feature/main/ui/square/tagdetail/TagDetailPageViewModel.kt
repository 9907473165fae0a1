/*
 * Loads a tag's videos page by page for the tag detail screen. moduleId and tagId are read from
 * the saved state; when both are valid, the first page is requested during construction. Each
 * response replaces the pageContext map sent with the next request and sets whether another page
 * exists. An AtomicBoolean keeps at most one request in flight. Results are merged into a single
 * UiState that the screen collects.
 */
package com.synomex.feature.main.ui.square.tagdetail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.apiresult.ApiResultUtils
import com.obronix.grpc.model.video.GetModuleDataRspBinding
import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.ToastHelper
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.log.LogHub
class TagDetailPageViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    /**
     * A missing key falls back to -1, which init rejects.
     */
    private val moduleId: Long = savedStateHandle["moduleId"] ?: -1L
    private val tagId: Int = savedStateHandle["tagId"] ?: -1

    data class UiState(
        val title: String = "",
        val tagVideoListFlow: List<VideoInfoBinding> = emptyList(),
        val hasNextPage: Boolean = false
    )


    private val uiStateFlow = MutableStateFlow(
        UiState(
            title = "",
            tagVideoListFlow = emptyList(),
            hasNextPage = false
        )
    )
    val uiState = uiStateFlow.asStateFlow()

    /**
     * Starts with only tag_id; after each success it is replaced by a copy of the server's map, so
     * the next request continues from there.
     */
    private var pageContext = HashMap<String, String>()
    /**
     * Stays false until a response reports more data, so loadNextPage does nothing before the
     * first success.
     */
    private var hasNextPage = false
    private val isRequesting = AtomicBoolean(false)

    init {
        // On invalid ids no request is made and the UI state keeps its defaults.
        if (moduleId < 0 || tagId < 0) {
            LogHub.main().e("requestTagVideoList 参数非法 moduleId = $moduleId, tagId = $tagId")
            ToastHelper.showToast("error param")
        } else {
            pageContext["tag_id"] = tagId.toString()
            LogHub.main().d("loadFirstPage isRequesting = ${isRequesting.get()}")
            if (isRequesting.compareAndSet(false, true)) {
                requestTagVideoList(true)
            }
        }
    }

    fun loadNextPage() {
        // Both checks must pass; compareAndSet claims the flag atomically, so a second call during
        // a request is dropped.
        if (hasNextPage && isRequesting.compareAndSet(false, true)) {
            requestTagVideoList(false)
        }
    }

    private fun requestTagVideoList(isRefresh: Boolean) {
        viewModelScope.launch {
            LogHub.main().i("loadTagVideoModuleData：moduleId = $moduleId, pageContext = $pageContext")
            val videoService = GrpcManager.videoService
            val resp = videoService.getModuleData(moduleId, pageContext).execute()
            resp.handle(
                onSuccess = { rsp ->
                    LogHub.main().i(
                        "loadTagVideoModuleData：success " +
                                "moduleId = $moduleId, pageContext = $pageContext, " +
                                "moduleName = ${rsp.data.moduleName}, videoListList.size = ${rsp.data.videoListList.size} " +
                                "rsp.data.pageContext = ${rsp.data.pageContext} rsp.data.hasNextPage = ${rsp.data.hasNextPage}"
                    )
                    uiStateFlow.update {
                        // On the first page the list is replaced; on later pages it is extended.
                        transformTagVideoList(it, rsp.data, isRefresh)
                    }
                    pageContext = HashMap(rsp.data.pageContext)
                    hasNextPage = rsp.data.hasNextPage
                    isRequesting.set(false)
                },
                onFailure = {
                    LogHub.main().i("loadTagVideoModuleData：fail moduleId = $moduleId, pageContext = $pageContext")
                    ApiResultUtils.showFailure(it)
                    isRequesting.set(false)
                }
            )
        }
    }

    /**
     * The title is taken from every response. Example: 20 videos held and a later page returns 10
     * with one null gives 29.
     */
    private fun transformTagVideoList(
        lastUiState: UiState,
        data: GetModuleDataRspBinding,
        isFirstPage: Boolean
    ) = UiState(
        title = data.moduleName,
        tagVideoListFlow = if (isFirstPage) {
            data.videoListList.filterNotNull()
        } else {
            lastUiState.tagVideoListFlow + data.videoListList.filterNotNull()
        },
        hasNextPage = data.hasNextPage
    )
}
