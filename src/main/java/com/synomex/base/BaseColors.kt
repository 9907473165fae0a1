package com.synomex.base

import com.synomex.R

/** The app's colour resources under the names that callers use (R.color). */
object BaseColors {
    const val systemBar = R.color.systemBar
}
