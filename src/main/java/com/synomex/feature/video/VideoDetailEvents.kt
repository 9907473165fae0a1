package com.synomex.feature.video

/** An episode of the open series was bought (EventBus); the page unlocks and moves to it. */
data class VideoStatusChangedEvent(val vid: Int)

/** The open series' details are to be reloaded (EventBus). */
data object RefreshVideoDetailsEvent
