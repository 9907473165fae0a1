package com.synomex.feature.main.ui.me.relation

import app.log.LogHub

/**
 * The follow/unfollow reports the relation list and the room's follow guide (FollowAudioGuideAction) make
 * (EventReporter.reportPositionAction, as they call it with TypeBase/StatusBase codes, named by their classes). app.tracking.EventReporter takes
 * other types (PositionType, PositionAction) that no file holds and its event classes are missing,
 * so the report goes to the app's log here.
 */
internal object EventReporter {
    fun reportPositionAction(type: Any, uid: Long, value: Long, status: Any) {
        LogHub.getMainLog().i("relation position action: type=$type uid=$uid value=$value status=$status")
    }
}
