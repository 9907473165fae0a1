package com.obronix.av.room.presentation.screen.preapred.viewmodel

/**
 * Defaults give an empty cover with a Reset event, so no-argument construction works.
 */
data class CoverBean(val cover: String = "", val type: UiEvent = UiEvent.Reset)
