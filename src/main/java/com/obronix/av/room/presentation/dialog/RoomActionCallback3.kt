/*
 * Provides one no-argument action whose behaviour is chosen by kind. The three untyped fields are
 * cast to whatever that branch expects. Kind 0 shows the packet panel unless the room is private.
 * Kind 1 resets the gift target and hides the mic panel. Any other kind hides the keyboard and
 * opens a user's profile. A mismatch between kind and the arguments fails when invoke runs, not
 * when the object is built.
 */
package com.obronix.av.room.presentation.dialog

import android.content.Context

import androidx.compose.ui.platform.SoftwareKeyboardController

import com.obronix.av.room.presentation.activity.CylaRaViewModels
import com.obronix.av.room.presentation.viewmodel.LiveMultiMicViewModel
import com.obronix.av.room.presentation.viewmodel.PacketViewModel
import com.obronix.gift.viewmodel.GiftPanelViewModel
import com.obronix.grpc.model.relation.RelationUserBinding
import com.obronix.grpc.model.room.RoomPrivacyBinding
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.stat.mtd.FullScreenProfileShowSource
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.utils.ToastHelper

import gift.GiftScene
import app.log.LogHub
import app.navigation.MainNavigator
import app.service.ServiceRegistry

import kotlinx.coroutines.flow.update

class RoomActionCallback3(
    private val second: Any?,
    private val kind: Int,
    private val first: Any?,
    private val third: Any?
) : Function0<Unit> {

    /**
     * Sets kind to 1 and places the room view models in second, the gift panel in first and the
     * mic view model in third, the slots that branch reads.
     */
    constructor(
        giftPanelViewModel: GiftPanelViewModel,
        roomViewModels: CylaRaViewModels,
        liveMultiMicViewModel: LiveMultiMicViewModel
    ) : this(roomViewModels, 1, giftPanelViewModel, liveMultiMicViewModel)

    override fun invoke() {
        when (kind) {
            0 -> {
                val roomViewModels = second as CylaRaViewModels
                val privacyValue = (roomViewModels.activity.roomViewModel().roomProfile.stateFlow.value as RoomProfileBinding)
                    .privacyValue
                val model = first as PacketViewModel
                // A null privacyValue counts as not private, so the code falls through to showing
                // the panel.
                if (privacyValue != null && privacyValue.value == RoomPrivacyBinding.PRIVATE.value) {
                    ToastHelper.show(2131953199)
                    val hostUid = (roomViewModels.activity.roomViewModel().roomProfile.stateFlow.value as RoomProfileBinding)
                        .hostUid
                    // The host and the other users of a private room get different hints
                    if (hostUid == AccountManager.currentUid()) {
                        model.uiStateFlow.update { it.copy(showHostPrivateTip = true) }
                    } else {
                        model.uiStateFlow.update { it.copy(showGuestPrivateTip = true) }
                    }
                } else {
                    // The panel is made visible before third runs, and third must be a Function0.
                    model.setPanelVisible(true)
                    (third as Function0<*>).invoke()
                }
            }
            1 -> {
                // The gift target is reset to index 0 in the default scene, and then the mic panel
                // is hidden.
                val giftTarget = (second as CylaRaViewModels).giftArgs().withIndex(0, GiftScene.DEFAULT)
                (first as GiftPanelViewModel).setGiftTarget(giftTarget)
                (third as LiveMultiMicViewModel).setMicPanelVisible(false)
            }
            else -> {
                (second as SoftwareKeyboardController?)?.hide()
                // A missing user or uid becomes 0. A uid of 0 or below opens nothing, and the
                // keyboard is still hidden.
                val uid = (third as RelationUserBinding?)?.user?.uid ?: 0L
                val context = first as Context
                if (uid > 0L) {
                    // A failed lookup is logged and swallowed. mainService is then null, so
                    // openProfile is skipped.
                    val mainService = try {
                        ServiceRegistry.getService(MainNavigator::class.java)
                    } catch (e: Exception) {
                        LogHub.mainLog().i("MainModuleService \u83b7\u53d6\u5931\u8d25")
                        e.printStackTrace()
                        null
                    }
                    mainService?.openProfile(context, uid, FullScreenProfileShowSource.Search.User)
                }
            }
        }
    }
}
