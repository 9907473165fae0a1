/*
 * Routes the relationList deep link to one of three main-module screens, chosen by the integer
 * query parameter type. The base handler runs first, then the service lookup and navigation happen
 * in a main-dispatcher coroutine and only when an activity is available. A type of 1 opens
 * friends, 2 opens home and 3 opens rank; any other value, including 0, the fallback given to
 * getIntQueryParam, does nothing.
 */
package com.synomex.scheme

import android.content.Context

import com.obronix.stat.mtd.DeeplinkSource

import app.deeplink2.AbstractSchemeHandler
import app.log.LogHub
import app.navigation.MainNavigator
import app.service.ServiceRegistry

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class RelationPageSchemeHandler : AbstractSchemeHandler() {

    override fun handle(context: Context?, url: String, source: DeeplinkSource) {
        super.handle(context, url, source)
        val type = getIntQueryParam(0, "type")
        // MainScope uses the main dispatcher, so the navigator calls run on the UI thread.
        MainScope().launch {
            activity?.let {
                if (type == 1) {
                    var config: MainNavigator? = null
                    // A failed service lookup is caught and logged, which leaves config null so
                    // that the openFriends call below is skipped instead of the exception escaping
                    // the handler.
                    try {
                        config = ServiceRegistry.getService(MainNavigator::class.java)
                    } catch (e: Exception) {
                        LogHub.mainLog.i("MainModuleService 获取失败")
                        e.printStackTrace()
                    }
                    config?.openFriends(it)
                }  else if (type == 2) {
                    // This is the same guarded lookup as for type 1, here ending in openHome.
                    var config: MainNavigator? = null
                    try {
                        config = ServiceRegistry.getService(MainNavigator::class.java)
                    } catch (e: Exception) {
                        LogHub.mainLog.i("MainModuleService 获取失败")
                        e.printStackTrace()
                    }
                    config?.openHome(it)
                }  else if (type == 3) {
                    var config: MainNavigator? = null
                    try {
                        config = ServiceRegistry.getService(MainNavigator::class.java)
                    } catch (e: Exception) {
                        LogHub.mainLog.i("MainModuleService 获取失败")
                        e.printStackTrace()
                    }
                    config?.openRank(it)
                }
            }
        }
    }

    override fun scheme(): String {
        return "videoweb://relationList"
    }
}
