/*
 * Runs a one-to-one chat screen. It holds the message list, the peer's user info, the voice-record
 * UI state and the long-pressed message's tools as flows, and turns screen callbacks into
 * coroutines on viewModelScope. Text, picture and voice sends each create a message through the IM
 * SDK and show it locally. Media files are uploaded first. Every send ends in sendMessage, which
 * makes sure the C2C conversation exists and swaps the shown row for the completed message through
 * replaceMessage. The record gestures move voiceState and call changeRecordState, which sets up
 * the shared AudioRecorder, a one-second Timer and a one-minute timeout. Block, follow and
 * unfollow call the relation service and fold the returned status into UiState.
 */
package com.obronix.im.im.presentation.viewmodel

import app.navigation.AdsModuleService
import app.navigation.onVoiceRecordEvent
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.text.TextUtils
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.apiresult.ApiResultUtils
import app.log.LogHub
import com.obronix.grpc.model.relation.BanStatusBinding
import com.obronix.grpc.model.relation.FollowFanStatusBinding
import com.obronix.im.im.model.ChatMessageInfo
import com.obronix.im.im.model.ChatUserInfo
import com.obronix.stat.bean.SocialPrivateMsgShowSource
import com.obronix.stat.mtd.BlockUserPageType
import com.miledex.im.chat.presentation.voice.audio.AudioRecordResult
import com.lanvalix.cake.core.ApiResource
import com.lanvalix.gim.sdk.im.GimManagerImpl
import com.lanvalix.gim.sdk.im.GimMessageManagerImpl
import com.lanvalix.gim.sdk.im.MediaStorageDir
import com.lanvalix.gim.sdk.im.conversation.GimConversationManagerImpl
import com.lanvalix.gim.sdk.im.message.GimMediaProgressListener
import com.lanvalix.gim.sdk.im.message.MessageManager
import com.lanvalix.gim.sdk.model.message.GimMessage
import com.lanvalix.gim.sdk.model.message.TalkType
import com.lanvalix.gim.sdk.model.message.VoiceInfo
import com.lanvalix.gim.sdk.storage.Message
import com.synomex.common.eventbus.EventBus
import com.synomex.base.common.eventbus.SocialPageChange
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.db.mkv.ImChatInfo
import com.synomex.base.ext.withMain
import com.synomex.base.ext.withMainContext
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.grpc.UserRelationRepository
import com.synomex.base.utils.ResourceUtils2
import com.synomex.base.utils.ToastHelper
import com.synomex.protobuf.LiveRoomSession
import com.synomex.protobuf.PbRelationSvr.BlockScene
import com.synomex.protobuf.PbRelationSvr.FollowScene
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.runtime.MutableState
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.obronix.grpc.model.room.RoomSessionBinding
import kotlinx.coroutines.launch
import app.chat.applyLastMsgTime
import recordstate.RecordState
import voice.VoiceRecordState
import app.response.isRspHeadSuccess
import app.service.ServiceRegistry
import app.audio2.AudioPlayer
import voicerecord.AudioRecordListener
import recorder.AudioRecorder
import voicerecord.RecordTimeoutRunnable
import recorder.ElapsedTimerTask
import app.apiresult.handleBusinessError
import app.apiresult.handleResult
import com.lanvalix.gim.sdk.im.message.sendMessage
import com.lanvalix.gim.sdk.model.message.LocalFileInfo
import com.lanvalix.gim.sdk.model.message.PicType
import com.lanvalix.gim.sdk.model.message.Picture
import com.synomex.base.ext.withIoContext
import com.synomex.base.log.FileUploader
import com.synomex.base.log.UploadResult
import com.zalrimex.utils.ImageUtil
import im.message.send.sendPicture
import im.message.send.sendVoice
import java.io.File
import java.util.Timer
import java.util.concurrent.Executors

/**
 * An androidx ViewModel: everything launched on viewModelScope is cancelled when it is cleared,
 * and viewModelScope runs on the main dispatcher unless a launch names another.
 */
class ChatViewModel : ViewModel() {

    /**
     * Compose state for the text field. saveDraft reads it, and sendContentState hands out this
     * same instance, so the screen and the draft share one value.
     */
    val inputText = mutableStateOf("")

    private val messageStateHolder = MessageStateHolder()

    /**
     * The holder's own flow. replaceMessage and appendMessage always assign a new list to it
     * instead of changing the current one.
     */
    val messages = messageStateHolder.messages

    /**
     * A plain counter: bumpReloadTrigger raises it by one, so each bump gives the flow a new
     * value.
     */
    private val _reloadTrigger = MutableStateFlow(0)

    /**
     * The peer. It stays null until set through one of its aliases. Loads return early without it,
     * and the send paths fall back to the string "null" as session id.
     */
    private val _userInfo = MutableStateFlow<ChatUserInfo?>(null)

    val userInfo: StateFlow<ChatUserInfo?> = _userInfo.asStateFlow()

    private val _selectedMessage = MutableStateFlow<ChatMessageInfo?>(null)

