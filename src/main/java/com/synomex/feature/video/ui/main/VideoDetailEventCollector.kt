/*
 * Dispatches each VideoDetailEventHolder for a VideoDetailFragment by its type. A cover event
 * stores the cover state in the view model, then either shows the cover and back button and loads
 * the image with Coil, or hides them. Ad setup, the preference dialog and the lock check hand off
 * to fragment-side routines, and any other type is ignored.
 */
package com.synomex.feature.video.ui.main

import android.view.View
import coil.Coil
import coil.request.ImageRequest
import com.synomex.base.ext.imageBaseUrl
import com.synomex.base.ext.setVisible
import com.synomex.feature.video.ui.dialog.UserPreferDialog
import app.log.LogHub
import kotlinx.coroutines.flow.FlowCollector

/**
 * 集中收发视频详情相关事件。
 *
 * 逻辑：
 * 1) 将事件流订阅下放到集中收发类，统一处理不同事件类型；
 * 2) 封面事件控制封面显示并加载封面图，其余事件交由对应的流程处理。
 */
class VideoDetailEventCollector(
    private val fragment: VideoDetailFragment
) : FlowCollector<VideoDetailEventHolder> {
    override suspend fun emit(event: VideoDetailEventHolder) {
        when (val type = event.type) {
            is VideoDetailEvent.ShowCover -> {
                // The state is stored before the view branch below, so the view model holds it
                // even when the cover ends up hidden.
                getViewModelOf(fragment).setCoverState(type.cover)
                LogHub.videoLog().d(
                    "展示封面: ${getViewModelOf(fragment).seriesId}" +
                            "  Vid:${getViewModelOf(fragment).vid} 事件接受 ${type.cover}"
                )
                if (type.cover.visible) {
                    // 初始化封面
                    val contentPath = type.cover.path
                    fragment.binding.episodeCover.visibility = View.VISIBLE
                    fragment.binding.backButton.visibility = View.VISIBLE
                    // The image URL is imageBaseUrl(), then a slash, then the cover path,
                    // crossfaded into the episodeCover view.
                    val imageRequest = ImageRequest.Builder(fragment.requireContext())
                        .data(imageBaseUrl() + "/" + contentPath)
                        .crossfade(true)
                        .target(fragment.binding.episodeCover)
                        .build()
                    val imageLoader = Coil.imageLoader(fragment.requireContext())
                    // Coil's execute suspends this emit until the request finishes, so the loading
                    // group below is hidden only after the load ends.
                    imageLoader.execute(imageRequest)
                    // 封面加载完成后隐藏加载指示
                    fragment.binding.loadingGroup.setVisible(false)
                } else {
                    // The views change only when the cover is currently visible; otherwise this
                    // branch leaves them untouched.
                    if (fragment.binding.episodeCover.visibility == View.VISIBLE) {
                        fragment.binding.episodeCover.visibility = View.GONE
                        fragment.binding.backButton.visibility = View.GONE
                    }
                }
            }

            VideoDetailEvent.InitAd -> {
                runInitAdMessage(fragment,)
            }

            VideoDetailEvent.ShowUserPrefer -> {
                //展示偏好
                UserPreferDialog.Companion.show(
                    fragment.requireContext(), UserPreferDialog.Builder(
                        getViewModelOf(fragment).seriesId,
                        getViewModelOf(fragment).vid.toString()
                    )
                )
                fragment.applyResumeState(false)
            }

            VideoDetailEvent.CheckLockStatus -> {
                fragment.checkLockStatusFrom("Event")
            }

            else -> Unit
        }
    }
}
