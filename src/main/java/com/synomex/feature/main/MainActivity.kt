package com.synomex.feature.main

import com.synomex.feature.main.ui.foryou.ForYouViewModel
import com.synomex.feature.main.ui.square.SquareViewModel
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.ad.BaseActivity2
import com.obronix.av.room.model.ShowCreateChatRoomDialogState
import com.obronix.stat.apm.ApmStatLaunchUtils
import com.synomex.feature.main.vm.MainUIViewModel
import kotlinx.coroutines.launch

/**
 * The main shell: the bottom tabs and their pages (MainActivityScaffold). Started by the splash and
 * by links with the extras tab_id (the tab's type: 0 square, 2 For You, 3 messages, 4 me,
 * 5 collect, 6 live), livet_tab_index (the live tab's sub-tab, -1 for none) and
 * create_chat_room_dialog_state.
 */
class MainActivity : BaseActivity2() {

    val mainUIViewModel: MainUIViewModel by viewModels()

    // The tab view models the shell hands events to (SignInNowHandler, the UI event collector); the
    // pages' viewModel() calls get the same instances from this activity.
    val squareViewModel = viewModels<SquareViewModel>()
    val forYouViewModel = viewModels<ForYouViewModel>()
    val collectViewModel = viewModels<com.synomex.feature.collect.CollectViewModel>()

    // The shell's dialogs: the forced update, and the account, room and live bans (one of each).
    var restrictedDialog: com.synomex.base.widget.dialog.simpleDialog.NormalDialog? = null
    var clipBoardCheckAuthDialog: com.synomex.feature.dialog.ClipBoardCheckAuthDialog? = null
    var restrictedDialogPrimary: com.obronix.im.im.restricted.RestrictedDialog? = null
    var restrictedDialogSecondary: com.obronix.im.im.restricted.RestrictedDialog? = null
    var restrictedDialogTertiary: com.obronix.im.im.restricted.RestrictedDialog? = null

    fun isActivityGone(): Boolean = isFinishing || isDestroyed

    override fun onCreate(savedInstanceState: Bundle?) {
        ApmStatLaunchUtils.recordStage(ApmStatLaunchUtils.LaunchStage.MAIN_ACTIVITY_START_CREATE)
        super.onCreate(savedInstanceState)
        // The stored-tab collector applies the stored tab at once (lifecycleScope runs it until it
        // suspends); the intent's tab_id is applied after it, so the link's tab wins.
        lifecycleScope.launch { MainActivityInitUiEventAccount(this@MainActivity).run() }
        selectTabOf(intent)
        setContent {
            MainActivityScaffold(this)
        }
        lifecycleScope.launch { runStartupTasks() }
        // The device signs in (or refreshes its token); the square list and For You load after it.
        lifecycleScope.launch { signInNow() }
        onCreateShell(savedInstanceState)
        ApmStatLaunchUtils.recordStage(ApmStatLaunchUtils.LaunchStage.MAIN_ACTIVITY_CREATED)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        selectTabOf(intent)
        onNewIntentShell(intent)
    }

    /** Selects the tab whose type the intent's tab_id names; an unknown id keeps the current tab. */
    private fun selectTabOf(intent: Intent) {
        val tabId = intent.getIntExtra("tab_id", -1)
        val item = mainUIViewModel.tabs.find { it.type == tabId } ?: return
        mainUIViewModel.setSelectTab(item.page, intent.getIntExtra("livet_tab_index", -1))
        showCreateChatRoomDialogOf(intent)
    }

    companion object {
        fun start(
            context: Context,
            tabId: Int = 0,
            liveTabIndex: Int = -1,
            createChatRoomDialogState: ShowCreateChatRoomDialogState = ShowCreateChatRoomDialogState.Hidden,
        ) {
            context.startActivity(intentOf(context, tabId, liveTabIndex, createChatRoomDialogState))
        }

        /** Starts the shell on the tab as the only activity of a new task. */
        fun startAndClearTask(context: Context, tabId: Int) {
            val intent = intentOf(context, tabId, -1, ShowCreateChatRoomDialogState.Hidden)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }

        private fun intentOf(
            context: Context,
            tabId: Int,
            liveTabIndex: Int,
            createChatRoomDialogState: ShowCreateChatRoomDialogState,
        ): Intent {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra("tab_id", tabId)
            intent.putExtra("livet_tab_index", liveTabIndex)
            intent.putExtra("create_chat_room_dialog_state", createChatRoomDialogState)
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }
    }
}
