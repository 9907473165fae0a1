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
 * through a single reference. Each method returns that holder's own instance. No getter declares a
 * null result, so an implementation must always supply each view model.
 */
interface RoomViewModels {

    fun getRoomEffectViewModel():RoomEffectViewModel

    fun getLiveMultiMicViewModel():LiveMultiMicViewModel

    fun getPrileTecViewModel():PrileTecViewModel

    fun getGuideViewModel(): GuideViewModel

    fun getMicStickerViewModel(): MicStickerViewModel

    fun getGiftViewModel():GiftViewModel

    fun getGiftPanelViewModel():GiftPanelViewModel

    fun getChatViewModel():ChatViewModel

    fun getAudioScoreViewModel():AudioScoreViewModel

    fun getPrepareLiveViewModel():PrepareLiveViewModel

    fun getWorldViewModel():WorldViewModel

    fun getRoomViewModel():RoomViewModel

    fun getUserViewModel():UserViewModel

    fun getAVViewModel(): AVViewModel

    fun getGameViewModel():GameViewModel

    fun getGrowthViewModel(): GrowthViewModel

    fun getSeatViewModel():SeatViewModel
}
