package app.viewmodels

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
import com.obronix.av.room.presentation.viewmodel.PrepareLiveViewModel
import com.obronix.av.room.presentation.viewmodel.RoomEffectViewModel
import com.obronix.av.room.presentation.viewmodel.RoomViewModel
import com.obronix.av.room.presentation.viewmodel.SeatViewModel
import com.obronix.av.room.presentation.viewmodel.UserViewModel
import com.obronix.av.room.presentation.viewmodel.WorldViewModel
import com.obronix.gift.viewmodel.GiftPanelViewModel

/**
 * Collects the getter for each room view model in one type, so a holder can hand out all of them
 * through a single reference. Each property returns that holder's own instance. No getter declares a
 * null result, so an implementation must always supply each view model.
 */
interface RoomViewModels {

    val roomEffectViewModel: RoomEffectViewModel

    val liveMultiMicViewModel: LiveMultiMicViewModel

    val prileTecViewModel: PrileTecViewModel

    val guideViewModel: GuideViewModel

    val micStickerViewModel: MicStickerViewModel

    val giftViewModel: GiftViewModel

    val giftPanelViewModel: GiftPanelViewModel

    val chatViewModel: ChatViewModel

    val audioScoreViewModel: AudioScoreViewModel

    val prepareLiveViewModel: PrepareLiveViewModel

    val worldViewModel: WorldViewModel

    val roomViewModel: RoomViewModel

    val userViewModel: UserViewModel

    val avViewModel: AVViewModel

    val gameViewModel: GameViewModel

    val growthViewModel: GrowthViewModel

    val seatViewModel: SeatViewModel
}
