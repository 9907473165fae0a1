/*
 * Reports a user_open_app_enter event at app launch and uses intent extras to tell a plain launch
 * from one opened through a notification, which putPushExtras in StatMtdPushUtils marks.
 */
package com.synomex.common.stat.mtd

import android.content.Intent

object StatMtdAppUtils : MtdEventHost {

    fun onAppStart(intent: Intent) {
        val isNeedReport =
            intent.getBooleanExtra("need_report_push_notify_click", false)//是否需要上报点击
        val id = intent.getStringExtra("push_id")//推送id
        //用户打开app，1 打开app 2 通知栏推送打开app
        val type = if (isNeedReport) "2" else "1"
        onMtdEvent {
            key {
                "user_open_app_enter"
            }
            addParam { "type" to type }
            // push_id is sent only when the launch came from a notification.
            if (isNeedReport) {
                addParam { "push_id" to id }
            }
        }

    }


}
