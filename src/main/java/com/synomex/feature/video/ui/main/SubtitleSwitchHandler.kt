/*
 * Delegates to the fragment's switchSubtitleFrom, always passing false as the second argument, for
 * any id with at least one character.
 */
package com.synomex.feature.video.ui.main

/**
 * 字幕切换：languageId 为空则跳过
 */
internal class SubtitleSwitchHandler(
    private val fragment: VideoDetailFragment
) {

    suspend operator fun invoke(languageId: String) {
            if (languageId.isNotEmpty()) {
                fragment.switchSubtitleFrom(languageId, false)
            }
    }
}
