/*
 * Moves push notification details through an Intent and reports a push_click event when it is
 * opened. putPushExtras must fill the intent first, because onPushClickWithIntent reads the same
 * keys and returns early unless the report flag is set.
 */
package com.synomex.common.stat.mtd

import android.content.Intent
import com.obronix.im.im.model.CommonPushNotifyBinding
import com.synomex.base.utils.StringUtils
import app.log.LogHub
object StatMtdPushUtils : MtdEventHost {

    fun onPushClickWithIntent(intent: Intent) {
        val isNeedReport =
            intent.getBooleanExtra("need_report_push_notify_click", false)//是否需要上报点击
        if (!isNeedReport) {
            return
        }
        val id = intent.getStringExtra("push_id")//推送id
        val title = intent.getStringExtra("push_title")//推送标题
        val content = intent.getStringExtra("push_content")//推送内容
        val link = intent.getStringExtra("push_link")//推送链接
        LogHub.pushLog.i("推送通知栏点击：id = $id , title = $title, content = $content, link = $link")
        onMtdEvent {
            key {
                "push_click"
            }
            // When the extra is missing or empty, the parameter is skipped and the event carries
            // only its key.
            if (StringUtils.isNotEmpty(id)) {
                addParam { "push_id" to id }
            }
        }
    }

    fun putPushExtras(notifyPushId: String, pushNotify: CommonPushNotifyBinding, intent: Intent) {
        // Setting this flag is what makes both onAppStart and onPushClickWithIntent report.
        intent.putExtra("need_report_push_notify_click", true)
        intent.putExtra("push_id", notifyPushId)
        intent.putExtra("push_content", pushNotify.content)
        intent.putExtra("push_link", pushNotify.link)
        intent.putExtra("push_title", pushNotify.title)
    }

}
