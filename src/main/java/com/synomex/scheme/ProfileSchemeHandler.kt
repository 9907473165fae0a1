package com.synomex.scheme

import app.deeplink2.AbstractSchemeHandler
import app.log.LogHub
import app.navigation.MainNavigator
import app.service.ServiceRegistry
import com.obronix.stat.mtd.DeeplinkSource

class ProfileSchemeHandler : AbstractSchemeHandler() {

    override fun scheme(): String {
        return "videoweb://profile"
    }

    override fun handle(context: android.content.Context?, url: String, source: DeeplinkSource) {
        super.handle(context, url, source)
        val uid = getLongQueryParam("uid")
        val enterFrom = getIntQueryParam(0, "source")
        // A zero or negative uid ends handling before any activity or service lookup.
        if (uid <= 0) {
            return
        }
        val activity = getActivity() ?: return

        // A failed lookup is logged and yields null, so openRoom is skipped instead of the
        // exception propagating.
        val mainModuleNavigator: MainNavigator? = try {
            ServiceRegistry.getService(MainNavigator::class.java)
        } catch (e: Exception) {
            LogHub.main.i("MainModuleService 获取失败")
            e.printStackTrace()
            null
        }
        mainModuleNavigator?.openRoom(
            activity = activity, uid = uid, enterFrom = enterFrom
        )
    }
}
