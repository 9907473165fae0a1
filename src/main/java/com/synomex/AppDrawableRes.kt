package com.synomex

/** The app's drawable resources under the names that callers use (R.drawable). */
object AppDrawableRes {
    const val coverMask = R.drawable.cover_mask
    const val icEmpty = R.drawable.ic_empty
}
