/*
 * Loads the main bottom tab configuration, suspending until the call returns.
 */
package com.synomex.feature.db

import com.synomex.base.databean.MainBottomTabConfigUtil

suspend fun collectTabConfig() {
    MainBottomTabConfigUtil.getMainBottomTabConfig()
}
