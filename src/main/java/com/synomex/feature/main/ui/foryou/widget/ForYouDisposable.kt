/*
 * Compose disposal result that frees For You resources when its effect leaves composition. Kind
 * picks the path, and target and payload are cast to the types that path expects, so a mismatched
 * pair throws ClassCastException at dispose time.
 */
package com.synomex.feature.main.ui.foryou.widget

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner
import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.feature.main.ui.square.widget.viewholder.PlayerLifecycleObserver
import com.synomex.video_sdk.base.PlayerControl
import app.log.LogHub
/**
 * ForYou Composable 的资源清理副作用。
 *
 * 使用统一的 [kind] 分发不同路径的释放逻辑：
 * - [KIND_PLAYER]：释放播放器及关联资源
 * - 其他：移除生命周期观察者
 */
class ForYouDisposable(
    val kind: Int,
    val target: Any,
    val payload: Any
) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            // On the player path, payload must be a VideoInfoBinding. Its cid and vid are passed
            // to playForYou before the player is released.
            KIND_PLAYER -> {
                val item = payload as VideoInfoBinding
                val cid = item.cid
                val vid = item.vid
                playForYou(target as PlayerControl, cid, vid)
                (target as PlayerControl).release()
                LogHub.logger().d("Item: \u770b\u770b\u4f1a\u53d1\u751f\u4ec0\u4e48 item=" + item)
            }

            else -> (target as LifecycleOwner).lifecycle.removeObserver(
                payload as PlayerLifecycleObserver
            )
        }
    }

    companion object {
        const val KIND_PLAYER = 0
    }
}
