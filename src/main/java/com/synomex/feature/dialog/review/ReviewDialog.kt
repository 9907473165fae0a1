/*
 * Hosts a Compose rating UI, records the outcome through ReviewViewModel and can start the Play
 * in-app review flow. onCreate stores a ReviewManager in ReviewHolder and requests a review flow
 * before the UI appears. Each of the three handlers built in onCreateView reports an outcome with
 * cid, sets completeReported and dismisses. onDismiss then reports a default outcome of 0 only
 * when no handler reported and VideoDetailsDataSourceRepo.isBackgroundNotified is true.
 */
package com.synomex.feature.dialog.review

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels

import com.google.android.play.core.review.ReviewManagerFactory
import com.gyf.immersionbar.ImmersionBar
import com.synomex.base.widget.AppBaseDialogFragment
import com.synomex.feature.video.data.VideoDetailsDataSourceRepo
import com.synomex.util.ReviewHolder

import libx.android.common.AppInfoUtils

import app.log.LogHub
import app.remote.ConfigReviewListener
import app.remote.InitTaskListener
import com.obronix.im.onlineservice.OnlineServiceUtils

class ReviewDialog : AppBaseDialogFragment() {

    val viewModel = viewModels<ReviewViewModel>()

    /**
     * Called only by the first handler, after its outcome is reported and before dismiss.
     */
    var onCompleteCallback: () -> Unit = {}
    var cid = ""
    /**
     * Stays false for any dismissal that bypasses the handlers, which is the case onDismiss
     * checks.
     */
    private var completeReported = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no app context the manager becomes null, and the safe calls skip both the request
        // and the later launch.
        ReviewHolder.reviewManager =
            AppInfoUtils.getAppContext()?.let { ReviewManagerFactory.create(it) }
        // Request the in-app review flow ahead of showing the dialog
        ReviewHolder.reviewManager?.requestReviewFlow()?.addOnCompleteListener(InitTaskListener(1))
        // A missing arguments bundle or key leaves cid empty; it is sent with every reported
        // outcome.
        cid = arguments?.getString("REVIEW_CID") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext())
        composeView.setContent {
            ReviewDialogContent(
                {
                    viewModel.value.setCompleteOperate(0, cid)
                    completeReported = true
                    onCompleteCallback.invoke()
                    dismiss()
                },
                {
                    // Reports 0 like the first handler, but calls
                    // OnlineServiceUtils.fetchSobotConfig(true) instead of onCompleteCallback.
                    viewModel.value.setCompleteOperate(0, cid)
                    completeReported = true
                    OnlineServiceUtils.fetchSobotConfig(true)
                    dismiss()
                },
                { completeOperate ->
                    activity?.let {
                        // A rating of 4 or more also launches the in-app review flow
                        if (completeOperate >= 4) {
                            // The launch needs both a stored reviewInfo and a manager; without
                            // either, the flow is skipped but the rating is still reported. If
                            // activity is null, the whole block, including the report and dismiss,
                            // does not run.
                            ReviewHolder.reviewInfo?.let { reviewInfo ->
                                ReviewHolder.reviewManager?.launchReviewFlow(it, reviewInfo)
                                    ?.addOnCompleteListener(ConfigReviewListener(1))
                            }
                        }
                        // For example, a rating of 3 skips the launch and reports 3, while a 5
                        // launches the flow and then reports 5.
                        viewModel.value.setCompleteOperate(completeOperate, cid)
                        completeReported = true
                        dismiss()
                    }
                }
            )
        }
        return composeView
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The completion is reported only while isBackgroundNotified is true and no handler has
        // reported it yet. Any other dismissal records nothing.
        if (VideoDetailsDataSourceRepo.isBackgroundNotified && !completeReported) {
            LogHub.logger().i("dialog dismiss but not setCompleteOperate")
            viewModel.value.setCompleteOperate(0, cid)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarColor(2131099875)
        immersionBar.init()
        super.onViewCreated(view, savedInstanceState)
    }
}
