package com.obronix.av.room.presentation.viewmodel

/**
 * The room's guides (follow, invite to mic, swipe); the room screen holds it beside its other view
 * models.
 */
class GuideViewModel : BaseChatRoomViewModel()
