package com.obronix.av.room.presentation.viewmodel

/**
 * The room's PK (PrileTec) state for the screen; the room screen holds it beside its other view
 * models.
 */
class PrileTecViewModel : BaseChatRoomViewModel()
