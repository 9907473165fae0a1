/*
 * Reads a red packet notice from the dialog's arguments, stores it in the shared
 * RedPacketViewModel state, and sets the grab page from the packet status before showing Compose
 * content. A packet in progress opens the grab page at once. A packet not yet started gets a
 * countdown timer that writes the remaining seconds into the state and opens grabbing when it
 * completes. Finished or invalid packets set the page to idle, and the invalid case also sets an
 * error string. Builder carries the binding under the "info" key; without it the state is left
 * unchanged.
 */
package com.obronix.av.room.presentation.screen.packet

import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.log.LogHub
import com.obronix.grpc.model.redpacket.RedPacketNtyBinding
import com.obronix.grpc.model.redpacket.RedPacketStatusBinding
import com.synomex.base.utils.timer.Timer
import com.synomex.base.widget.compose.ScaledContent
import kotlinx.coroutines.flow.update
import kotlinx.parcelize.Parcelize
import libx.android.base.BaseDialog

class GrabPacketDialog : BaseDialog() {

    /**
     * The countdown timer below runs on this view model's scope rather than on the view's
     * lifecycle.
     */
    val viewModel by viewModels<RedPacketViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // When there are no arguments, info is null and the whole status block is skipped, so only
        // the content is built.
        val info = arguments?.getParcelable<Builder>("info")

        // A recreated view keeps the state the view model already holds for this packet.
        info?.redPacketNtyBinding?.takeIf { it != viewModel.mutableState.value.redPacketNtyBinding }?.also { binding ->
            viewModel.mutableState.update { it.copy(redPacketNtyBinding = binding) }

            // The open-packet stat event (sendEvent(ProfileEventLogger(GiftStatusCode.OpenGrabPacket,
            // ChannelIdMapper.mapUid(room uid), 0L))) comes back with app/tracking: none of its names
            // stands in a built file.

            LogHub.main.i("红包倒计时开启 changeRedPeck: ${binding.statusValue}")

            when (binding.statusValue) {
                RedPacketStatusBinding.kProgressing -> {
                    LogHub.main.i("changeRedPeck: $binding ")
                    viewModel.mutableState.update {
                        it.copy(page = PageGrabState.PageGrab(true, 0))
                    }
                }

                RedPacketStatusBinding.kNoStarted -> {
                    viewModel.mutableState.update {
                        // This page first shows the raw timeLeft; the adjusted value reaches the
                        // state only through refreshCountdown in the timer callbacks.
                        it.copy(page = PageGrabState.PageGrab(false, binding.timeLeft))
                    }

                    // Remaining seconds minus the seconds elapsed since the data was fetched
                    val countDown =
                        binding.timeLeft - (SystemClock.elapsedRealtime() / 1000 - binding.getDataTimestamp / 1000)
                    LogHub.debugLog.d("changeRedPeck:扣除的机器时间${SystemClock.elapsedRealtime()} ")
                    LogHub.main.i("GrabPacketViewModel countDown $countDown 倒计时现在时间${System.currentTimeMillis()} changeRedPeck: $binding ")

                    // With timeLeft 30, a data timestamp of 100000 ms and an elapsed time of
                    // 112500 ms, 30 - (112 - 100) gives 18 and a timer starts. A result of zero or
                    // less means the start has already passed, so grabbing opens at once.
                    if (countDown <= 0) {
                        viewModel.mutableState.update {
                            it.copy(page = PageGrabState.PageGrab(true, 0))
                        }
                    } else {

                        Timer(viewModel.viewModelScope).apply {
                            // The timer repeats once per remaining second, and onTick subtracts
                            // the callback's count from countDown so the shown value falls.
                            setRepeatTimes(countDown.toInt())
                            onStart = {
                                viewModel.refreshCountdown(countDown)
                            }
                            onTick = {
                                viewModel.refreshCountdown(countDown - it)
                            }
                            // When the countdown ends, the page switches to grabbable with zero
                            // left, matching the in-progress case.
                            onCompleted = {
                                viewModel.changePageGrabState(
                                    PageGrabState.PageGrab(true, 0)
                                )
                            }
                            start(true)
                        }
                    }

                }

                RedPacketStatusBinding.kFinished -> {
                    viewModel.mutableState.update {
                        it.copy(page = PageGrabState.Idle)
                    }
                }

                // Unlike kFinished, this case also records an error string for the content to
                // read.
                RedPacketStatusBinding.kInvalid -> {
                    viewModel.mutableState.update {
                        it.copy(grabPacketErrorState = "Invalid", page = PageGrabState.Idle)
                    }
                }

                // A null status still keeps the stored binding but leaves the page as it was.
                null -> {}
            }

        }

        return ComposeView(requireContext()).apply {
            // The composition is released when the fragment's view lifecycle is destroyed, not
            // when the view is detached.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            setContent {
                ScaledContent {
                    GrabPacketDialogContent(this@GrabPacketDialog)()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }


    /**
     * Parcelized so it can be passed in the dialog arguments and read back in onCreateView.
     */
    @Parcelize
    class Builder constructor(
        val redPacketNtyBinding: RedPacketNtyBinding
    ) : Parcelable {
        constructor() : this(RedPacketNtyBinding())
    }

}
