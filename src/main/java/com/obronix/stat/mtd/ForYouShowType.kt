/*
 * Maps each show type to its fixed string code.
 */
package com.obronix.stat.mtd

//展示类型: 1,直播间展示；2,自动进房展示
enum class ForYouShowType(val code: String) {
    LIVE_ROOM("1"),
    AUTO_ENTER("2"),
}
