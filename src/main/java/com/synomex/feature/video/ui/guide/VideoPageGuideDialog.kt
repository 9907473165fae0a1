/*
 * Shows a full-height transparent dialog that steps through swipe guide pages, each a Compose item
 * plus a tip string, both chosen by an observable step counter. A Timer started in onCreateView
 * advances the step on each interval. Taps on the root view advance it by one and resume the
 * timer. The footer action either jumps to the last page or dismisses. Once the step passes the
 * last index, showStep hides the animation, removes the dim and shows the footer, so tipResIds and
 * swipeAssets must be indexed in step with each other.
 */
package com.synomex.feature.video.ui.guide

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.runtime.mutableIntStateOf
import androidx.lifecycle.lifecycleScope
import com.synomex.R
import com.synomex.base.databean.VideoGuideType
import com.synomex.base.ext.ViewBindingDelegate
import com.synomex.base.ext.setOnClickListeners
import com.synomex.databinding.DialogVideoPageGuideBinding
import com.synomex.util.Timer
import dialog.BaseDialogFragment
import app.log.LogHub

/**
 * 引导上下划操作
 */

class VideoPageGuideDialog : BaseDialogFragment(), View.OnClickListener {
    /**
     * Read at the current step for every step up to swipeAssets.size - 1, so this list needs at
     * least as many entries as swipeAssets.
     */
    private val tipResIds = arrayListOf(
        R.string.player_guide_swipe
    )

    private val swipeAssets = arrayListOf(
        "swipe.json",
    )

    private val binding by ViewBindingDelegate(DialogVideoPageGuideBinding::class.java, this)
    private var timer: Timer? = null
    /**
     * Compose state, so content that reads it is refreshed when it changes; 0 is the first page,
     * and any value above swipeAssets.size - 1 means the pages are over.
     */
    private val step = mutableIntStateOf(0)
    private val intervalMillis = 3000L // 3 秒
    private var onDismissCallback: () -> Unit = {}
    private var onCompleteCallback: () -> Unit = {}

    private var guideType: VideoGuideType = VideoGuideType.Video

    override fun themeResId(): Int = R.style.TransparentDialogTheme

    override fun applyLayoutParams(attributes: WindowManager.LayoutParams) {
        super.applyLayoutParams(attributes)
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT
        dialog?.window?.setType(WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The guide type picks the starting step; with one asset, Text starts at 1, which is
        // already past index 0, so showStep goes straight to the footer.
        when (guideType) {
            VideoGuideType.Hidden -> {}
            VideoGuideType.Image2 -> {}

            VideoGuideType.Text -> {
                step.intValue = 1
            }

            VideoGuideType.Video -> dismiss()
        }

        showStep(this)

        setOnClickListeners(this, binding.root)

        val footer = binding.otherGuide
        footer.setContent {
            GuideFooterContent {
                // With one asset, size - 1 is 0, so tapping dismisses from any step; otherwise the
                // tap jumps to the last page and stops auto-advance.
                if (step.intValue >= swipeAssets.size - 1) {
                    dismiss()
                } else {
                    step.intValue = swipeAssets.size - 1
                    showStep(this)
                    timer?.cancel()
                }
            }
        }

        // Repeats once per asset; each tick sets the step to count + 1, so a tick count of 0 moves
        // the step to 1.
        timer = Timer(lifecycleScope).apply {
            setRepeatTimes(swipeAssets.size.toLong())
            onTick = { currentCount ->
                step.intValue = (currentCount + 1).toInt()
                showStep(this@VideoPageGuideDialog)
            }
            setInterval(intervalMillis)
        }

        timer?.start()

        return binding.root
    }

    /**
     * Cancels only a timer that is still running before the base teardown.
     */
    override fun onDestroy() {
        if (timer?.isRunning == true) timer?.cancel()
        super.onDestroy()
    }

    /**
     * Within range, this sets the animation and the tip text for the step; past the last index, it
     * switches the dialog to footer mode instead.
     */
    private fun showStep(e: VideoPageGuideDialog) {
        val currentStep = e.step.intValue
        if (currentStep <= e.swipeAssets.size - 1) {
            val composeView = e.binding.laFlag
            composeView.setContent {
                GuideItemContent(e, currentStep)
            }

            e.binding.tvTips.text = e.getString(e.tipResIds.get(currentStep))
        } else {
            e.dialog?.window?.setDimAmount(0f)
            e.binding.lottieFlag.visibility = View.GONE
            e.binding.otherGuide.visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View?) {
        // Every tap advances one step and dismisses once the step reaches swipeAssets.size; for
        // Image2 the page is not redrawn and the timer is not resumed.
        step.intValue++
        LogHub.getLogger().d("onClick: $step")

        if (guideType is VideoGuideType.Image2) {
            if (step.intValue >= swipeAssets.size) {
                dismiss()
            }
        } else {
            if (step.intValue >= swipeAssets.size) {
                dismiss()
            } else {
                showStep(this)
            }
            timer?.resume()
        }
    }

    /**
     * Runs the stored callback after base handling; it defaults to a no-op.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback()
    }
}
