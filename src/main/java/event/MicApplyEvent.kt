package event

import tracking.LiveMicBiz

// Written from its caller (RoomDialogAction's multi-mic apply): where a viewer's mic apply was clicked,
// as the apply's tracking reports it (its number is this build's).
object MicApplyEvent {
    enum class SourceType(override val source: Int) : LiveMicBiz.ClickTypeInfo {
        MultiMic(1),
    }
}
