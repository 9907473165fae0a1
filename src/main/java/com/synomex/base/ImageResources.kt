package com.synomex.base

import com.synomex.R

/** The placeholder and back-arrow drawables of the image helpers (R.drawable). */
object ImageResources {
    const val avatarPlaceholder = R.drawable.avatar_placeholder
    const val imagePlaceholder = R.drawable.image_placeholder
    const val back = R.drawable.back
    const val backIcon = R.drawable.back_icon
}
