/*
 * Gives nine Zego media-player callbacks empty, final bodies. A subclass therefore cannot react to
 * those events, such as stop, end-of-file or buffering. It only has to supply whatever interface
 * methods remain abstract.
 */
package com.obronix.av.room.music

import android.graphics.Bitmap
import com.zego.zegoavkit2.IZegoMediaPlayerWithIndexCallback

abstract class ZegoPlayerCallbackAdapter : IZegoMediaPlayerWithIndexCallback {
    final override fun onPlayStop(player_index: Int) {}
    final override fun onMediaPlayerVideoSizeChanged(width: Int, height: Int, player_index: Int) {}
    final override fun onLoadComplete(player_index: Int) {}
    final override fun onReadEOF(player_index: Int) {}
    final override fun onAudioBegin(player_index: Int) {}
    final override fun onBufferBegin(player_index: Int) {}
    final override fun onBufferEnd(player_index: Int) {}
    final override fun onSnapshot(bitmap: Bitmap, player_index: Int) {}
    final override fun onVideoBegin(player_index: Int) {}
}
