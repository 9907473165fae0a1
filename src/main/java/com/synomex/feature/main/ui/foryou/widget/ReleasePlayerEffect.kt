/*
 * Disposal hook for a page's player: it calls startPlayback with the item's cid and vid on the
 * player held by the ref, then releases that player and logs the item.
 */
package com.synomex.feature.main.ui.foryou.widget

import androidx.compose.runtime.DisposableEffectResult
import com.obronix.grpc.model.video.VideoInfoBinding
import app.log.LogHub
import com.synomex.video_sdk.base.IPlayControl
import kotlin.jvm.internal.Ref

class ReleasePlayerEffect(
    private val ref: Ref.ObjectRef<IPlayControl>,
    private val item: VideoInfoBinding
) : DisposableEffectResult {
    override fun dispose() {
        startPlayback(ref.element, item.cid, item.vid)
        ref.element.release()
        LogHub.getAppLog().d("Item: 看看会发生什么$item")
    }
}
