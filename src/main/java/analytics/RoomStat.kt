package analytics

import app.analytics.dsl.sendEvent
import track.room.RoomExposureEvent

/** Reports a room card's exposure through the app's event stream (the event name is this build's). */
fun reportStat(event: RoomExposureEvent) {
    sendEvent {
        eventName = "live_home_room_item_show"
        event.params().forEach { (key, value) -> addParam { key to value } }
    }
}
