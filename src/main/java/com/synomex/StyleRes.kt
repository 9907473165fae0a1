package com.synomex

/** The app's style resources under the names that callers use (R.style). */
object StyleRes {
    const val bold12 = R.style.bold12
}
