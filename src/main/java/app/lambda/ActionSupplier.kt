/*
 * Packs several zero-argument actions into one Function0 type: caseId picks the action, and target
 * is the one object it acts on, cast to the type that case expects. Most cases change dialog or
 * view-model state and return Unit. Cases 7 and 8 return a computed value instead, so a caller
 * that uses the result must match the case. A target of the wrong type fails with
 * ClassCastException when invoked, not when constructed.
 */
package app.lambda

import android.app.Application
import android.content.Context
import androidx.compose.runtime.MutableState
import coil.memory.MemoryCache
import com.zalrimex.utils.NetworkUtil
import com.obronix.av.room.customization.ResourcePreviewDialog
import com.obronix.av.room.model.ActState
import com.obronix.av.room.presentation.viewmodel.AudioScoreViewModel
import com.obronix.av.room.presentation.viewmodel.GrowthViewModel
import com.obronix.av.room.presentation.viewmodel.LiveMultiMicViewModel
import com.obronix.av.room.presentation.viewmodel.RoomViewModel
import com.obronix.im.im.presentation.viewmodel.ChatMoreAction
import com.obronix.im.im.presentation.viewmodel.ChatViewModel
import com.obronix.stat.mtd.StatMtdClickUtils
import com.obronix.stat.mtd.StatMtdEvents
import com.synomex.feature.video.ui.main.reclive.VideoRecLiveFragment
import com.synomex.feature.wallet.WalletViewModelRefactored
import com.synomex.feature.wallet.repeatGold.RepeatBuyGoldPackDialog
import com.synomex.video_sdk.base.PlayerConfig

class ActionSupplier(
    val target: Any,
    val caseId: Int
) : Function0<Any?> {
    /**
     * Nothing is stored between calls; each invoke dispatches on caseId again.
     */
    override fun invoke(): Any? {
        when (caseId) {
            0 -> {
                (this.target as MutableState<Boolean>).value = false
                return Unit
            }
            1 -> {
                (this.target as ResourcePreviewDialog).dismiss()
                return Unit
            }

            2 -> {
                (this.target as GrowthViewModel).requestReceiveReward()
                return Unit
            }
            3 -> {
                (this.target as RoomViewModel).showEditRoomInfoDialog(false)
                return Unit
            }

            4 -> {
                (this.target as AudioScoreViewModel).showScoreSettingDialog(false)
                return Unit
            }

            // The mic connection switch is turned off and the bot state reset to ReadyState before
            // the close-tip dialog is hidden.
            5 -> {
                val model = this.target as LiveMultiMicViewModel
                model.micConnToggleSwitch(false)
                model.setBotActionState(ActState.ReadyState)
                model.showLiveMultiMicCloseTipDialog(false)
                return Unit
            }

            6 -> {
                val model = this.target as ChatViewModel
                model.handleUiEvent(ChatMoreAction.ChatMoreDialogShow(true))
                model.bumpReloadTrigger()
                return Unit
            }

            // Unlike the Unit cases, this returns whatever builder.a() produces from a builder
            // made from the target Context.
            7 -> {
                val builder = MemoryCache.a_2(this.target as Context)
                builder.b = 0.25
                return builder.a()
            }

           8 -> {
                return NetworkUtil.getNetType(this.target as Application)
            }
            9 -> {
                PlayerConfig.getVideoManager().setTab("rec_live_page")
                // The activity is checked first because requireActivity throws when the fragment
                // is not attached; the tab is set in either case.
                if ((this.target as VideoRecLiveFragment).getActivity() != null) {
                    (this.target as VideoRecLiveFragment).requireActivity().finish()
                }
                return Unit
            }
            10 -> {
                (this.target as WalletViewModelRefactored).refreshWalletList()
                return Unit
            }
            else -> {
                // Any caseId outside 0 to 10, negatives included, lands here. The click is
                // reported before the cast, so a target that is not this dialog still reports and
                // then throws.
                StatMtdClickUtils.reportClick(StatMtdEvents.RepeatBuyGoldPack.closeClick, 1)
                (this.target as RepeatBuyGoldPackDialog).dismiss()
                return Unit
            }
        }
    }
}
