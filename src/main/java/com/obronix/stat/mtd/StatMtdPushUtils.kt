/*
 * Reports a push-notification click by reading push fields from the launching Intent, logging
 * them, and emitting a push_click event through onMtdEvent. The link comes from the caller's
 * argument, not from the Intent.
 */
package com.obronix.stat.mtd

import android.content.Intent
import com.obronix.stat.MtdTracker
import app.log.LogHub
object StatMtdPushUtils : MtdTracker {
    fun onPushClickWithIntent(intent: Intent, pusLink: String) {

        // Intents without this extra set to true are ignored, so they produce no log and no event.
        if (intent.getBooleanExtra("need_report_push_notify_click", false)) {

            val id = intent.getStringExtra("push_id")
            val type = intent.getStringExtra("push_type")
            val title = intent.getStringExtra("push_title")
            val content = intent.getStringExtra("push_content")
            val link = pusLink
            val cusPushId = intent.getStringExtra("cus_push_id")
            val cusPushType = intent.getStringExtra("cus_push_type")

            LogHub.defaultLogger()
                .i("推送通知栏点击：id = $id , title = $title, content = $content, link = $link , cusPushId$cusPushId cusPushType $cusPushType")
            onMtdEvent {
                key { "push_click" }
                // A null or empty push_id still sends push_click, but with only the key and no
                // parameters.
                if (!id.isNullOrEmpty()) {
                    addParam { "push_id" to cusPushId }
                    addParam { "type" to cusPushType }
                    addParam { "url" to link }
                }
            }
        }
    }
}
