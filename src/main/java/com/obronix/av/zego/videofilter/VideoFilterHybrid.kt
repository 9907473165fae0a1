package com.obronix.av.zego.videofilter

import com.ixmetro.render.BeautyRenderer
import com.zego.zegoavkit2.videofilter.ZegoVideoFilter

/**
 * The filter the Zego engine runs between capture and encoding, on the beauty renderer; the
 * mosaic over the frames is off unless enabled.
 */
class VideoFilterHybrid(private val renderer: BeautyRenderer) : ZegoVideoFilter() {
    private var mosaic = false

    fun enableMosaic(enable: Boolean) {
        mosaic = enable
    }
}
