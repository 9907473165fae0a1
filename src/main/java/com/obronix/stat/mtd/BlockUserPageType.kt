package com.obronix.stat.mtd

/**
 * The page a user was blocked from; code is what the block event reports as page_type.
 */
enum class BlockUserPageType(val code: String) {
    PROFILE("profile"),
    MINI_CARD("mini_card"),
    CHAT("chat"),
}
