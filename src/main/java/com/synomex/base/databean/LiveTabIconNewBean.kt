package com.synomex.base.databean

/** The "live_tab_icon_new" config: a text for the live tab, or the avatar icons to show on it. */
data class LiveTabIconNewBean(
    val content: String = "",
    val icons: List<String>? = null,
)
