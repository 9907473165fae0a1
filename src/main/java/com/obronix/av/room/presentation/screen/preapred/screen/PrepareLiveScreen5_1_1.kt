/*
 * Turns the camera on through the view model at once, with no delay and no permission check.
 */
package com.obronix.av.room.presentation.screen.preapred.screen

import com.obronix.av.room.presentation.viewmodel.PrepareLiveViewModel

internal fun prepareLiveScreen5_1_1(model: PrepareLiveViewModel, ) {
    model.enableCamera(true)
}
