/*
 * Gives layout resource ids fixed Kotlin names for the title bar, the player widgets and their
 * controls. Each const equals its R.layout integer, so it can be handed to an inflater or to any
 * API that takes a layout id.
 */
package resources

import com.synomex.R

/** The app's layout resources under the names that callers use (R.layout). */
object LayoutIds {
    const val titleBar = R.layout.title_bar
    const val viewPauseButton = R.layout.view_pause_button
    const val viewTimeNumber = R.layout.view_time_number
    const val widgetCoverView = R.layout.widget_cover_view
    const val widgetCoverViewForyou = R.layout.widget_cover_view_foryou
    const val widgetForyouPlay = R.layout.widget_foryou_play
    const val widgetSubtitleView = R.layout.widget_subtitle_view
    const val widgetTtForYouView = R.layout.widget_tt_for_you_view
    const val widgetTtVideoPlayer = R.layout.widget_tt_video_player
    const val widgetVideoControl = R.layout.widget_video_control
    const val widgetVideoForYouTimeBar = R.layout.widget_video_for_you_time_bar
    const val widgetVideoLoading = R.layout.widget_video_loading
    const val widgetVideoTimeBar = R.layout.widget_video_time_bar
    const val widgetVideoView = R.layout.widget_video_view
}
