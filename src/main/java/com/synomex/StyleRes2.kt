package com.synomex

/** The app's style resources under the names that callers use (R.style). */
object StyleRes2 {
    const val highlight_text = R.style.highlight_text
}
