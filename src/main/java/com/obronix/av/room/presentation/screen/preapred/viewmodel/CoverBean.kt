package com.obronix.av.room.presentation.screen.preapred.viewmodel

/**
 * Defaults give an empty cover with a Reset status, so no-argument construction works.
 */
data class CoverBean(val cover: String = "", val status: CoverStatus = CoverStatus.Reset)
