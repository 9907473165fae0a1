/*
 * A no-argument callable that picks one of four behaviours from an integer mode and casts its two
 * untyped operands only when invoked, so an operand of the wrong type fails with
 * ClassCastException at call time rather than at construction. Mode 0 runs two callbacks in order.
 * Mode 1 runs a callback, then emits a gift-button event. Mode 2 opens a URI string held in
 * Compose state. Any other mode sends a floating-entry click based on the item on the current For
 * You page.
 */
package com.obronix.av.room.presentation.dialog

import android.content.Context
import android.content.Intent
import com.obronix.av.room.presentation.activity.CylaRaActivity.CylaRaViewModels
import com.obronix.grpc.model.room.LiveTypeBinding
import com.obronix.grpc.model.sysnotify.GetHomeFloatingRspBinding
import com.synomex.feature.main.ui.foryou.ForYouViewModel
import com.synomex.feature.main.ui.foryou.widget.handleFloatingClick
import com.safedk.android.utils.Logger
import gift.GiftPanel
import app.log.LogHub
class ActionWrapper(private val mode: Int, private val first: Any, private val second: Any) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                (first as () -> Unit).invoke()
                (second as () -> Unit).invoke()
            }
            1 -> {
                (first as () -> Unit).invoke()
                (second as CylaRaViewModels).let { vm ->
                    vm.activity.events.emit(vm.giftViewModel.handle(0, GiftPanel.GiftUiEvent.GiftBtn))
                }
            }
            2 -> {
                // The state is read at invocation, so the latest value is used, not the one
                // present when the wrapper was built.
                val local = (second as androidx.compose.runtime.MutableState<String>).value
                val ctx = first as android.content.Context
                // An empty string only logs and starts nothing.
                if (local.isEmpty()) {
                    LogHub.logger().i("router $local is empty")
                } else {
                    val intent = android.content.Intent().apply {
                        action = android.content.Intent.ACTION_VIEW
                        data = android.net.Uri.parse(local)
                    }
                    // Any exception from starting the activity is logged and its stack trace
                    // printed, but not rethrown, so the caller never sees the failure.
                    try {
                        startActivitySafe(ctx, intent)
                    } catch (ex: Exception) {
                        LogHub.logger().w("jumpWhatsApp router=$local")
                        ex.printStackTrace()
                    }
                }
            }
            else -> {
            val self = first as ForYouViewModel
            val list = self.items.state.value
            val current = self.currentPage
            (second as androidx.compose.runtime.MutableState<GetHomeFloatingRspBinding?>).value?.let { rsp ->
                val taskRunning = rsp.dataMap["view_live_task_done"]?.let { value ->
                    value.isNotEmpty() && rsp.dataMap["view_live_task_done"] == "false" && current.value < list.size
                } ?: false
                // taskRunning is true only when "view_live_task_done" is present, non-empty and
                // exactly "false", and the page index is below the list size; a missing key gives
                // false. getOrNull returns null for an out-of-range index, which reaches the empty
                // null branch and does nothing.
                when (val item = list.getOrNull(current.value)) {
                    is ForYouViewModel.ForYouDataItem.CylaRaItem -> {
                        when (rsp.liveTypeValue) {
                            LiveTypeBinding.LiveTypeLive -> {
                                LogHub.logger().i("prefer Audio but forYou now in Video")
                                rsp.handleFloatingClick()
                            }
                            LiveTypeBinding.LiveTypeAudio -> {
                                LogHub.logger().i("go to current live room")
                                // The cast cannot fail, because this index was just matched as a
                                // CylaRaItem.
                                self.enterLiveRoom((list[current.value] as ForYouViewModel.ForYouDataItem.CylaRaItem).room)
                            }
                            null -> {}
                        }
                    }
                    is ForYouViewModel.ForYouDataItem.LiveItem -> {
                        when (rsp.liveTypeValue) {
                            LiveTypeBinding.LiveTypeLive -> {
                                // A live item with a live floating type enters the room only while
                                // the task is running; otherwise nothing happens.
                                if (taskRunning) {
                                    LogHub.logger().i("go to current live room")
                                    self.enterLiveRoom((list[current.value] as ForYouViewModel.ForYouDataItem.LiveItem).room)
                                }
                            }
                            LiveTypeBinding.LiveTypeAudio -> {
                                LogHub.logger().i("prefer Live but forYou now in Audio")
                                rsp.handleFloatingClick()
                            }
                            null -> {}
                        }
                    }
                    is ForYouViewModel.ForYouDataItem.VideoItem -> {
                        // Video items always defer to the floating response's own click handling.
                        rsp.handleFloatingClick()
                    }
                    null -> {}
                }
            }
        }
        }
    }

    companion object {
        @JvmStatic
        fun startActivitySafe(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            // The log line is written even when the intent is null and nothing is started.
            if (intent == null) return
            context.startActivity(intent)
        }
    }
}
