package com.obronix.av.room.presentation.activity

import viewmodels.RoomViewModels
import com.obronix.av.room.presentation.viewmodel.AVViewModel
import com.obronix.av.room.presentation.viewmodel.AudioScoreViewModel
import com.obronix.av.room.presentation.viewmodel.ChatViewModel
import com.obronix.av.room.presentation.viewmodel.GameViewModel
import com.obronix.av.room.presentation.viewmodel.GiftViewModel
import com.obronix.av.room.presentation.viewmodel.GrowthViewModel
import com.obronix.av.room.presentation.viewmodel.GuideViewModel
import com.obronix.av.room.presentation.viewmodel.LiveMultiMicViewModel
import com.obronix.av.room.presentation.viewmodel.PrileTecViewModel
import com.obronix.av.room.presentation.viewmodel.MicStickerViewModel
import com.obronix.av.room.presentation.viewmodel.PacketViewModel
import com.obronix.av.room.presentation.viewmodel.PrepareLiveViewModel
import com.obronix.av.room.presentation.viewmodel.RoomEffectViewModel
import com.obronix.av.room.presentation.viewmodel.RoomViewModel
import com.obronix.av.room.presentation.viewmodel.SeatViewModel
import com.obronix.av.room.presentation.viewmodel.ShareRoomViewModel
import com.obronix.av.room.presentation.viewmodel.UserViewModel
import com.obronix.av.room.presentation.viewmodel.WorldViewModel
import com.obronix.av.sense.IxmeTroEffectViewModel
import com.obronix.gift.viewmodel.GiftPanelViewModel

/**
 * Exposes the view models held by the hosting activity.
 */
class CylaRaViewModels(
    private val activity: CylaRaActivity
) : RoomViewModels {
    /**
     * Each getter reads through to the activity on every call. This class holds only the activity
     * reference, so results follow whatever the activity currently holds.
     */
    override val roomEffectViewModel: RoomEffectViewModel get() = activity.roomEffectViewModel.value
    override val liveMultiMicViewModel: LiveMultiMicViewModel get() = activity.liveMultiMicViewModel.value
    override val prileTecViewModel: PrileTecViewModel get() = activity.prileTecViewModel.value
    override val guideViewModel: GuideViewModel get() = activity.guideViewModel.value
    override val micStickerViewModel: MicStickerViewModel get() = activity.micStickerViewModel.value
    override val giftViewModel: GiftViewModel get() = activity.giftViewModel.value
    /**
     * This one, prepareLiveViewModel and roomViewModel are read straight from the activity without
     * unwrapping through value.
     */
    override val giftPanelViewModel: GiftPanelViewModel get() = activity.giftPanelViewModel
    override val chatViewModel: ChatViewModel get() = activity.chatViewModel.value
    override val audioScoreViewModel: AudioScoreViewModel get() = activity.audioScoreViewModel.value
    override val prepareLiveViewModel: PrepareLiveViewModel get() = activity.prepareLiveViewModel
    override val worldViewModel: WorldViewModel get() = activity.worldViewModel.value
    override val roomViewModel: RoomViewModel get() = activity.roomViewModel
    override val userViewModel: UserViewModel get() = activity.userViewModel.value
    override val avViewModel: AVViewModel get() = activity.avViewModel.value
    override val gameViewModel: GameViewModel get() = activity.gameViewModel.value
    override val growthViewModel: GrowthViewModel get() = activity.growthViewModel.value
    override val seatViewModel: SeatViewModel get() = activity.seatViewModel.value
    /**
     * These last three are not overrides of RoomViewModels. Callers see them only when holding an
     * CylaRaViewModels, not the interface.
     */
    val packetViewModel: PacketViewModel get() = activity.packetViewModel.value
    val ixmeTroEffectViewModel: IxmeTroEffectViewModel get() = activity.ixmeTroEffectViewModel
    val shareRoomViewModel: ShareRoomViewModel get() = activity.shareRoomViewModel.value
}
