/*
 * Runs one of two navigation actions when called as a plain no-argument function, so it can be
 * passed wherever a click handler of that shape is expected. The type given at construction picks
 * the branch on every call.
 */
package com.obronix.im.information

import android.content.Context
import android.content.Intent
import com.synomex.feature.main.ui.setting.SettingActivity
import com.safedk.android.utils.Logger
import app.log.LogHub
import mainmodule.MainModuleService
import app.service.ServiceRegistry

//提供了2种类型的动作：0 交给 MainModuleService 处理，其它跳转设置页
class ActionHandler(private val context: Context, private val type: Int) : () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> {
                // A failed registry lookup is logged and turned into null, so the action then does
                // nothing instead of throwing.
                val service = try {
                    ServiceRegistry.get(MainModuleService::class.java)
                } catch (e: Exception) {
                    LogHub.mainLog.i("MainModuleService 获取失败")
                    e.printStackTrace()
                    null
                }
                service?.openProfile(context)
            }

            else -> {
                startActivitySafely(context, Intent(context, SettingActivity::class.java))
            }
        }
    }

    companion object {
        /**
         * A null intent is ignored. Otherwise the activity is started from whatever context the
         * handler was built with.
         */
        private fun startActivitySafely(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }
}
