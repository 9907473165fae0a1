/*
 * Collects account-ban events from the shared event bus while the calling coroutine runs. On such
 * an event, while no account dialog is up, it logs out and opens one restriction dialog whose
 * dismissal clears the activity field, so a later ban can open it again.
 */
package com.synomex.feature.main

import app.log.LogHub
import com.obronix.im.im.IMManager
import com.obronix.im.im.restricted.RestrictedDialog
import com.obronix.im.im.restricted.RestrictedType
import com.synomex.base.common.eventbus.AppBannerEvent
import com.synomex.common.eventbus.EventBus
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter

/**
 * 账号被封禁处理任务
 */
suspend fun MainActivity.handleAccountBanned() {
    // The bus carries other event types too; the filter is what lets the cast below succeed.
    EventBus.courseUnlockEvent
        .filter { it is AppBannerEvent }
        .collectLatest { value ->
            value as AppBannerEvent
            LogHub.networkLog().i("被封禁用户权限 MainActivity")
            // 若未展示限制对话框，则展示并处理后续操作
            if (restrictedDialogPrimary == null) {
                MainActivity.start(this@handleAccountBanned)
                IMManager.logout {}
                // 打开一个封禁类型为账号的限制对话框
                restrictedDialogPrimary =
                    RestrictedDialog.Launcher.open(
                        this@handleAccountBanned,
                        RestrictedType.TypeAccount
                    )?.apply {
                        // If open returns null, the field stays null and the next ban event tries
                        // again.
                        setOnDismissListener(RestrictDismissListener(this@handleAccountBanned))
                    }
            }
        }
}
