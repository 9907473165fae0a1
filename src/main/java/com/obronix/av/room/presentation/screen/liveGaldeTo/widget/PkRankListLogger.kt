/*
 * Writes one debug line to the default log, with each of the three flags appended right after its
 * label.
 */
package com.obronix.av.room.presentation.screen.liveGaldeTo.widget

import app.log.LogHub

internal fun logPkRankListState(
    showBottomInfo: Boolean,
    isMeOwner: Boolean,
    lookTarget: Boolean
) {
    LogHub.getDefaultLog().d(
        "PkRankListWidget: showBottomInfo$showBottomInfo isMeOwner$isMeOwner lookTarget$lookTarget"
    )
}
