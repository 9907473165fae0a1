package com.synomex

/** The app's style resources under the names that callers use (R.style); the ids are the build's fixed ones. */
object AppStyles {
    /** The theme of the view that hosts a web fragment inside a panel (style 0x7f1402eb). */
    const val fragmentContainerTheme = 2132017899
}
