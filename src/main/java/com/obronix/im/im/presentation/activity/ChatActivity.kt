/*
 * Hosts a one-to-one chat screen in Compose, backed by a ChatViewModel. onCreate reads the
 * parcelled Builder from the "info" extra and seeds the view model with the peer uid, the source
 * and any saved draft, then loads history. onResume refreshes block status, profile and room
 * presence and records this uid as the open session in IMManager. onPause clears that record and
 * stops any voice recording. The draft is saved in both finish and onDestroy, and callers open the
 * chat through the companion start functions, which pack the Builder into the intent.
 */
package com.obronix.im.im.presentation.activity

import app.analytics.dsl.sendEvent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.ad.BaseActivity2
import com.obronix.im.im.IMManager
import com.obronix.im.im.model.ChatUserInfo
import com.obronix.im.im.presentation.viewmodel.ChatViewModel
import com.obronix.im.im.presentation.widget.ChatScreen
import com.obronix.stat.bean.SocialPrivateMsgShowSource
import com.gyf.immersionbar.ImmersionBar
import com.synomex.base.db.mkv.ImChatInfo
import com.synomex.base.widget.compose.ScaledContent
import kotlinx.coroutines.flow.update
import kotlinx.parcelize.Parcelize
import app.log.LogHub
import app.navigation.ChatroomEnterNavigator
import recordstate.RecordState
import app.service.ServiceRegistry

class ChatActivity : BaseActivity2() {

    val viewModel by viewModels<ChatViewModel>()
    /**
     * Peer uid taken from the Builder, 0 when the extra is missing, and reused by onResume for
     * every refresh.
     */
    private var userId = 0L

    override fun finish() {
        // Saved before super.finish, so closing through ChatScreen's back callback keeps the typed
        // input.
        viewModel.saveDraft()
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val builder = intent?.extras?.getParcelable<Builder>("info")
        // With no Builder the uid falls back to 0, and every call below still runs with that
        // value.
        viewModel.fetchRelationBlockStatus(builder?.uid ?: 0L)
        userId = builder?.uid ?: 0L
        val source = builder?.sourceFrom
        if (source != null) {
            viewModel.mutableUiState.update { it.copy(source = source) }
        }
        // Set before the draft lookup, which keys the draft map by this uid's string form, so uid
        // 42 reads the entry "42".
        viewModel.mutableUserInfo.value = ChatUserInfo(uid = userId)
        val chatDraftMap = ImChatInfo.chatDraftItem.chatDraftMap
        chatDraftMap[viewModel.userInfo.value?.uid.toString()]?.let {
            viewModel.inputText.value = it
        }
        // History loads once per creation; the later refreshes happen in onResume.
        viewModel.loadHistoryData()

        ImmersionBar.with(this).apply {
            keyboardEnable(true)
            statusBarDarkFont(true)
            navigationBarColor(2131099856)
            init()
        }

        // The fetch event is sent only when a source was passed in.
        // (social_private_msg_show, through app/tracking's UserInfoFetchAction, which is not in the
        // build: its event builder's parameter mappers are decompiled lambdas of another version.)
        source?.let {
            LogHub.chatLog().i("chat $userId opened from ${it.code}")
        }
        setContent {
            ScaledContent {
                ChatScreen(viewModel) { finish() }
            }
        }
    }

    override fun onDestroy() {
        viewModel.saveDraft()
        // A failed service lookup is logged and yields null, so the mode switch is skipped and
        // teardown still reaches super.onDestroy.
        val navigator = try {
            ServiceRegistry.getService(ChatroomEnterNavigator::class.java)
        } catch (e: Exception) {
            LogHub.logger().e(
                "AdsModuleService\u83b7\u53d6\u5931\u8d25,\u6ca1\u6709\u8be5\u6a21\u5757",
                e
            )
            null
        }
        navigator?.switchMode(100)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Cleared while the chat is in the background; onResume sets it back to userId.
        IMManager.openChatSessionUserId = ""
        // Any recording in progress is cancelled and the record state reset to Stop whenever the
        // screen leaves the foreground.
        viewModel.cancelVoiceRecord(false)
        viewModel.changeRecordState(RecordState.Stop)
    }

    override fun onResume() {
        super.onResume()
        viewModel.fetchRelationBlockStatus(userId)
        IMManager.openChatSessionUserId = userId.toString()
        viewModel.fetchUserInfo(userId)
        viewModel.queryRoomUserIsIn(userId)
    }

    /**
     * Travels as a Parcelable under the "info" extra key, the same key onCreate reads back.
     */
    @Parcelize
    class Builder(
        val uid: Long,
        val sourceFrom: SocialPrivateMsgShowSource
    ) : Parcelable

    /** The answer to openMore's microphone request. */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the microphone request code is forwarded. The grant counts only when the result
        // array is non-empty and every entry is granted, so an empty result, as from an
        // interrupted request, counts as a denial.
        if (requestCode == ChatViewModel.MIC_PERMISSION_REQUEST) {
            viewModel.onMicPermissionResult(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
        }
    }

    companion object {
        /** The window flags a caller gives the chat (none). */
        const val stableFlags = 0

        fun start(context: Context, build: Builder) = ChatActivityStarter.start(context, build)

        /** The chat with [uid], from no particular page. */
        fun start(context: Context, uid: Long) = start(context, Builder(uid, SocialPrivateMsgShowSource.DefaultPage))
    }

    object ChatActivityStarter {
        fun start(context: Context, build: Builder) {
            (Intent(context, ChatActivity::class.java)).apply {
                // The Builder is wrapped in a Bundle under "info", which matches the key onCreate
                // reads.
                val bundle = Bundle()
                bundle.putParcelable("info", build)
                this.putExtras(bundle)
                context.startActivity(this)
            }
        }
    }
}
