package com.synomex

/** The app's string resources under the names that callers use (R.string). */
object AppStringRes {
    const val cancel = R.string.cancel
    const val confirm = R.string.confirm
    const val deleteConfirm = R.string.deleteConfirm
}
