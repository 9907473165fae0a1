package com.synomex.advertise

import com.synomex.R

/** The app's string resources under the names that callers use (R.string). */
object StringRes {
    const val collectEmpty = R.string.collectEmpty
    const val collectTitle = R.string.collectTitle
    const val delete = R.string.delete
    const val done = R.string.done
    const val emptyAction = R.string.emptyAction
    const val historyEmpty = R.string.historyEmpty
    const val historyTitle = R.string.historyTitle
}
