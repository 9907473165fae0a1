package com.obronix.av.room.presentation.viewmodel

/**
 * The room's game entry; the room screen holds it beside its other view models.
 */
class GameViewModel : BaseChatRoomViewModel()
