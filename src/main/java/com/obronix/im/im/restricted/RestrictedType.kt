package com.obronix.im.im.restricted

/**
 * code is what the dialog's "type" argument carries; unknown codes are read as TypeAccount.
 */
enum class RestrictedType(val code: Int) {
    TypeAccount(1), // 账号
    TypeRoom(2),    // 房间
    TypeLive(3)     // 直播间
}
