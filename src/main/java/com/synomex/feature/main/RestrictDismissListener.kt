/*
 * Clears the activity's account-ban dialog field on dismissal, letting handleAccountBanned open
 * another later.
 */
package com.synomex.feature.main

import android.content.DialogInterface

/**
 * 账号封禁对话框关闭时清除其引用
 */
class RestrictDismissListener(private val activity: MainActivity) :
    DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface) {

        activity.restrictedDialogPrimary = null
    }

}
