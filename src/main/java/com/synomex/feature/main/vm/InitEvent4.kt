/*
 * Pushes each VIP status change from the account flow into the ads module's debug mode, whenever
 * that module can be found.
 */
package com.synomex.feature.main.vm

import app.navigation.AdsModuleService
import androidx.media3.extractor.text.a_2
import com.synomex.base.db.mkv.AccountFlowManager
import kotlinx.coroutines.flow.collectLatest
import app.log.LogHub
import app.service.ServiceRegistry

internal suspend fun MainUIViewModel.observeLoginVip() {
    AccountFlowManager.vipInfoFlow.collectLatest {
        // The ads module may be absent; a failed lookup is logged and skipped
        val service = try {
            ServiceRegistry.getService(AdsModuleService::class.java)
        } catch (e: Exception) {
            a_2.c(LogHub.mainLog(), "AdsModuleService获取失败,没有该模块", arrayOf<Any>(), e)
            null
        }
        // A null service from a failed lookup leaves debug mode unchanged for this emission.
        service?.setDebugMode(it.isVip)
    }
}
