/*
 * Wraps the view model's getRecVideoPageRoom call as a suspend invokable object, adding no logic.
 */
package com.synomex.feature.video

/**
 * 协程：通过 [VideoDetailMainViewModel.getRecVideoPageRoom] 插入推荐直播页。
 */
internal class InsertRecLivePageCoroutine(
    private val model: VideoDetailMainViewModel,
) {

    suspend operator fun invoke() {
        model.getRecVideoPageRoom()
    }
}
