/*
 * Adapts CylaRaActivity to the RoomViewModels interface by forwarding each property to the
 * activity property of the same name. The class keeps no state besides the activity reference.
 * Each read therefore returns whatever the activity holds at that moment, and anything holding
 * this object also keeps the activity reachable. Adding a view model to RoomViewModels requires a
 * matching forwarding override here before this class compiles again.
 */
package com.obronix.av.room.presentation.activity

import app.viewmodels.RoomViewModels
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
    val activity: CylaRaActivity
) : RoomViewModels {
    /**
     * These are custom getters rather than stored values, so nothing is read from the activity
     * when the wrapper is built. The activity is read on the first access and again on every later
     * access.
     */
    override val roomEffectViewModel: RoomEffectViewModel get() = activity.roomEffectViewModel
    override val liveMultiMicViewModel: LiveMultiMicViewModel get() = activity.liveMultiMicViewModel
    override val prileTecViewModel: PrileTecViewModel get() = activity.prileTecViewModel
    override val guideViewModel: GuideViewModel get() = activity.guideViewModel
    override val micStickerViewModel: MicStickerViewModel get() = activity.micStickerViewModel
    override val giftViewModel: GiftViewModel get() = activity.giftViewModel
    /**
     * giftPanelViewModel comes from the com.obronix.gift.viewmodel package, unlike the other
     * overrides here, which all come from the room presentation view-model package.
     */
    override val giftPanelViewModel: GiftPanelViewModel get() = activity.giftPanelViewModel
    override val chatViewModel: ChatViewModel get() = activity.chatViewModel
    override val audioScoreViewModel: AudioScoreViewModel get() = activity.audioScoreViewModel
    override val prepareLiveViewModel: PrepareLiveViewModel get() = activity.prepareLiveViewModel
    override val worldViewModel: WorldViewModel get() = activity.worldViewModel
    override val roomViewModel: RoomViewModel get() = activity.roomViewModel
    override val userViewModel: UserViewModel get() = activity.userViewModel
    override val avViewModel: AVViewModel get() = activity.avViewModel
    override val gameViewModel: GameViewModel get() = activity.gameViewModel
    override val growthViewModel: GrowthViewModel get() = activity.growthViewModel
    /**
     * Each getter returns the activity property as its declared type. Changing such a property on
     * the activity to a type that is not a subtype of the declared one breaks compilation here.
     */
    override val seatViewModel: SeatViewModel get() = activity.seatViewModel
    /**
     * These last three are not overrides of RoomViewModels. Callers see them only when holding an
     * CylaRaViewModels, not the interface.
     */
    val packetViewModel: PacketViewModel get() = activity.packetViewModel
    /**
     * This one comes from the com.obronix.av.sense package rather than the room view-model
     * package.
     */
    val ixmeTroEffectViewModel: IxmeTroEffectViewModel get() = activity.ixmeTroEffectViewModel
    val shareRoomViewModel: ShareRoomViewModel get() = activity.shareRoomViewModel
}
