/*
 * Defines a closed set of three singleton events for the video main screen.
 */
package com.synomex.feature.video.ui.main

sealed class VideoMainEvent {
    object FirstEvent : VideoMainEvent()
    object SecondEvent : VideoMainEvent()
    object ThirdEvent : VideoMainEvent()
}
