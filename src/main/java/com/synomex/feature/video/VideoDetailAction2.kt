/*
 * Defines the fixed set of actions the video detail screen dispatches to its main view model, each
 * carrying an integer code.
 */
package com.synomex.feature.video

/**
 * Codes run from 1 to 11 and each is used once.
 */
sealed class VideoDetailAction2(val code: Int) {
    data object ShowMoreBottomDialog : VideoDetailAction2(1)
    data object ShowMoreSubtitle : VideoDetailAction2(2)
    data object OtherFragmentPreLoad : VideoDetailAction2(3)
    data object ShowEpisodeOpen : VideoDetailAction2(4)
    /**
     * Plain objects such as this one lack a data object's generated toString, so they print as
     * class name plus hash.
     */
    object PlayNext : VideoDetailAction2(5)
    data object ReloadVideo : VideoDetailAction2(6)
    object PageOpen : VideoDetailAction2(7)
    object PageClose : VideoDetailAction2(8)
    object AdRefresh : VideoDetailAction2(9)
    object ScrollNext : VideoDetailAction2(10)
    object RetryLoad : VideoDetailAction2(11)
}
