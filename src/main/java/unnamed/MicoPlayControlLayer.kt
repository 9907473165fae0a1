/*
 * Builds a video player overlay from one layout: a back button, a details label, a more button,
 * and bottom time and play/pause controls. The layer starts invisible, and show and hide switch it
 * with 200ms alpha fades. Each of them first reports the change to one optional immersive
 * callback. Callers set clicks, the details text and the play/pause icon through setters, while
 * the time labels and the pause button are public nullable fields for direct updates.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.log.LogHub
import com.synomex.base.utils.ResourceUtils2
import com.synomex.base.widget.dialog.MiniImageView
import com.synomex.video_sdk.base.PlayerConfig
import com.synomex.video_sdk.exo.player.player.LinkInfo

class MicoPlayControlLayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val controlPanel: View
    private val ivBack: MiniImageView
    private val tvDetails: TextView
    private val ivMore: MiniImageView

    private val controlsLayout: ConstraintLayout
    var tvPosition: TextView? = null  // 当前时间
    var tvDuration: TextView? = null   // 总时长
    var ivPause: ImageButton? = null   // 暂停按钮

    /**
     * Holds at most one listener, and setImmersiveCallback replaces any earlier one. With none
     * set, show and hide only animate.
     */
    private var immersiveCallback: ((Boolean) -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_play_control, this)
        // The !! makes construction throw if the layout lacks any of these five views, while the
        // three views found below may be null.
        controlPanel = findViewById<View>(R.id.control_panel)!!
        ivBack = findViewById<MiniImageView>(R.id.iv_back)!!
        tvDetails = findViewById<TextView>(R.id.tv_details)!!
        ivMore = findViewById<MiniImageView>(R.id.iv_more)!!
        controlsLayout = findViewById<ConstraintLayout>(R.id.controls_layout)!!
        tvPosition = findViewById(R.id.tv_position)
        tvDuration = findViewById(R.id.tv_duration)
        ivPause = findViewById(R.id.iv_player_pause)
        // Alpha stays at 1 here, so the first show only has to make the layer visible. After a
        // hide, show fades it from 0 back to 1.
        visibility = View.INVISIBLE
    }

    fun hide() {
        immersiveCallback?.invoke(false)
        // GONE is set only in the end action, after the fade, so the layer stays on screen while
        // it fades out.
        animate().alpha(0f).setDuration(200).withEndAction {
            visibility = View.GONE
        }
    }

    /**
     * The reverse of hide: the callback gets true and the layer fades back in.
     */
    fun show() {
        immersiveCallback?.invoke(true)
        visibility = View.VISIBLE
        animate().alpha(1f).setDuration(200)
    }

    /**
     * Shows (0, VISIBLE) or hides (4, INVISIBLE) the bottom controls, as while the time bar is
     * dragged.
     */
    fun showControls(visibility: Int) {
        controlsLayout.visibility = visibility
    }

    /**
     * The more button shows only while the player holds a video.
     */
    fun setIvMoreIsShow(linkInfo: LinkInfo?) {
        ivMore.visibility = if (linkInfo != null) View.VISIBLE else View.GONE
    }

    fun updatePlayPauseButton(context: Context, shouldShowPlayButton: Boolean) {
        LogHub.getMainLog().i( PlayerConfig.playerTag + " updatePlayPauseButton shouldShowPlayButton = " + shouldShowPlayButton)
        if (ivPause != null) {
            // Both drawables are loaded, themed by the given context, on every call, and only one
            // is used: true picks the play icon, false the pause icon. Without a pause button the
            // call only logs.
            val playIcon: Drawable = ResourceUtils2.getResources2().getDrawable(R.drawable.ic_action_play, context.theme)
            val pauseIcon: Drawable = ResourceUtils2.getResources2().getDrawable(R.drawable.ic_action_pause, context.theme)
            val icon = if (shouldShowPlayButton) playIcon else pauseIcon
            ivPause?.setImageDrawable(icon)
        }
    }

    fun setImmersiveCallback(immersiveListener: (Boolean) -> Unit) {
        immersiveCallback = immersiveListener
    }

    fun setIvMoreClick(function: () -> Unit) {
        ivMore?.setOnClickListener(ControlClickListener(function))
    }

    fun setTvBackClick(function: () -> Unit) {
        ivBack?.setOnClickListener(ControlClickListenerAlt(function))
    }

    fun setVideoDetails(details: String) {
        tvDetails?.text = details
    }

    companion object {

        private const val DEFAULT_FLAGS = 0

        const val stableFlags = DEFAULT_FLAGS
    }
}
