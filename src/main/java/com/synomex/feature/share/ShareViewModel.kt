/*
 * Runs a share dialog: it lists share targets, fetches a share link for the current video, and
 * sends that link, or the link with a captured screenshot, to the chosen platform. At construction
 * it starts the link request and installs a process-wide SDK error listener that turns failures
 * into toast events. The UI calls loadAllSharePlatform to fill shareItems, then onShare with the
 * tapped item. Every platform action except copying the link reads shareDialogBuilder, so the
 * builder must be set before onShare or those taps do nothing. Screenshot shares and saving all
 * read the same ScreenShotHolder bitmap.
 */
package com.synomex.feature.share

import androidx.lifecycle.viewModelScope
import com.jalnedor.mob_sdk.ShareImage
import com.jalnedor.mob_sdk.ShareSDKUnit
import com.synomex.ShortVideoApp
import com.synomex.StringResIds
import com.synomex.base.ext.saveBitmapToAlbum
import com.synomex.base.utils.ScreenShotHolder
import com.synomex.base.utils.StringResUtils
import com.synomex.base.grpc.GrpcManager
import com.synomex.common.stat.mtd.StatMtdVideoUtils
import com.synomex.ext.onSuccess
import com.synomex.feature.video.data.VideoDataHolder
import com.synomex.util.ClipboardUtils
import com.synomex.base.utils.ToastUtils
import viewmodel.BaseViewModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ShareViewModel : BaseViewModel<ShareEvent>() {
    /**
     * 分享数据构造
     */
    var shareDialogBuilder: ShareDialog.Builder? = null

    /**
     * Starts empty and is replaced as a whole by loadAllSharePlatform.
     */
    private val mutableShareItems = MutableStateFlow<List<ShareItemInfo>>(mutableListOf())
    val shareItems: Flow<List<ShareItemInfo>> = mutableShareItems.asStateFlow()

    /**
     * Stays empty if the request is skipped or fails, and share actions use whatever value it
     * holds at tap time.
     */
    private val shareLink = MutableStateFlow("")

    private val mutableUiState = MutableStateFlow(ShareUiState())
    val uiState = mutableUiState.asStateFlow()

    init {
        viewModelScope.launch {
            requestShareLink()
        }

        viewModelScope.launch {
            // The SDK keeps one listener for the whole process, so the owner is recorded to let
            // onCleared tell whether this instance's listener is still the installed one.
            errorListenerOwner = this@ShareViewModel
            ShareSDKUnit.setOnShareErrorListener { platform, code, msg ->
                sendEvent(ShareEvent.ShowToast(StringResUtils.getString(StringResIds.share_failed, code)))
            }
        }
    }

    fun setDialogVisible(isVisible: Boolean) {
        // update applies copy atomically, so the other ShareUiState fields are kept.
        mutableUiState.update { it.copy(isDialogVisible = isVisible)  }
    }

    override fun onCleared() {
        super.onCleared()
        // Only the instance that installed the current listener resets it, so clearing an older
        // view model after a newer one opened leaves the newer listener in place.
        if (errorListenerOwner === this) {
            errorListenerOwner = null
            ShareSDKUnit.setOnShareErrorListener { _, _, _ -> }
        }
    }

    private companion object {
        var errorListenerOwner: ShareViewModel? = null
    }

    private fun requestShareLink() {
        viewModelScope.launch {
            // Without video info or its cid no request is made and shareLink stays empty.
            val videoInfo = VideoDataHolder.videoInfo ?: return@launch
            val vid = videoInfo.cid ?: return@launch
            val episode = VideoDataHolder.episodeNum
            val response = GrpcManager.apiVideoService.getShareLink(vid, episode).execute()

            // Only a successful response writes the link; a failed one leaves the previous value.
            response.onSuccess {
                shareLink.value = it.data.shareLink
            }
        }
    }

    private fun saveImage(saveAlbumsOtherFunction: () -> Unit = {}) {
        // MainScope is separate from viewModelScope, so a save already started keeps running after
        // onCleared.
        MainScope().launch {
            ScreenShotHolder.getBitmap("screen_shot_mask")?.saveBitmapToAlbum(
                fileName = "obronix" + System.currentTimeMillis() + ".jpg",
                activity = ShortVideoApp.currentActivity() ?: return@launch,
            ) { uri ->
                if (uri != null) {
                    ToastUtils.show(StringResUtils.getString(StringResIds.image_saved))
                    // The extra callback runs only after a successful save in screenshot mode; in
                    // Normal mode the toast is the only effect.
                    val type = shareDialogBuilder?.shareDialogType
                    if (type is ShareDialogType.ShareDialogForScreenShot) {
                        saveAlbumsOtherFunction()
                    }
                }
            }
        }
    }

    private fun shareToFacebook() {
        // With no builder nothing is shared; the dialog type picks between a link-only share and
        // an image-plus-link share.
        shareDialogBuilder?.let { builder ->
            when (builder.shareDialogType) {
                is ShareDialogType.Normal -> ShareSDKUnit.shareLinkToFacebook(
                    shareLink = resolveShareLink(shareLink)
                )
                is ShareDialogType.ShareDialogForScreenShot -> {
                    // Because let is inline, this return leaves shareToFacebook itself, so without
                    // a stored screenshot nothing is sent.
                    val bitmap =
                        ScreenShotHolder.getBitmap("screen_shot_mask") ?: return
                    ShareSDKUnit.shareImageToFacebook(
                        shareLink = resolveShareLink(shareLink),
                        image = ShareImage.BitmapImage(bitmap)
                    )
                }
            }
        }
    }

    private fun shareToLink() {
        // The callback gets the link text, copies it, shows a toast and reports the share with the
        // argument 5.
        ShareSDKUnit.shareLinkToCopy(resolveShareLink(shareLink)) {
            ClipboardUtils.copy(it)
            sendEvent(ShareEvent.ShowToast(StringResUtils.getString(StringResIds.link_copied)))
            StatMtdVideoUtils.reportShare(5)
        }
    }

    private fun shareToMore() {
        shareDialogBuilder?.let { builder ->
            when (builder.shareDialogType) {
                is ShareDialogType.Normal -> {
                    // Only the link goes into the ShareLink event; the callback's imageUrl is
                    // dropped here, unlike in the screenshot branch.
                    ShareSDKUnit.shareLinkToMore(
                        shareLink = resolveShareLink(shareLink)
                    ) { shareLink, imageUrl ->
                        sendEvent(ShareEvent.ShareLink(shareLink = shareLink))
                    }
                }

                is ShareDialogType.ShareDialogForScreenShot -> {
                    val bitmap =
                        ScreenShotHolder.getBitmap("screen_shot_mask") ?: return
                    // Unlike the other platforms, the bitmap is passed without a ShareImage
                    // wrapper, and the link and imageUrl are sent as an event for the UI to
                    // handle.
                    ShareSDKUnit.shareImageToMore(
                        shareLink = resolveShareLink(shareLink),
                        image = bitmap,
                    ) { shareLink, imageUrl ->
                        sendEvent(ShareEvent.ShareLink(shareLink = shareLink, imageUrl = imageUrl))
                    }
                }
            }
        }
    }

    private fun shareToTwitter() {
        shareDialogBuilder?.let { builder ->
            when (builder.shareDialogType) {
                is ShareDialogType.Normal -> ShareSDKUnit.shareLinkToTwitter(
                    shareLink = resolveShareLink(shareLink)
                )
                is ShareDialogType.ShareDialogForScreenShot -> {
                    // Same early return as the Facebook path: no screenshot, no share.
                    val bitmap =
                        ScreenShotHolder.getBitmap("screen_shot_mask") ?: return
                    ShareSDKUnit.shareImageToTwitter(
                        shareLink = resolveShareLink(shareLink),
                        image = ShareImage.BitmapImage(bitmap)
                    )
                }
            }
        }
    }

    private fun shareToWhatsApp() {
        shareDialogBuilder?.let { builder ->
            when (builder.shareDialogType) {
                is ShareDialogType.Normal -> ShareSDKUnit.shareLinkToWhatsApp(
                    shareLink = resolveShareLink(shareLink)
                )
                is ShareDialogType.ShareDialogForScreenShot -> {
                    // Same early return as the Facebook path: no screenshot, no share.
                    val bitmap =
                        ScreenShotHolder.getBitmap("screen_shot_mask") ?: return
                    ShareSDKUnit.shareImageToWhatsApp(
                        shareLink = resolveShareLink(shareLink),
                        image = ShareImage.BitmapImage(bitmap)
                    )
                }
            }
        }
    }

    suspend fun loadAllSharePlatform(source: ShareSourceType) {
        // The order is fixed: WhatsApp, Facebook, Twitter, the source-specific item, then More.
        // For example, source Link with WhatsApp unavailable and Twitter available gives
        // [Facebook, Twitter, Link, More].
        val items = mutableListOf<ShareItemInfo>()
        ShareSDKUnit.ifWhatsAppAvailable {
            items.add(ShareItemInfo.WhatsApp)
        }
        items.add(ShareItemInfo.Facebook)
        ShareSDKUnit.ifTwitterAvailable {
            items.add(ShareItemInfo.Twitter)
        }

        when (source) {
            // Normal adds no item, so More directly follows the platform entries.
            ShareSourceType.Normal -> {  }

            ShareSourceType.Link -> {
                items.add(ShareItemInfo.Link)
            }

            ShareSourceType.ScreenShot -> {
                items.add(ShareItemInfo.SaveImage)
            }
        }
        items.add(ShareItemInfo.More)

        // A StateFlow drops a value equal to the current one, so rebuilding an identical list does
        // not notify collectors again.
        mutableShareItems.emit(items)
    }

    /**
     * saveAlbumsFunction is used only by SaveImage.
     */
    fun onShare(info: ShareItemInfo, saveAlbumsFunction: () -> Unit = {}) {
        when (info) {
            ShareItemInfo.Facebook -> {
                shareToFacebook()
            }
            ShareItemInfo.Twitter -> {
                shareToTwitter()
            }
            ShareItemInfo.WhatsApp -> {
                shareToWhatsApp()
            }
            ShareItemInfo.Link -> {
                shareToLink()
            }
            ShareItemInfo.More -> {
                shareToMore()
            }
            ShareItemInfo.SaveImage -> {
                saveImage(saveAlbumsOtherFunction = saveAlbumsFunction)
            }
        }
    }
}
