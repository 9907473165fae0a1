/*
 * Pre-fetches AB content tagged "refreshUserToken", then connects IMManager, in that order.
 */
package com.synomex.feature.db

import com.obronix.im.im.IMManager
import com.synomex.feature.abinfo.AbInfoUtils

private suspend fun refreshUserTokenAbInfo() {
    // 预拉AB内容
    AbInfoUtils.requestAbInfo("refreshUserToken")
    IMManager.connect()
}
