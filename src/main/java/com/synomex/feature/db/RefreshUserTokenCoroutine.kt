/*
 * Runs post-token-refresh work in order: the recharge load signal, an AB info refresh, then the IM
 * connect.
 */
package com.synomex.feature.db

import com.obronix.im.im.IMManager
import com.synomex.feature.abinfo.AbInfoUtils
import com.synomex.feature.recharge.RechargeHandlerHelper

internal suspend fun refreshUserTokenTasks() {
    RechargeHandlerHelper.emitLoadSignalDefault()
    AbInfoUtils.refreshAbInfo()
    IMManager.connect()
}
