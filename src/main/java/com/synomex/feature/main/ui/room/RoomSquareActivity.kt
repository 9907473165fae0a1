/*
 * Launches this activity through the companion object and, once it is created, shows
 * RoomViewScreen as its Compose content after an ImmersionBar call on the activity.
 */
package com.synomex.feature.main.ui.room

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import com.gyf.immersionbar.ImmersionBar
import com.safedk.android.utils.Logger

class RoomSquareActivity : BaseActivity() {
    companion object {
        fun startActivity2(context: Context) {
            val intent = Intent(context, RoomSquareActivity::class.java)
            startActivityLogged(context, intent)
        }

        /**
         * Logs the call before the null check, so a log entry is written even when a null intent
         * means no activity is started.
         */
        fun startActivityLogged(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs ahead of setContent, before any Compose content is shown.
        ImmersionBar.with(this, false).O()
        setContent {
            RoomViewScreen()
        }
    }
}
