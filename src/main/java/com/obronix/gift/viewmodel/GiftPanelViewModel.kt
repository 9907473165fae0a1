package com.obronix.gift.viewmodel

import com.obronix.av.room.presentation.viewmodel.BaseChatRoomViewModel

/**
 * The room's gift panel; its loads and sends (fetchGiftPanel, sendGift, ...) stand beside it as
 * extensions.
 */
class GiftPanelViewModel : BaseChatRoomViewModel()
