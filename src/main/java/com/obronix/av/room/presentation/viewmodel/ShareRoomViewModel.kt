/*
 * Builds the state behind a room's share sheet. When a room is switched in, it checks three share
 * platforms for a usable client, always adds Link and More, and then fetches the room's share link
 * and text over gRPC. The item list, link and text are kept in state flows for the UI. A URL
 * source for the More item is emitted on a shared flow.
 */
package com.obronix.av.room.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import app.share.ShareCallbackA
import app.share.ShareCallbackB
import app.share.ShareCallbackC
import cn.sharesdk.facebook.Facebook
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.twitter.Twitter
import cn.sharesdk.whatsapp.WhatsApp
import com.obronix.av.room.RoomAccessor
import com.synomex.base.databean.ShareItemInfo
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.ClipboardUtils
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class ShareRoomViewModel() : BaseChatRoomViewModel(){

    val isSharing = createHolder(false)
    val isSharingFlow = this.isSharing.asStateFlow()

    val shareItems = MutableStateFlow(mutableListOf<ShareItemInfo>())
    val shareItemsFlow = this.shareItems.filterNotNull()

    /**
     * No replay or buffer is set, so emit suspends until the current collectors take the value,
     * and a value emitted while nothing collects is dropped.
     */
    val shareEvents = MutableSharedFlow<PlaybackSource>()
    val shareEventsFlow = this.shareEvents.asSharedFlow()

    /**
     * Both start empty, and a failed request leaves them unchanged, so an empty link is what
     * onShareClicked reads as not yet loaded.
     */
    val shareLink = MutableStateFlow("")
    val shareText = MutableStateFlow("")

    override fun onSwitchRoom(room: RoomAccessor) {
        this.viewModelScope.launch {
            // The three client checks suspend one after another, so the link request below starts
            // only once the item list is published.
            loadAllSharePlatform()

            getShareLink(room)
        }
    }

    fun getShareLink(avRoom: RoomAccessor) {
        viewModelScope.launch {
            // The request is keyed by the room's session, converted to its protobuf form.
            val roomSession = avRoom.getSession().toPbRoomSession()

            val request = GrpcManager.getRoomManagerService().getRoomShareLink(roomSession)

            val resource = request.execute()
            resource
                .handle(
                    { response ->
                        val data = response.data
                        // Link and text are both set from the same response, so they always come
                        // from the same reply.
                        this@ShareRoomViewModel.shareLink.value = data.shareLink
                        this@ShareRoomViewModel.shareText.value = data.shareText
                    },
                    { error ->

                    }
                )
        }
    }

    /**
     * The share sheet's item (written from its call in ShareDialogs): Link copies the room's share link, More hands it
     * to the system's share sheet (shareEvents, which the sheet collects); the platforms show only with their client.
     */
    fun onShareClicked(item: ShareItemInfo) {
        if (shareLink.value.isEmpty()) {
            // The link failed to load: ask for it again rather than share an empty one.
            currentRoom?.let { getShareLink(it) }
            return
        }
        when (item) {
            ShareItemInfo.Link -> ClipboardUtils.copyToClipboard(shareLink.value)
            // emitUrlSource is a suspend function, so it runs in a new coroutine and the click
            // handler returns at once.
            ShareItemInfo.More -> viewModelScope.launch { emitUrlSource(shareLink.value) }
            else -> {}
        }
    }

    suspend fun loadAllSharePlatform() {
        val shareItems = mutableListOf<ShareItemInfo>()

        // The coroutine suspends until the callback that holds the continuation resumes it, so the
        // platform checks never overlap.
        suspendCancellableCoroutine<Unit> {
            val whatsApp = ShareSDK.getPlatform(WhatsApp.NAME)
            whatsApp.isClientValid(ShareCallbackC({ shareItems.add(ShareItemInfo.WhatsApp) }, it))
        }
        suspendCancellableCoroutine<Unit> {
            val facebook = ShareSDK.getPlatform(Facebook.NAME)
            facebook.isClientValid(ShareCallbackA({ shareItems.add(ShareItemInfo.Facebook) }, it))
        }
        suspendCancellableCoroutine<Unit> {
            val twitter = ShareSDK.getPlatform(Twitter.NAME)
            twitter.isClientValid(ShareCallbackB({ shareItems.add(ShareItemInfo.Twitter) }, it))
        }

        // Link and More are always appended after any platform items: with only Facebook found,
        // for example, the list is Facebook, Link, More.
        shareItems.add(ShareItemInfo.Link)
        shareItems.add(ShareItemInfo.More)

        // The list is published once, as a new list, after every check has resumed.
        this.shareItems.value = shareItems
    }
}
