/*
 * A media3 PlayerView that styles its subtitles, passes touch-up events and controller visibility
 * changes to callbacks set by the caller, and exposes the control view from its layout. The
 * binding resolves lazily but is first used in init, so the view with ViewIds.video_player must
 * already exist once the superclass constructor has run. setPlayer keeps this view registered as a
 * listener on the current player only.
 */
package com.synomex.common.widget.player

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import androidx.media3.common.Player
import androidx.media3.ui.CaptionStyleCompat
import androidx.media3.ui.PlayerView
import com.synomex.ColorRes
import com.synomex.ViewIds
import com.synomex.base.ext.setVisible
import com.synomex.base.utils.ResourceHelper
import com.synomex.databinding.WidgetVideoPlayerBinding
import app.log.LogHub
class MiniPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : PlayerView(context, attrs), PlayerView.ControllerVisibilityListener, Player.Listener {
    val TAG: String = "MiniPlayerView"

    interface TouchCallback {
        fun onTouchUp()
    }

    /**
     * Binds from the inner video_player view rather than from this view itself.
     */
    private val binding: WidgetVideoPlayerBinding by lazy {
        WidgetVideoPlayerBinding.bind(findViewById(ViewIds.video_player))
    }
    val playerControlView: MiniPlayerControlView by lazy {
        binding.exoController
    }
    private var touchCallback: TouchCallback? = null
    private var hideRunnable: Runnable? = null
    /**
     * Receives true when the controller becomes visible and false for any other visibility.
     */
    private var immersiveCallback: ((Boolean) -> Unit)? = null

    init {
        setControllerVisibilityListener(this)
        // Text is fixed at 20sp and sits 18% of the view height above the bottom; the caption
        // style sets text, background and window colours plus an outlined edge, with a null
        // typeface.
        binding.exoSubtitles.apply {
            setBackgroundColor(ResourceHelper.getColor(ColorRes.subtitle_background))
            setFixedTextSize(TypedValue.COMPLEX_UNIT_SP, 20F)
            setBottomPaddingFraction(0.18F)
            setStyle(
                CaptionStyleCompat(
                    ResourceHelper.getColor(ColorRes.subtitle_text),
                    ResourceHelper.getColor(ColorRes.subtitle_background),
                    ResourceHelper.getColor(ColorRes.subtitle_background),
                    CaptionStyleCompat.EDGE_TYPE_OUTLINE,
                    ResourceHelper.getColor(ColorRes.subtitle_edge),
                    null
                )
            )
        }
    }

    fun hideControlView() {
        playerControlView.hideControls()
    }

    fun setSubtitlesVisible(visible: Boolean) {
        binding.exoSubtitles.setVisible(visible)
    }

    fun getTouchCallback(): TouchCallback? {
        return touchCallback
    }

    fun setTouchCallback(callback: TouchCallback?) {
        touchCallback = callback
    }

    fun setImmersiveCallback(immersiveListener: (Boolean) -> Unit) {
        immersiveCallback = immersiveListener
    }

    /**
     * Passes the value straight to setControllerShowTimeoutMs, which sets how long the controller
     * stays up before hiding.
     */
    fun setPlayerControlViewTimeOut(timeoutMs: Int) {
        setControllerShowTimeoutMs(timeoutMs)
    }

    override fun onVisibilityChanged(visibility: Int) {
        LogHub.player().d("播发器控制栏可见：${visibility == View.VISIBLE}")
        // VISIBLE maps to true; GONE and INVISIBLE both map to false.
        immersiveCallback?.invoke(visibility == View.VISIBLE)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeCallbacks(hideRunnable)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // The callback fires before the superclass handles the event, whether or not that handling
        // consumes it.
        if (event?.action == MotionEvent.ACTION_UP) {
            touchCallback?.onTouchUp()
        }
        return super.onTouchEvent(event)
    }

    override fun setPlayer(player: Player?) {
        // Detaches from the old player before swapping so it stops calling this view; a null
        // player just clears the link.
        this.player?.removeListener(this)
        super.setPlayer(player)
        player?.addListener(this)
    }

    companion object
}
