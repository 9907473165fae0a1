/*
 * Hosts a TextureView from an inflated layout and turns its SurfaceTexture into a Surface that a
 * player can draw into. When the texture becomes available, the Surface is built and the
 * SurfaceReadyListener is notified if one is set. When the texture is destroyed, the Surface is
 * released and set back to null. Callers should read surface only after the ready callback,
 * because it is null before the texture exists and again after it is destroyed.
 */
package com.synomex.video_sdk.base.view

import android.content.Context
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.widget.FrameLayout
import app.log.LogHub
import com.synomex.video_sdk.R
import playerui.SurfaceReadyListener

class VideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    
    val textureView: TextureView?
    
    var surface: Surface? = null
    var surfaceListener: SurfaceReadyListener? = null

    init {
        // 加载布局
        val view = LayoutInflater.from(context).inflate(
            R.layout.layout_video_view, this
        )
        
        textureView = view.findViewById(R.id.texture_view)

        // 设置SurfaceTexture监听器
        textureView?.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                LogHub.mainLog.i("onSurfaceTextureAvailable setPlayer")
                // A new Surface is built each time the texture becomes available, so one made
                // after a destroy replaces the Surface that was cleared there.
                this@VideoView.surface = Surface(surface)
                surfaceListener?.onSurfaceReady()
            }
            
            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
             
            }
            
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                surfaceListener
                this@VideoView.surface?.release()
                this@VideoView.surface = null
                // Returning true lets the TextureView release the SurfaceTexture itself.
                return true
            }
            
            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
                surfaceListener
            }
        }
    }
    
    /**
     * 设置SurfaceTexture监听器
     */
    fun setSurfaceTextureListener(listener: SurfaceReadyListener) {
        this.surfaceListener = listener
    }

}
