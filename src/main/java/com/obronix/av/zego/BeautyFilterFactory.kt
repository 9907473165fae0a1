package com.obronix.av.zego

import com.obronix.av.zego.videofilter.VideoFilterHybrid
import com.ixmetro.render.BeautyRenderer
import com.zego.zegoavkit2.videofilter.ZegoVideoFilter
import com.zego.zegoavkit2.videofilter.ZegoVideoFilterFactory
import app.log.LogHub

/**
 * Every filter this factory creates wraps the same renderer instance.
 */
internal class BeautyFilterFactory(
    private val renderer: BeautyRenderer
) : ZegoVideoFilterFactory() {
    override fun create(): ZegoVideoFilter {
        LogHub.defaultLog.d("setupZegoVideoFilterFactory create: ")
        // The shared renderer is reset and disabled on every create, before a new filter wraps
        // it.
        renderer.resetRender()
        renderer.disableRender()
        return VideoFilterHybrid(renderer).apply {
            // 关闭打马赛克
            enableMosaic(false)
        }
    }

    /**
     * Only logs. The renderer is not released here.
     */
    override fun destroy(zegoVideoFilter: ZegoVideoFilter) {
        LogHub.defaultLog.d("setupZegoVideoFilterFactory destroy: ")
    }
}
