/*
 * Handles a failed ApiResource call when room info is edited: it logs the current account uid with
 * the failure message, shows the failure through ApiResultUtils, and then reports false to the
 * callback.
 */
package com.obronix.av.room.presentation.screen.liveGaldeTo

import app.apiresult.ApiResultUtils
import app.log.LogHub
import com.lanvalix.cake.core.ApiResource
import com.synomex.base.db.mkv.AccountManager

class FailureCallbackAdapter(private val callback: (Boolean)->Unit) : (ApiResource.Failure) -> Unit {
    override fun invoke(failure: ApiResource.Failure) {
        LogHub.NetworkLog.i("操作人 ${AccountManager.getUid()} x编辑房间信息失败：${failure.msg}")
        ApiResultUtils.showFailure(failure)
        callback(false)
    }
}
