/*
 * Whether to show a video cover, and the url to use for it.
 */
package com.synomex.feature.video.ui.main

data class VideoCoverShow(
    val show: Boolean = false,
    val url: String = ""
)
