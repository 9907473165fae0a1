/*
 * Shows the message list full-screen in Compose with a back button that finishes the activity. It
 * sets dark status-bar icons and a navigation-bar colour through ImmersionBar, as ChatActivity
 * does but without keyboard handling.
 */
package com.obronix.im.im.presentation.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.obronix.im.im.presentation.viewmodel.MessageListViewModel
import com.obronix.im.im.presentation.widget.MessageListScreen
import com.gyf.immersionbar.ImmersionBar
import app.ad.BaseActivity2

class MessageListActivity : BaseActivity2() {
    private val viewModel by viewModels<MessageListViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ImmersionBar is configured before setContent, the same order ChatActivity uses.
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            navigationBarColor(2131099856)
            init()
        }
        setContent {
            MessageListScreen(showBackButton = true, onBackClick = { finish() })
        }
    }
}
