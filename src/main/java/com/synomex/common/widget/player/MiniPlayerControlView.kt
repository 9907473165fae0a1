/*
 * Mini video-player controller built on the media3 PlayerControlView. It binds a compact layout
 * and passes the detail-area click and scrubbing changes to a ControlViewAction supplied by the
 * host. The host can also attach click lambdas for the camera, more and back views. ScrubListener
 * tracks scrubbing: it switches the progress bar between a thick and a thin style and calls
 * animateControls with 4 or 0, so the title views and the position row cross-fade. The listener is
 * installed only through setExoProgressDelegate, and setVideoDetails fills the title and
 * description text.
 */
package com.synomex.common.widget.player

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.PlayerControlView
import androidx.media3.ui.TimeBar

import com.synomex.ColorRes
import com.synomex.StringRes2
import com.synomex.ViewIds
import com.synomex.base.ext.setClick
import com.synomex.base.grpc.model.video.GetEpisodeDetailResponseBinding
import com.synomex.base.utils.ResourceHelper
import com.synomex.databinding.WidgetVideoPlayerControllerMiniBinding
import com.synomex.feature.video.data.AnimationPresets

@OptIn(UnstableApi::class)
class MiniPlayerControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : PlayerControlView(context, attrs), View.OnClickListener {
    
    /**
     * Bound lazily from the miniControllerRoot child. The init block touches it, so that view must
     * exist once the superclass constructor returns.
     */
    private val vb by lazy { WidgetVideoPlayerControllerMiniBinding.bind(findViewById(ViewIds.miniControllerRoot)).apply {
        tvVideoList.setContent { LinkNextTv(true) {
            LocalRouter.current.toBatchDetail(videoId = "testD123")
        } } }
    }
    /**
     * Host callbacks, all optional: controlViewAction may be null and every call goes through ?.
     */
    interface ControlViewAction {
        fun onVideoDetailClick()
        fun onScrubbingChanged(isScrubbing: Boolean)
    }


    val ivMore by lazy { vb.ivMore }
    val ivPauseButton by lazy { vb.exoPlayPause }
    val ivExoPositionLayout by lazy { vb.exoPositionLayout }

    private var controlViewAction: ControlViewAction? = null

    fun getControlViewAction(): ControlViewAction? = controlViewAction

    fun setControlViewAction(action: ControlViewAction?) {
        controlViewAction = action
    }

    internal class ScrubListener(
        isScrubbing: Boolean,
        private val mediaController: MiniPlayerControlView
    ) : TimeBar.OnScrubListener {
        /**
         * Guards the transitions. The start handler acts only while this is false and the end
         * handler only while it is true, so repeated calls to either are ignored.
         */
        var isScrubbing = isScrubbing

        private val vb get() = mediaController.vb

        /**
         * Acts once per scrub. It sets the played color, thickens the bar to 6f and fades the
         * titles out through animateControls(4). It reports true to the host only while this view
         * is VISIBLE.
         */
        override fun B(timeBar: TimeBar, position: Long) {
            if (!this.isScrubbing) {
                this.isScrubbing = true
                vb.exoProgress.setPlayedColor(0xFF00FF00.toInt())
                vb.exoProgress.setBarHeight(6f)
                vb.exoProgress.setVisibility(View.GONE)
                vb.exoProgress.setVisibility(View.VISIBLE)
                mediaController.animateControls(4)
                if (mediaController.visibility==View.VISIBLE) {
                    mediaController.controlViewAction?.onScrubbingChanged(this.isScrubbing)
                }
            }
        }

        override fun n(timeBar: TimeBar, position: Long) {
            // no-op
        }

        /**
         * Restores the played color from ColorRes.progressPlayed and the 2f height, fades the
         * titles back with animateControls(0) and shows the play/pause button again. It clears the
         * flag before reporting, so the host receives false.
         */
        override fun F(
            timeBar: TimeBar, position: Long, canceled: Boolean
        ) {
            if (this.isScrubbing) {
                vb.exoProgress.setPlayedColor(ResourceHelper.getColor(ColorRes.progressPlayed))
                vb.exoProgress.setVisibility(View.GONE)
                vb.exoProgress.setVisibility(View.VISIBLE)
                vb.exoProgress.setBarHeight(2f)
                mediaController.animateControls(0)
                mediaController.ivPauseButton.visibility=View.VISIBLE
                this.isScrubbing= false
                if (mediaController.visibility==View.VISIBLE) {
                    mediaController.controlViewAction?.onScrubbingChanged(this.isScrubbing)
                }
            }
        }
    }

