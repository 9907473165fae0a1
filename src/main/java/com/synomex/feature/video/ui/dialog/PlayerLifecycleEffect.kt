/*
 * Registers a lifecycle observer that controls the pager's players while the Compose effect is
 * active, and hands back the disposable that detaches it.
 */
package com.synomex.feature.video.ui.dialog

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner

import com.synomex.video_sdk.base.PlayerControl

class PlayerLifecycleEffect(
        private val lifecycleOwner: LifecycleOwner,
        private val playerMap: Map<String, PlayerControl>,
        private val pagerState: PagerState,
        private val autoPlay: Boolean
) : (DisposableEffectScope) -> DisposableEffectResult {
    /**
     * The AndroidX lifecycle replays missed events to a newly added observer, so adding it to an
     * already resumed owner delivers ON_RESUME at once and can start playback.
     */
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // 创建观察者对象
        val observer = PlayerLifecycleObserver(playerMap, pagerState, autoPlay)

        // 添加观察者到生命周期所有者
        lifecycleOwner.lifecycle.addObserver(observer)

        // 返回移除观察者的销毁逻辑
        return LifecycleObserverDisposable(lifecycleOwner, observer)
    }
}
