package com.synomex

/** The app's drawable resources under the names that callers use (R.drawable). */
object AppRes {
    const val iconLiked = R.drawable.icon_liked
    const val iconNotLiked = R.drawable.icon_not_liked
}
