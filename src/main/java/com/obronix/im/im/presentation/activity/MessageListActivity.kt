package com.obronix.im.im.presentation.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.obronix.im.im.presentation.viewmodel.MessageListViewModel
import com.obronix.im.im.presentation.widget.MessageListScreen
import com.gyf.immersionbar.ImmersionBar

/**
 * A chat list screen with a back button; tapping back closes this activity.
 */
class MessageListActivity : CountDownCompleteCallback() {
    private val viewModel by viewModels<MessageListViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).apply {
            c(true)
            g(2131099856)
            e()
        }
        setContent {
            MessageListScreen(showBackButton = true, onBackClick = { finish() })
        }
    }
}
