package com.synomex

/** The app's colour resources under the names that callers use (R.color). */
object AppColorRes {
    const val coverBorder = R.color.coverBorder
    const val episodeText = R.color.episodeText
    const val titleText = R.color.titleText
}
