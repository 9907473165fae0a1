package com.obronix.av.room.presentation.viewmodel

/**
 * The room's gift effects (animations, streamers); the room screen holds it beside its other view
 * models.
 */
class GiftViewModel : BaseChatRoomViewModel()