    val selectedMessage: StateFlow<ChatMessageInfo?> = _selectedMessage.asStateFlow()

    private val _recordingFlag = MutableStateFlow(false)

    val recordingFlag: StateFlow<Boolean> = _recordingFlag.asStateFlow()

    /**
     * Runs ElapsedTimerTask each second while recording. Each Start replaces it, and
     * stopVoiceRecord, cancelVoiceRecord and onCleared cancel it and set it to null.
     */
    private var recordTimer: Timer? = null

    val relationRepository = UserRelationRepository()

    private val _toolInfo = MutableStateFlow<ToolInfo?>(null)

    val toolInfo: StateFlow<ToolInfo?> = _toolInfo.asStateFlow()

    private val _uiState = MutableStateFlow<UiState>(UiState())

    val uiStateFlow: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * No replay and no extra buffer: an emit with no collector is dropped, and with collectors it
     * suspends until each has taken the value.
     */
    private val _eventFlow = MutableSharedFlow<ChatEvent>()

    /** The same holders under the names the activity, the screen and the helpers use. */
    internal val messageStore get() = messageStateHolder
    internal val userInfoState get() = _userInfo
    /**
     * Both aliases return _userInfo itself, not the read-only view, so a write through either one
     * changes userInfo.
     */
    internal val userInfoBean get() = _userInfo
    val mutableUserInfo get() = _userInfo
    val mutableUiState get() = _uiState
    internal val uiState get() = _uiState
    internal val toolInfoState get() = _toolInfo
    internal val eventSink get() = _eventFlow

    /** The screen's own state: record mode, its one-off actions, scroll and keyboard requests. */
    internal val recordModeState = MutableStateFlow(false)
    /**
     * Room for eight pending actions, so a collector that falls a few actions behind does not make
     * emitters suspend.
     */
    internal val chatActions = MutableSharedFlow<ChatAction>(extraBufferCapacity = 8)
    internal val scrollToBottomTrigger = ScrollToBottomTrigger(messageStateHolder)
    /**
     * A counter, not a flag: hideMore adds one each time, so even repeated requests are new values
     * the screen can react to.
     */
    internal val hideSoftKeyboardState = MutableStateFlow(0)
    /**
     * Set only while openMore waits for the permission answer. onMicPermissionResult clears it
     * together with onMicDenied before running one of them.
     */
    internal var onMicGranted: (() -> Unit)? = null

    val eventFlow: SharedFlow<ChatEvent> = _eventFlow

     /**
      * A new state is applied only if it differs from the current one, except Idle, which always
      * passes. The state goes into UiState first; after that only Start does work. Stop and Cancel
      * only record the state, because onRecordEnd and onRecordCancel call stopVoiceRecord or
      * cancelVoiceRecord before them.
      */
     fun changeRecordState(newValue: RecordState) {
        if (_uiState.value.voiceRecordState != newValue ||  newValue == RecordState.Idle) {
            LogHub.chatLog().d("changeRecordState: $newValue")
            _uiState.update { it.copy(voiceRecordState = newValue) }
            when (newValue) {
                RecordState.Idle -> {

                }

                RecordState.Start -> {
                    // The lookup throws when no such service is registered. The exception is
                    // logged, the service becomes null and its callback is skipped, so recording
                    // still starts.
                    val adsModuleService = try {
                        ServiceRegistry.getService(AdsModuleService::class.java) as AdsModuleService
                    } catch (e: Exception) {
                        LogHub.appLog().e("AdsModuleService获取失败,没有该模块", e)
                        null
                    }
                    adsModuleService?.onVoiceRecordEvent(20)
                    AudioPlayer.stop()
                    changeRecording(true)
                    // onRecordTime copies the seconds into UiState.recordTime. onRecordFinished
                    // sends only when the result is not Cancel and a VoiceInfo came back, so a
                    // cancelled recording is dropped here.
                    val recordListener = object : AudioRecordListener {
                        override val viewModel get() = this@ChatViewModel

                        override fun onRecordTime(seconds: Int) {
                            _uiState.update { it.copy(recordTime = seconds) }
                        }

                        override fun onRecordFinished(result: AudioRecordResult, voiceInfo: VoiceInfo?) {
                            if (result != AudioRecordResult.Cancel && voiceInfo != null) {
                                sendVoice(voiceInfo)
                            }
                        }
                    }
                    // A Start while AudioRecorder is still recording only logs. The running
                    // recording keeps its listener, files and timer.
                    if (AudioRecorder.isRecording) {
                        LogHub.audioLog().i("正在录音， return")
                    } else {
                        AudioRecorder.listener = recordListener
                        // The wav name is also the voiceId the recording is known by. Both files
                        // are placed in the SDK's voice directory.
                        val pcmFileName = "msg_${System.currentTimeMillis()}.pcm"
                        AudioRecorder.voiceId = "msg_${System.currentTimeMillis()}.wav"
                        AudioRecorder.pcmFilePath = MediaStorageDir.voiceDir() + pcmFileName
                        AudioRecorder.wavFilePath = MediaStorageDir.voiceDir() + AudioRecorder.voiceId
                        // 16 kHz mono 16-bit PCM from the microphone
                        AudioRecorder.audioRecord = AudioRecord(
                            MediaRecorder.AudioSource.MIC,
                            16000,
                            AudioFormat.CHANNEL_IN_MONO,
                            AudioFormat.ENCODING_PCM_16BIT,
                            AudioRecorder.minBufferSize
                        )
                        LogHub.chatLog().d("startRecord: ${AudioRecorder.audioRecord?.state}")
                        // Set before the worker starts, so the isRecording guard above already
                        // rejects a second Start from this point.
                        AudioRecorder.isRecording = true
                        AudioRecorder.startTime = System.currentTimeMillis()
                        LogHub.audioLog().i("start to record audio, filePath: ${AudioRecorder.pcmFilePath}")
                        // Reset so the timer task counts this recording from zero.
                        AudioRecorder.elapsedMillis = 0L
                        val timerTask = ElapsedTimerTask()
                        AudioRecorder.progressTimer = timerTask
                        // Any earlier timer is cancelled before the new one is made, so only one
                        // ticks. Delay 0 and period 1000 ms run the task at once and then every
                        // second.
                        recordTimer?.cancel()
                        val timer = Timer()
                        recordTimer = timer
                        timer.scheduleAtFixedRate(timerTask, 0L, 1000L)
                        val recordRunnable = AudioRecorder.RecordRunnable()
                        // Each recording gets a new single-thread executor, which runs
                        // RecordRunnable off the main thread.
                        AudioRecorder.executor = Executors.newSingleThreadExecutor()
                        AudioRecorder.executor?.execute(recordRunnable)
                        val handler = AudioRecorder.mainHandler
                        // removeCallbacksAndMessages(null) drops everything pending on this
                        // handler, including an earlier recording's timeout, before the new
                        // timeout is posted.
                        handler.removeCallbacksAndMessages(null)
                        // recording stops automatically after one minute
                        handler.postDelayed(RecordTimeoutRunnable(), 60 * 1000L)
                    }
                }

                RecordState.Stop -> {

                }

                RecordState.Cancel -> {

                }
            }
        }
    }