    // 4 means scrubbing started: titles fade out and the position row fades in
    fun animateControls(slidePosition: Int) {
        // These four views always fade opposite to exoPositionLayout. Any value other than 4, such
        // as the 0 passed when scrubbing ends, fades them in and fades the position row out.
        val views = listOf<View>(
            vb.tvVideoTitle, vb.tvVideoList, vb.tvVideoDesc, vb.exoTitleLayout
        )
        if (slidePosition == 4) {
            val animation = AnimationPresets.fadeOut()
            views.forEach { it.startAnimation(animation) }
        } else {
            val animation = AnimationPresets.fadeIn()
            views.forEach { it.startAnimation(animation) }
        }
        if (slidePosition == 4) {
            vb.exoPositionLayout.startAnimation(AnimationPresets.fadeIn())
        } else {
            vb.exoPositionLayout.startAnimation(AnimationPresets.fadeOut())
        }
    }

    /**
     * Fades the whole view to alpha 0 over 300 ms. The superclass call is deferred to the
     * animation's end action, so it runs only after the fade.
     */
    override fun Y() {
        animate().alpha(0f).setDuration(300).withEndAction {
            super.Y()
        }
    }

    /**
     * Calls the superclass first, then fades alpha back to 1 over 300 ms, reversing the fade
     * applied in Y.
     */
    override fun n0() {
        super.n0()
        animate().alpha(1f).setDuration(300)
    }

    init {
        // Passes videoDetailLayout to setClick with this view as receiver; onClick below routes
        // that view to onVideoDetailClick.
        this setClick arrayOf(vb.videoDetailLayout)
    }

    override fun onClick(view: View?) {
        when (view) {
            vb.videoDetailLayout -> controlViewAction?.onVideoDetailClick()
        }
    }

    /**
     * Each of these setters replaces any earlier listener on its view. The default empty lambda
     * makes clicks do nothing.
     */
    fun setCameraClick(
        function: () -> Unit = {}
    ) {
        vb.ivCamera.setOnClickListener {
            function()
        }
    }

    fun setIvMoreClick(
        function: () -> Unit = {}
    ) {
        vb.ivMore.setOnClickListener {
            function()
        }
    }

    fun setTvBackClick(
        function: () -> Unit = {}
    ) {
        vb.tvBack.setOnClickListener {
            function()
        }
    }

    /**
     * The bar starts INVISIBLE, and the new ScrubListener starts with isScrubbing false.
     */
    fun setExoProgressDelegate(
        delegateTimeBar: TimeBar
    ) {
        var isScrubbing = false
        vb.exoProgress.setDelegate(delegateTimeBar)
        vb.exoProgress.setVisibility(View.INVISIBLE)
        vb.exoProgress.a(ScrubListener(isScrubbing, this))
    }

    /**
     * allEpsize fills both format strings. With allEpsize 12, videoTitleEpisode receives
     * details.videoTitle and 12, while episodeNumber receives only 12.
     */
    fun setVideoDetails(
        details: GetEpisodeDetailResponseBinding,
        allEpsize: Int
    ) {
        vb.tvVideoDesc.text = details.desc
        vb.tvVideoTitle.text = ResourceHelper.getString(
            StringRes2.videoTitleEpisode,
            details.videoTitle, allEpsize
        )
        vb.tvTitle.text = ResourceHelper.getString(
            StringRes2.episodeNumber,allEpsize
        )
    }

}
