/*
 * Shows a dimmed dialog that can be cancelled by an outside touch, whose Compose content is an
 * episode screen driven by EpisodeDetailsViewModel. create2 packs a Parcelable Builder into the
 * arguments and shows the dialog. onCreateView reads the Builder back, starts collecting the view
 * model's uiEvent, requests the episode detail for the cid and index, and seeds the detail the
 * Builder carries. Each Success event goes through handleEpisodeClick, which either shows a coins
 * toast or asks the activity-scoped VideoDetailMainViewModel to play the episode's vid and closes
 * the dialog. Closing through dismiss then runs the dismiss callback.
 */
package com.synomex.feature.video.ui.dialog

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.obronix.grpc.model.video.EpisodeInfoBinding
import com.obronix.grpc.model.video.EpisodeStatusBinding
import com.obronix.grpc.model.video.GetEpisodeDetailResponseBinding
import com.synomex.StringRes2
import com.synomex.base.BaseDialogFragment
import com.synomex.base.ext.ViewBindingProperty
import com.synomex.base.utils.ToastUtils
import com.synomex.base.widget.compose.ShortVideoTheme
import com.synomex.common.stat.mtd.StatMtdEvent
import com.synomex.common.stat.mtd.StatMtdVideoUtils
import com.synomex.databinding.DialogEpisodeDetailsBinding
import com.synomex.feature.video.VideoDetailMainViewModel
import com.synomex.feature.video.ui.dialog.widget.EpisodeDetailScreen
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class EpisodeDetailsDialog : BaseDialogFragment() {

    private val viewBinding by ViewBindingProperty(DialogEpisodeDetailsBinding::class.java, this)
    private val episodeViewModel: EpisodeDetailsViewModel by viewModels()
    /**
     * Shared with the host activity and any fragment there using activityViewModels, so a play
     * request made here reaches that same instance.
     */
    private val mainViewModel: VideoDetailMainViewModel by activityViewModels()

    private var buySuccessAction: () -> Unit = {}

    private var dismissCallBack: () -> Unit = {}

    // Store the interface implementation
    private var clickItemCallBack: (dialog: EpisodeDetailsDialog, episode: EpisodeInfoBinding, nextEpisodeInfo: EpisodeInfoBinding?) -> Unit =
        { _, _, _ -> }

    // Cache cid and position
    private var cid: String = ""
    private var position: Int = -1

    /**
     * Runs the base dismissal first, then the callback, which is either what create2 assigned or
     * the no-op default.
     */
    override fun dismiss() {
        super.dismiss()
        dismissCallBack.invoke()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setBottomTheme()

        // Initialize event listeners
        initEvent()

        // Retrieve parameters
        val params = arguments?.getParcelable<Builder>("info")
        // Without arguments the dialog falls back to an empty cid and index -1, and still requests
        // detail with those values.
        cid = params?.cid ?: ""
        position = params?.episodeIndex ?: -1

        // Load episode details
        episodeViewModel.getEpisodeDetail(cid, position)

        // episodeDetail is declared non-null, so whenever a Builder was passed, its detail is
        // pushed to the view model right after the load request.
        params?.let { build ->
            // If episodeDetail is available, update directly
            build.episodeDetail?.let { detail ->
                episodeViewModel.updateEpisodeDetail(detail)
            }
        }


        // Reports that the dialog was shown, with source 0 when no Builder was passed.
        StatMtdVideoUtils.clickEpisodeExhibition(StatMtdEvent.EpisodeExhibition, source = params?.source ?: 0)

        // Compose the UI
        return ComposeView(requireContext()).apply {
            setContent {
                ShortVideoTheme {
                    // Main layout
                    Box(
                        modifier = Modifier,
                        contentAlignment = Alignment.Center
                    ) {
                        // Pass the ViewModel to the screen composable
                        EpisodeDetailScreen(episodeDetailsViewModel = episodeViewModel)
                    }
                }
            }
        }
    }

    /**
     * NORMAL episodes play and close the dialog. Any other status also plays and closes, unless
     * the next episode is LOCK. In that case only a not-enough-coins toast appears and the dialog
     * stays open. For example, a non-NORMAL episode with nextEpisodeInfo null still plays, since
     * null is not LOCK.
     */
    fun handleEpisodeClick(episodeInfo: EpisodeInfoBinding, nextEpisodeInfo: EpisodeInfoBinding?) {
        // Check if current episode is not in normal status
        if (episodeInfo.statusValue != EpisodeStatusBinding.NORMAL) {
            // If current episode is not normal, check if next episode is locked
            if (nextEpisodeInfo?.statusValue == EpisodeStatusBinding.LOCK) {
                ToastUtils.showToast(StringRes2.Not_Enough_Coins)
            } else {
                // Next episode is not locked, allow playing current episode
                mainViewModel.requestPlay(episodeInfo.vid)
                dismiss()
            }
        } else {
            // Current episode is in normal status, allow playing
            mainViewModel.requestPlay(episodeInfo.vid)
            dismiss()
        }
    }


    fun initEvent() {
       // The collection is tied to the fragment's lifecycle and is cancelled when the fragment is
       // destroyed. collectLatest would cancel a still-running block when a newer event arrives,
       // but these blocks never suspend, so each event is handled to completion.
       lifecycleScope.launch {
           episodeViewModel.uiEvent.collectLatest {
               when (it) {
                  is PageState.Success -> {
                      val episodeInfo: EpisodeInfoBinding = it.data
                      val nextEpisodeInfo: EpisodeInfoBinding? = it.nextEpisodeInfo
                      handleEpisodeClick(episodeInfo, nextEpisodeInfo)
                  }
                  PageState.Idle -> {
                      // Do nothing
                  }
               }
           }
       }
    }


    companion object {

        /**
         * Create an instance of EpisodeDetailsDialog and configure its parameters
         */
        fun create2(
            context: Context,
            build: Builder,
            onDismissCallBack: () -> Unit,
            clickItemCallBack: (dialog: EpisodeDetailsDialog, episode: EpisodeInfoBinding, nextEpisodeInfo: EpisodeInfoBinding?) -> Unit
        ): EpisodeDetailsDialog {
            val dialog = EpisodeDetailsDialog()
            val args = Bundle().apply {
                putParcelable("info", build)
            }
            // The arguments are set before show so that onCreateView can read the Builder under
            // the "info" key.
            dialog.arguments = args
            // Configure dialog parameters
            dialog.setDimBehind(0.3f) // Set background dim effect
            dialog.setCanceledOnTouchOutside(true) // Allow canceling on outside touch
            dialog.show(context)
            // The callbacks live only in fields assigned after show(context), not in the
            // arguments. A dialog the system recreates from saved state therefore gets the no-op
            // defaults.
            dialog.dismissCallBack = onDismissCallBack
            dialog.clickItemCallBack = clickItemCallBack
            return dialog
        }

    }


    /**
     * Carries the dialog's arguments across a Parcel. writeToParcel and createFromParcel must keep
     * the same order: cid, episodeIndex, source, episodeDetail.
     */
    class Builder(
         val cid: String,
         val episodeIndex: Int,
         val source:Int,
         val episodeDetail: GetEpisodeDetailResponseBinding
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(cid)
            dest.writeInt(episodeIndex)
            dest.writeInt(source)
            dest.writeParcelable(episodeDetail, flags)
        }

        companion object CREATOR : Parcelable.Creator<Builder> {
            /**
             * Reads the fields in write order. The !! makes a missing cid or detail throw instead
             * of producing a Builder with nulls.
             */
            override fun createFromParcel(source: Parcel): Builder = Builder(
                source.readString()!!,
                source.readInt(),
                source.readInt(),
                source.readParcelable<GetEpisodeDetailResponseBinding>(Builder::class.java.classLoader)!!
            )

            override fun newArray(size: Int): Array<Builder?> = arrayOfNulls(size)
        }
    }

}