   /**
    * Changes only the isRecording flag in UiState. AudioRecorder.isRecording is a separate flag,
    * set in changeRecordState.
    */
   fun changeRecording(newValue: Boolean) {
        LogHub.appLog().i("改变录音状态 changeRecording: $newValue")
        _uiState.update { it.copy(isRecording = newValue) }
    }

    /**
     * Runs deleteConversationJob on the IO dispatcher and passes it finishWork.
     */
    fun deleteConversation(conversationId: String, finishWork: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            deleteConversationJob(finishWork)
        }
    }

    fun deleteMessage(info: ChatMessageInfo) {
        viewModelScope.launch(Dispatchers.IO) {
            deleteMessageJob(info)
        }
    }

 /**
  * With no conversation for the session yet, one is created with the peer's avatar and an empty
  * list comes back, so a first chat shows no history. Otherwise up to 20 messages are fetched with
  * startTS as the anchor.
  */
 suspend  fun loadHistoryMessage(sessionId: String, startTS: Long): MutableList<GimMessage> {
        val conversation = GimConversationManagerImpl.isConversationExist(sessionId, TalkType.Talk_C2C)
        if (!conversation) {
            GimConversationManagerImpl.createConversation(
                sessionId,
                TalkType.Talk_C2C,
                _userInfo.value?.userInfo?.avatar,
                null,
            )

            return arrayListOf()
        }

        return GimMessageManagerImpl.fetchHistory(
            20,
            startTS,
            sessionId
        ).map { it }.toMutableList()
    }

    /**
     * Loads the next page of history. The anchor is the timestamp of the current first row, or 0
     * while the list is empty.
     */
    fun loadHistoryData() {

        viewModelScope.launch(Dispatchers.IO) {
            // Without a peer uid, nothing loads.
            val toUid = _userInfo.value?.uid ?: return@launch

            var startTS = 0L
            if (messages.value.isNotEmpty()) {
                startTS = messages.value.first().gimMsg.timestamp

            }

            val sessionId = _userInfo.value?.uid.toString()
            val msgArr = loadHistoryMessage(sessionId, startTS)
            // fewer than a full page means the start of the history is reached
            if (msgArr.size < 20) {

                // A row of type 100010 is added only if none is shown yet. The check looks at the
                // rows already in messages, not at msgArr.
                if (messages.value.firstOrNull {
                        it.gimMsg.elemType == 100010
                    } == null) {

                    // The row takes the current time when the page is empty, or else the last
                    // fetched message's timestamp. For example, 7 fetched messages are fewer than
                    // 20, so the row takes the 7th message's timestamp and is inserted at index 0.
                    val timeStamp = if (msgArr.isEmpty()) {
                        System.currentTimeMillis()
                    } else {
                        msgArr.last().timestamp
                    }

                    val latestStatusMsg = Message().apply {
                        msgType = 100010
                        timestamp = timeStamp
                        talkType = TalkType.Talk_C2C.code
                        sessionID = _userInfo.value?.uid.toString()

                    }

                    msgArr.add(0, GimMessage().createBy(latestStatusMsg))
                }
            }

            transformData(msgArr, true)
        }
    }

  /**
   * The session id is read at call time from the peer uid, with "0" when there is none. The job
   * then runs on viewModelScope's main dispatcher.
   */
  fun transformData(msgArr: MutableList<GimMessage>, isPull: Boolean) {
        val sessionId = (_userInfo.value?.uid ?: 0L).toString()
        viewModelScope.launch {
            transformDataJob(msgArr, sessionId, isPull)
        }
    }

    /**
     * Rows are matched by localMsgId, so the placeholder shown at send time is swapped for the
     * message the SDK finished. Every matching row is replaced. With no match, the same contents
     * are assigned back.
     */
    fun replaceMessage(message: GimMessage) {

        // The work is done on a copy, which is assigned once at the end, so collectors get one
        // update.
        val temp = ArrayList(messages.value)

        temp.forEachIndexed { index, v2Message ->
            if (v2Message.gimMsg.localMsgId == message.localMsgId) {

                val lastAt = ChatMessageInfo(message)
                if (temp.isNotEmpty()) {
                    lastAt.applyLastMsgTime(temp.size -1, temp)
                }
                temp[index] = lastAt
            }
        }

        messages.value = temp
    }

  /**
   * The new row goes at the end. applyLastMsgTime receives the index it will take, before the add:
   * with 3 rows that index is 3. The callers in this document switch to the main context before
   * calling.
   */
  fun appendMessage(message: GimMessage) {
        val temp = ArrayList(messages.value)

        val tempMessage = ChatMessageInfo(message)
        if (temp.isNotEmpty()) {
            tempMessage.applyLastMsgTime(temp.size, temp)
        }
        temp.add(tempMessage)

        messages.value = temp

        // The holder's count is raised only after the list is set, so the new row is already there
        // when the count changes.
        messageStateHolder.incrementCount()
    }

   fun sendTextMessage(text: String) {
        // Null or zero-length text returns at once. Text made only of spaces is still sent.
        if (TextUtils.isEmpty(text)) {
            return
        }

        viewModelScope.launch(Dispatchers.IO) {
            val uid = _userInfo.value?.uid
            // Without a peer, the session id is the literal string "null".
            val sessionId = uid?.toString() ?: "null"

            val message = GimMessageManagerImpl.createTextMessage(
                text,
                sessionId,
                GimManagerImpl.getCurrentUid(),
                TalkType.Talk_C2C,
                text,
                null, null, true, true
            )

            if (null != message) {
                // true shows the message at once through showMessage, before the SDK sends it.
                sendMessage(message, true)
            }
        }
    }

  fun sendImage(path: String) {
        viewModelScope.launch {
            sendImageJob(path)
        }
    }

 /**
  * Makes sure the C2C conversation exists. With flag true it shows the message on the main thread
  * first; media paths pass false because they appended it already. Then MessageManager sends it.
  * Upload progress and completion are posted on the EventBus on the main thread, and final
  * completion replaces the shown row.
  */
 suspend fun sendMessage(gimMessage: GimMessage, flag: Boolean) {

    val sessionId = _userInfo.value?.uid?.toString() ?: "null"

     val isSessionExist =  GimConversationManagerImpl.isConversationExist(sessionId, TalkType.Talk_C2C)

     if (!isSessionExist) {

         GimConversationManagerImpl.createConversation(
             userInfo.value?.uid?.toString() ?: "null",
             TalkType.Talk_C2C,
             _userInfo.value?.userInfo?.nickname,
             null,
         )
     }


    if (flag) {

        withMainContext {
            showMessage(gimMessage)
        }
    }
    MessageManager.sendMessage(
        gimMessage =  gimMessage,
        forkJoin = false,
        progressListener = object : GimMediaProgressListener() {
            override fun onGimMessagePrepare(gimMessage: GimMessage) {}
            override fun onGimMessageStart(gimMessage: GimMessage) {}
            override fun onGimMessageCompress(
                gimMessage: GimMessage,
                progress: Int
            ) {

            }

            override fun onGimMessageUpload(
                gimMessage: GimMessage,
                current: Int,
                total: Int
            ) {
                LogHub.appLog().i("onGimMessageUpload current :$current total :$total")
                // The progress event is posted on the main thread through withMain.
                withMain {

                    EventBus.post(SendMessageProgress(gimMessage, current, total))
                }
            }

            override fun onGimMessageUploadCompleted(gimMessage: GimMessage) {

                withMain {
                    EventBus.post(SendMessageCompleted(gimMessage, true))
                }
            }

            override fun onGimMessageCompleted(gimMessage: GimMessage) {
                // The SDK's finished message replaces the row with the same localMsgId, so the row
                // shows the sent state.
                replaceMessage(gimMessage)

            }
        }

    )
}

   /**
    * Runs reSend on the IO dispatcher.
    */
   fun resendMessage(gimMessage: ChatMessageInfo) {
        viewModelScope.launch(Dispatchers.IO) {
            reSend(gimMessage)
        }
    }

    fun fetchRelationBlockStatus(toUid: Long) {
        viewModelScope.launch {
            getRelationBlockStatus(toUid)
        }
    }

 fun queryRoomUserIsIn(uid: Long) {
        viewModelScope.launch {
            queryRoomUserIsInJob(uid)
        }
    }

    fun fetchUserInfo(uid: Long) {
        viewModelScope.launch {
            fetchUserInfoJob(uid)
        }
    }

    fun bumpReloadTrigger() {
        _reloadTrigger.value += 1
    }

    fun unBlockUser(toUid: Long) {
        viewModelScope.launch {
            unBlockUserJob(toUid)
        }
    }

    fun blockUser(toUid: Long) {
        viewModelScope.launch {
            // The source id applies only when the screen was opened from ChatToOtherPage; any
            // other source logs 0.
            val sourcePage = (_uiState.value.source as? SocialPrivateMsgShowSource.ChatToOtherPage)?.sourceId
                ?: 0L
            // The block click report (position CHAT_FOLLOW_OTHER_CLICK, result BLOCK, page type
            // BlockUserPageType.CHAT from sourcePage) is not sent: its position codes and reporter
            // (positionstat, mtdreport) exist nowhere in the tree.
            LogHub.appLog().i("blockUser: $toUid from $sourcePage, ${BlockUserPageType.CHAT}")

            val response = GrpcManager.relationService.blockUser(
                AccountManager.getUid(),
                toUid,
                BlockScene.BS_Unknown
            )
                .execute()
            // With false, handleResult runs this block on a successful call. isBlockUser becomes
            // true for RS_Banned or RS_Both_Banned, and following is cleared on any successful
            // head, whatever the ban status.
            ApiResultUtils.handleResult(response, false) { success ->
                LogHub.appLog().i("blockUser: $success")
                if (success.data.rspHead.isRspHeadSuccess()) {
                    _uiState.update {
                        it.copy(
                            isBlockUser = success.data.relationStatus == BanStatusBinding.RS_Banned.value || success.data.relationStatus == BanStatusBinding.RS_Both_Banned.value,
                            isFollowOther = false
                        )
                    }
                    ToastHelper.showToast(2131951887)
                }
            }
        }
    }

    fun followOther(toUid: Long) {
        viewModelScope.launch {
            val response =
                relationRepository.followOther(
                    toUid,
                    FollowScene.FollowScene_Chat_Detail_Page,
                    LiveRoomSession.newBuilder().build()
                )
            // Any result other than Success ends here without a message to the user.
            if (response !is ApiResource.Success) return@launch
            if (response.data.rspHead.isRspHeadSuccess()) {

                _uiState.update {
                    // isFollowOther is true only for FFS_Follow or FFS_FollowFans. Any other
                    // returned status keeps the follow banner shown.
                    it.copy(isFollowOther = response.data.relationStatus == FollowFanStatusBinding.FFS_Follow.value || response.data.relationStatus == FollowFanStatusBinding.FFS_FollowFans.value)
                }

                // Posts a SocialPageChange on the EventBus after a successful follow.
                EventBus.post(SocialPageChange())

                val sourcePage = (_uiState.value.source as? SocialPrivateMsgShowSource.ChatToOtherPage)?.sourceId
                    ?: 0L
                // The follow success report (position CHAT_FOLLOW_OTHER_CLICK) is not sent: see
                // blockUser.
                LogHub.appLog().i("followOther: $toUid from $sourcePage")

                ToastHelper.showToast(R.string.followed)
            } else {
                // When the head reports failure, handleBusinessError receives it, but only if the
                // head is not null.
                response.data.rspHead?.let {
                    ApiResultUtils.handleBusinessError(
                        it
                    )
                }
            }
        }
    }

    fun unFollowOther(toUid: Long) {
        viewModelScope.launch {
            val sourcePage = (_uiState.value.source as? SocialPrivateMsgShowSource.ChatToOtherPage)?.sourceId
                ?: 0L
            // The click is reported before the request, whatever its outcome.
            // The click report (position CHAT_FOLLOW_OTHER_CLICK, result CLICK) is not sent: see
            // blockUser.
            LogHub.appLog().i("unFollowOther: $toUid from $sourcePage")

            // The caller's uid is read from the stored user info here, while blockUser uses
            // AccountManager.getUid().
            val response = GrpcManager.relationService.unFollow(
                AccountManager.getUserInfoMkv().userInfo.uid,
                toUid,
                FollowScene.FollowScene_Chat_Detail_Page,
                LiveRoomSession.newBuilder().build()
            )
                .execute()
            ApiResultUtils.handleResult(response, false) { success ->
                if (success.data.rspHead.isRspHeadSuccess()) {
                    _uiState.update {
                        // The flag is recomputed from the returned status, so it stays true if the
                        // server still reports a follow.
                        it.copy(isFollowOther = success.data.relationStatus == FollowFanStatusBinding.FFS_Follow.value || success.data.relationStatus == FollowFanStatusBinding.FFS_FollowFans.value)
                    }
                } else {
                    success.data.rspHead?.let {
                        ApiResultUtils.handleBusinessError(
                            it
                        )
                    }
                }
            }

        }
    }

    /**
     * Runs uiEventIntent in a coroutine, so callers need not be suspend functions.
     */
    fun handleUiEvent(uiEvent: ChatMoreAction) {
        viewModelScope.launch {
            uiEventIntent(uiEvent)
        }
    }

    /**
     * The UI flag goes off, the too-short toast shows if asked for, the recorder is reset and the
     * timer stopped. Then the result becomes Cancel and the listener is removed, so this view
     * model no longer receives the recorder's callbacks.
     */
    fun cancelVoiceRecord(isTooShort: Boolean) {
        LogHub.chatLog().d("onCancelVoiceRecord: ")
        changeRecording(false)
        if (isTooShort) {
            ToastHelper.showText(ResourceUtils2.getString(2131951896))
        }
        LogHub.audioLog().i("cancel audio recorder")
        AudioRecorder.reset()
        recordTimer?.cancel()
        recordTimer = null
        AudioRecorder.result = AudioRecordResult.Cancel
        AudioRecorder.listener = null
    }

    /**
     * Works like cancelVoiceRecord, but keeps the listener and sets StopManually, so
     * onRecordFinished can still pass the voice on to sendVoice. It also notifies the ads service
     * with 100 when one is registered.
     */
    fun stopVoiceRecord() {
        LogHub.chatLog().d("onStopVoiceRecord: ")
        changeRecording(false)
        val adsModuleService = try {
            ServiceRegistry.getService(AdsModuleService::class.java) as AdsModuleService
        } catch (e: Exception) {
            LogHub.appLog().e("AdsModuleService获取失败,没有该模块", e)
            null
        }
        adsModuleService?.onVoiceRecordEvent(100)
        LogHub.audioLog().i("stop audio recorder")
        AudioRecorder.reset()
        recordTimer?.cancel()
        recordTimer = null
        AudioRecorder.result = AudioRecordResult.StopManually
    }

    /**
     * Recorder state is stopped and reset first; the voice is then sent on the IO dispatcher.
     */
    fun sendVoice(voiceInfo: VoiceInfo) {

        stopVoiceRecord()

        viewModelScope.launch(Dispatchers.IO) {
            sendVoiceJob(voiceInfo)
        }
    }

 /**
  * Drafts are keyed by the peer uid as a string, which is "null" without a peer. Empty input
  * removes the draft, and the item is assigned back to ImChatInfo.chatDraftItem so the change is
  * stored.
  */
 fun saveDraft() {

        val chatDraftItem = ImChatInfo.chatDraftItem

        if (inputText.value.isEmpty()) {
            chatDraftItem.chatDraftMap.remove((_userInfo.value?.uid).toString())
        } else {
            chatDraftItem.chatDraftMap[(_userInfo.value?.uid).toString()] = inputText.value
        }

        ImChatInfo.chatDraftItem = chatDraftItem
    }

 fun setToolInfo(toolInfo: ToolInfo) {
        _toolInfo.value = toolInfo
    }

    /**
     * The no-argument constructor sets isFollowOther to true, so isFinished hides the follow
     * banner until a relation call reports otherwise. source defaults to ChatToOtherPage(0).
     */
    data class UiState(
        val voiceRecordState: RecordState,
        val isRecording: Boolean,
        val recordTime: Int,
        val isBlockUser: Boolean,
        val chatMoreDialogShow: Boolean,
        val chatMoreDialogAnimState: Boolean,
        val isFollowOther: Boolean,
        val source: SocialPrivateMsgShowSource,
        /** The record button's gesture phase (ChatRecordView). */
        val voiceState: VoiceRecordState = VoiceRecordState.Idle,
        ) {
        constructor(): this(
            voiceRecordState = RecordState.Idle,
            isRecording = false,
            recordTime = 0,
            isBlockUser = false,
            chatMoreDialogShow = false,
            chatMoreDialogAnimState = false,
            isFollowOther = true,
            source = SocialPrivateMsgShowSource.ChatToOtherPage(0),
        )

        /** The follow banner shows until the peer is followed. */
        val isFinished: Boolean get() = isFollowOther

        /** The more sheet is composed (showDialog) and shown (dialogVisible). */
        val showDialog: Boolean get() = chatMoreDialogShow
        val dialogVisible: Boolean get() = chatMoreDialogAnimState
    }

    /**
     * Only the timer is stopped here. AudioRecorder's own state, executor and handler are left as
     * they are.
     */
    override fun onCleared() {
        recordTimer?.cancel()
        recordTimer = null
        super.onCleared()
    }

    companion object {
        /**
         * The request code openMore passes to requestPermissions for the microphone.
         */
        const val MIC_PERMISSION_REQUEST = 0x4d49
    }

    data class ChatEvent(
        val uiEvent: ChatMoreAction = ChatMoreAction.Init,
    )

    private suspend fun sendVoiceAppend(voiceMsg: GimMessage) {
        appendMessage(voiceMsg)
    }

    /**
     * 发送上传好的语音消息
     *
     * @param voiceMsg          语音消息对象
     * @param uploadResult      文件上传success结果
     */
    private suspend fun sendUploadedVoice(voiceMsg: GimMessage, uploadResult: UploadResult) {
        // The cast assumes a success; the only caller passes one. The uploaded file id is written
        // into the voice element and stored through the SDK. The message is then sent with false,
        // because it is already shown.
        voiceMsg.voiceElement?.updateFid((uploadResult as UploadResult.UploadSuccess).fileId)
        GimMessageManagerImpl.updateMessage(voiceMsg)
        sendMessage(voiceMsg, false)
    }

    /**
     * Sends a recorded voice: shown at once, its wav uploaded through the OSS, then sent with the
     * file id (sendUploadedVoice). A failed upload marks it failed.
     */
    internal suspend fun sendVoiceJob(voiceInfo: VoiceInfo) {
        // Without a peer, nothing is created or shown.
        val toUid = _userInfo.value?.uid?.toString() ?: return
        val voiceMsg = GimMessageManagerImpl.sendVoice(
            voiceInfo,
            toUid,
            GimManagerImpl.getCurrentUid(),
            TalkType.Talk_C2C,
            ResourceUtils2.getString2(R.string.Voice),
        ) ?: return
        withMainContext {
            sendVoiceAppend(voiceMsg)
        }
        val path = voiceInfo.path ?: return
        // The upload callback is not a suspend function, so each result starts its own IO
        // coroutine.
        FileUploader.upload(path) { result ->
            viewModelScope.launch(Dispatchers.IO) {
                if (result is UploadResult.UploadSuccess) {
                    sendUploadedVoice(voiceMsg, result)
                } else {
                    onUploadMediaFail(voiceMsg)
                }
            }
        }
    }


    // ---- ChatScreen (ChatScreenKt) reads and drives the chat through these.

    fun uiState(): StateFlow<UiState> = uiStateFlow

    fun chatUserInfo(): StateFlow<ChatUserInfo?> = userInfo

    fun events(): SharedFlow<ChatAction> = chatActions

    fun messageList(): StateFlow<List<ChatMessageInfo>> = messages

    fun recordMode(): StateFlow<Boolean> = recordModeState

    internal fun scrollToBottom(): ScrollToBottomTrigger = scrollToBottomTrigger

    fun hideSoftKeyboardTag(): StateFlow<Int> = hideSoftKeyboardState

    fun sendContentState(): MutableState<String> = inputText

    /**
     * An alias: follow runs followOther.
     */
    fun follow(uid: Long) = followOther(uid)

    /** Toggle(show) shows or hides the more sheet (title bar's more icon, the sheet's dismiss). */
    fun setLoading(action: ChatAction) {
        // Only Toggle does anything here; any other ChatAction is ignored.
        if (action is ChatAction.Toggle) {
            handleUiEvent(ChatMoreAction.ChatMoreDialogShow(action.show))
        }
    }

    /** A tap on the list or a tool: the message tools close and the keyboard hides. */
    fun hideMore() {
        dismissToolInfo()
        // The counter goes up on every call, so each tap asks again even if the keyboard was
        // already hidden.
        hideSoftKeyboardState.value += 1
    }

    fun loadMore() = loadHistoryData()

    fun sendText(text: String) {
        sendTextMessage(text)
    }

    fun sendPicture(path: String) = sendImage(path)

    /**
     * The mic icon: record mode needs the microphone. Granted, [onGranted] runs at once; else the
     * permission is asked for and the answer comes to onMicPermissionResult.
     */
    fun openMore(context: Context, onGranted: () -> Unit, onDenied: () -> Unit) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            onGranted()
            return
        }
        // A context that is not an Activity cannot ask for the permission, so onDenied runs at
        // once.
        val activity = context as? Activity ?: return onDenied()
        onMicGranted = onGranted
        onMicDenied = onDenied
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.RECORD_AUDIO), MIC_PERMISSION_REQUEST)
    }

    fun onMicPermissionResult(granted: Boolean) {
        // Both callbacks are cleared before one runs, so a second result without a new request
        // does nothing.
        val action = if (granted) onMicGranted else onMicDenied
        onMicGranted = null
        onMicDenied = null
        action?.invoke()
    }

    /** true: the input row turns into the record button; false: back to the text field. */
    fun onRecordPressed(recordMode: Boolean) {
        // Leaving record mode during a gesture cancels that recording before the input row
        // switches back.
        if (!recordMode && _uiState.value.voiceState != VoiceRecordState.Idle) {
            onRecordCancel()
        }
        recordModeState.value = recordMode
    }

    /** The finger is down on the record button: recording starts. */
    fun onRecordTap() {
        // Ignored unless the gesture is Idle. Pressed and Recording are set in the same call with
        // Start between them, so a StateFlow collector may only ever see Recording.
        if (_uiState.value.voiceState != VoiceRecordState.Idle) return
        updateVoiceState(VoiceRecordState.Pressed)
        changeRecordState(RecordState.Start)
        updateVoiceState(VoiceRecordState.Recording)
    }

    /** The finger moves: past the cancel distance the bin shows, back again the wave. */
    fun onRecordDrag(cancel: Boolean) {
        val state = _uiState.value.voiceState
        // A drag with no gesture in progress does nothing. Otherwise the state moves between
        // CancelHint and Recording each time.
        if (state == VoiceRecordState.Idle) return
        updateVoiceState(if (cancel) VoiceRecordState.CancelHint else VoiceRecordState.Recording)
    }

    /** The finger is lifted: the recording stops and, a second long or more, is sent. */
    fun onRecordEnd() {
        // voiceState goes back to Idle first, so a second end or cancel for the same gesture
        // returns at the guard. The recorder is stopped before the Stop state is recorded.
        if (_uiState.value.voiceState == VoiceRecordState.Idle) return
        updateVoiceState(VoiceRecordState.Idle)
        stopVoiceRecord()
        changeRecordState(RecordState.Stop)
    }

    /** Released over the bin (or the gesture was taken away): the recording is dropped. */
    fun onRecordCancel() {
        if (_uiState.value.voiceState == VoiceRecordState.Idle) return
        // Same order as onRecordEnd, but the recorder is cancelled with no too-short toast.
        updateVoiceState(VoiceRecordState.Idle)
        cancelVoiceRecord(false)
        changeRecordState(RecordState.Cancel)
    }

    private fun updateVoiceState(state: VoiceRecordState) {
        _uiState.update { it.copy(voiceState = state) }
    }

    // ---- The message rows' tools (long press) and clicks.

    val toolInfoFlow: StateFlow<ToolInfo?> get() = toolInfo

    fun selectMessage(message: ChatMessageInfo?) {
        // A null message still gives a ToolInfo that wraps null, which is not the same as clearing
        // it through dismissToolInfo.
        setToolInfo(ToolInfo(message))
    }

    fun dismissToolInfo() {
        _toolInfo.value = null
    }

    fun onEvent(event: Any) {
        // Both event kinds select their message. Any other event is ignored.
        when (event) {
            is ChatMessageActionEvent -> selectMessage(event.message)
            is VoiceClickEvent -> selectMessage(event.message)
        }
    }

    /** The room the peer is in (queryRoomUserIsIn), or null. */
    internal val selectedMessageState = MutableStateFlow<RoomSessionBinding?>(null)

    internal var onMicDenied: (() -> Unit)? = null

    /**
     * initEvent is launched once, when the view model is created.
     */
    init {
        viewModelScope.launch {
            initEvent()
        }
    }
}

