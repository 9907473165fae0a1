/*
 * Runs post-login work in order: the default recharge load signal, an AB info refresh, then the IM
 * connect.
 */
package com.synomex.feature.db

import com.obronix.im.im.IMManager
import com.synomex.feature.abinfo.AbInfoUtils
import com.synomex.feature.recharge.RechargeHandlerHelper

internal suspend fun loginSuccessTasks() {
    RechargeHandlerHelper.emitLoadSignalDefault()
    AbInfoUtils.refreshAbInfo()
    IMManager.connect()
}
