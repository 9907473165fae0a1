package com.synomex.feature.main.ui.me.accountInfo

import com.synomex.base.db.mkv.UserInfoMkv

/**
 * The account's red dot (a binding the user has not looked at yet), kept in the user's store and
 * cleared when the account list opens (written from its only caller, AccountInfoViewModel; no
 * built code sets it yet).
 */
fun UserInfoMkv.clearRedDot() {
    remove("account_info_red_dot")
}
