package com.synomex.feature.main.ui.me.relation

import app.log.LogHub

/**
 * The follow/unfollow reports the relation list makes (EventReporter.reportPositionAction, as its
 * view model calls it with TypeBase/StatusBase codes, named by their classes). app.tracking.EventReporter takes
 * other types (PositionType, PositionAction) that no file holds and its event classes are missing,
 * so the report goes to the app's log here.
 */
internal object EventReporter {
    fun reportPositionAction(type: Any, uid: Long, value: Int, status: Any) {
        LogHub.getMainLog().i("relation position action: type=$type uid=$uid value=$value status=$status")
    }
}
