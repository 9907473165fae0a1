package com.synomex.feature.video.data

/**
 * The panel the detail page's bottom "more" dialog shows: the main menu, or one of the subtitle,
 * quality, speed and feedback panels it leads to.
 */
enum class BottomMorePanelType {
    MainChoose,
    Subtitles,
    Qualitity,
    Speed,
    Feedback,
}