// Shows the picture message locally first, then uploads the file and sends the message once the upload succeeds
internal suspend fun ChatViewModel.sendImageJob(path: String) {
    run {
        withIoContext {
            // Without a peer, toUid is the string "null".
            val toUid = userInfoBean.value?.uid.toString()
            // A path with no file behind it ends the job silently.
            val messageSet = File(path).takeIf { it.exists() } ?: return@withIoContext
            // The size array is read as index 0 for width and index 1 for height.
            val imageSize = ImageUtil.getImageSize(path)
            val picture = Picture(
                fid = "",
                name = messageSet.name,
                type = PicType.NORMAL,
                size = messageSet.length().toInt(),
                height = imageSize[1],
                width = imageSize[0],
                localFileInfo = LocalFileInfo(path)
            )
            val message = GimMessageManagerImpl.sendPicture(
                picture,
                toUid,
                GimManagerImpl.getCurrentUid(),
                TalkType.Talk_C2C,
                ResourceUtils2.getString2(R.string.chat_image),
            ) ?: return@withIoContext
            // Until the upload returns a file id, the fid holds the local path.
            message.pictureElement?.updateFid(path)
            withMainContext {
                appendMessage(message)
            }


            FileUploader.upload(path) { result ->
                when (result) {
                    // The failure is logged, and onUploadMediaFail runs in a new coroutine,
                    // because this callback cannot suspend.
                    UploadResult.Idle -> {

                        LogHub.getEffectLog().warn("图片上传阿里云失败，")

                        viewModelScope.launch { onUploadMediaFail(message) }

                    }

                    is UploadResult.UploadSuccess -> {

                        LogHub.getEffectLog()
                            .info("图片上传阿里云成功，result = $result")

                        // On the IO context the fid gets the uploaded id, the message is stored
                        // through the SDK and sent with false, because it is already shown. The
                        // row is then replaced on the main thread.
                        viewModelScope.launch {
                            withIoContext {
                                message.pictureElement?.updateFid(result.fileId)
                                GimMessageManagerImpl
                                    .updateMessage(message)
                                sendMessage(message, false)
                            }

                            withMainContext {
                                replaceMessage(message)
                            }
                        }

                    }

                    // Failure (FileUploader answers Idle for it) as Idle.
                    else -> viewModelScope.launch { onUploadMediaFail(message) }
                }
            }

        }
    }
}
