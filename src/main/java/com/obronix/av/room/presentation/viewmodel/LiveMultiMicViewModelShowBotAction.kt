/*
 * Forwards the show flag with a null act state and a source tag.
 */
package com.obronix.av.room.presentation.viewmodel

internal fun LiveMultiMicViewModel.showBotAction(show: Boolean) {
    changeLiveMultiMicBotActionState(null, show, "liveMultiMicBotActionShow")
}
