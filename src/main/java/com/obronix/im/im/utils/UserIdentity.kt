/*
 * Maps each user identity to a fixed integer code, 0 through 3.
 */
package com.obronix.im.im.utils

enum class UserIdentity(val code: Int) {
    TYPE_NORMAL(0), //普通用戶
    TYPE_OFFICIAL(1), //官方用戶
    TYPE_COIN_DEALER(2), //金幣商
    TYPE_SYSTEM(3)
   ;
}
