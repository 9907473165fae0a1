/*
 * Backs a share dialog: on creation it requests a share link for the playing video and puts a
 * toast-sending handler into ShareHelper's shared error slot, which onCleared clears only if the
 * slot still holds it. loadAllSharePlatform checks the WhatsApp, Facebook and Twitter clients one
 * at a time, adds a SaveImage or Link entry depending on the tab state, always adds More, and
 * publishes the list to shareItems. onShareItemClick acts on the chosen item and on
 * dialogBuilder's shareDialogType: Normal dialogs share the link, and screenshot dialogs share the
 * stored screenshot along with the link. shareLink starts empty, so a click before the link
 * request finishes shares an empty string. dialogBuilder must be set before clicks, because a null
 * builder makes the platform and More branches do nothing.
 */
package com.synomex.feature.dialog.share

import androidx.lifecycle.viewModelScope
import cn.sharesdk.facebook.Facebook
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.twitter.Twitter
import cn.sharesdk.whatsapp.WhatsApp
import com.synomex.R
import com.synomex.base.app.ActivityStack
import com.synomex.base.databean.ShareItemInfo
import com.synomex.base.databean.TabIconState
import com.synomex.base.ext.ImageSaver2
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.ScreenshotStore
import com.synomex.base.utils.ResourceUtils2
import com.synomex.base.utils.ToastHelper
import com.synomex.feature.video.data.VideoDetailsDataSourceRepo
import app.apiresult.ApiResultUtils.awaitResult
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import app.share.ShareCallbackA
import app.share.ShareCallbackB
import app.share.ShareCallbackC
import app.share.DefaultErrorCallback
import app.share.ShareHelper
import app.share.ShareStyle
import viewmodel.BaseViewModel
import com.synomex.feature.share.ShareDialogType

class ShareViewModel : BaseViewModel<ShareEvent>(){
    /**
     * Alias of the base class's events property.
     */
    val shareEvents = events
    //分享平台
    val shareItems = MutableStateFlow<MutableList<ShareItemInfo>?>(ArrayList())
    /**
     * Drops null values, so collectors only ever receive lists.
     */
    val nonNullShareItems = shareItems.filterNotNull()

    /**
     * Stays empty until getShareLink's request succeeds; every share branch reads the current
     * value at click time.
     */
    val shareLink: MutableStateFlow<String> = MutableStateFlow("")  // 用于存储分享链接

    //分享弹窗的builder
    var dialogBuilder : ShareDialog.Builder? = null


    var pendingCount  = 0

    val loadingState = MutableStateFlow(ShareUiState(false))

    val uiState: StateFlow<ShareUiState> = loadingState.asStateFlow()  // 创建只读的 StateFlow

    /** The handler this view model put into ShareHelper's error slot; onCleared takes it out. */
    private var shareErrorCallback: ((Int, Throwable?) -> Unit)? = null

    /**
     * Both coroutines run on viewModelScope, so they are cancelled when the view model is cleared.
     */
    init {
        // 加载分享内容

        viewModelScope.launch {
            // 获取链接
            getShareLink()
        }

        //监听分享失败
        viewModelScope.launch {
            // The failing platform is formatted into the string resource; the Throwable argument
            // is ignored.
            ShareHelper.errorCallback = {platform,error ->
                sendEvent(ShareEvent.Toast(
                    ResourceUtils2.getFormattedStringSafe(
                        R.string.playback_download_error_code,
                        platform
                    ))
                )
            }
            // Reads the slot back so onCleared can compare identity against this exact lambda.
            shareErrorCallback = ShareHelper.errorCallback
        }
    }

    override fun onCleared() {
        super.onCleared()
        // A later share dialog may have put its own handler in the slot; only this one's is reset.
        if (ShareHelper.errorCallback === shareErrorCallback) ShareHelper.errorCallback = DefaultErrorCallback()
    }

    /**
     * Fetches only when the repository holds video info with a cid; otherwise shareLink stays
     * empty. It starts its own coroutine, nested inside the one launched in init.
     */
    private fun getShareLink() {
        viewModelScope.launch {

            val cid = VideoDetailsDataSourceRepo.videoInfo?.cid
            if (cid != null) {
                GrpcManager.getVideoService()
                    .getShareLink(cid, VideoDetailsDataSourceRepo.playingVid)
                    .execute()
                    .awaitResult(true) {success ->
                        shareLink.value = success.data.shareLink
                    }
            }
        }
    }


    //获取可用的分享平台列表
    suspend fun loadAllSharePlatform(
        saveImageState: TabIconState,
    ) {

        // Each suspendCancellableCoroutine block suspends until the callback resumes the
        // continuation passed to it as it, so the checks run WhatsApp, then Facebook, then
        // Twitter, and the list keeps that order. For example, if only the WhatsApp and Twitter
        // lambdas add their items and the state is Shown, the list becomes [WhatsApp, Twitter,
        // SaveImage, More].
        var list = ArrayList<ShareItemInfo>()
        suspendCancellableCoroutine {
            ShareSDK.getPlatform(WhatsApp.NAME).isClientValid(ShareCallbackC({ list.add(ShareItemInfo.WhatsApp) },it))

        }
        suspendCancellableCoroutine {
            ShareSDK.getPlatform(Facebook.NAME).isClientValid(ShareCallbackA({ list.add(ShareItemInfo.Facebook) },it))

        }
        suspendCancellableCoroutine {
            ShareSDK.getPlatform(Twitter.NAME).isClientValid(ShareCallbackB({ list.add(ShareItemInfo.Twitter) },it))
        }

        // Shown adds SaveImage, Hidden adds Link instead, and Loading adds neither.
        when (saveImageState) {
            TabIconState.Shown -> {
                list.add(ShareItemInfo.SaveImage)
            }

            TabIconState.Hidden -> {
                list.add(ShareItemInfo.Link)
            }

            TabIconState.Loading -> Unit
        }

        list.add(ShareItemInfo.More)

        // Assigning a new list publishes it to shareItems and to nonNullShareItems collectors.
        shareItems.value = list
    }

    /**
     * saveAlbumsFunction runs only after a SaveImage succeeds in a screenshot dialog.
     */
    fun onShareItemClick(info: ShareItemInfo,saveAlbumsFunction: () -> Unit) {
        when (info) {
            ShareItemInfo.Facebook -> {
                // A null builder or any other dialog type falls through to else and does nothing.
                when(dialogBuilder?.shareDialogType){
                    is ShareDialogType.Normal -> {
                        ShareHelper.shareToFacebook(shareLink.value)
                    }
                    is ShareDialogType.ShareDialogForScreenShot -> {
                        // If nothing is stored under this key, the share is skipped silently.
                        ScreenshotStore.load("screen_shot_mask")?.let {img->
                            ShareHelper.shareToFacebook(shareLink.value, "", ShareStyle.ShareStyleImage(img))
                        }
                    }
                    else -> {}
                }
            }

            ShareItemInfo.Twitter -> {
                when(dialogBuilder?.shareDialogType){
                    is ShareDialogType.Normal -> {
                        ShareHelper.shareToTwitter(shareLink.value)
                    }
                    is ShareDialogType.ShareDialogForScreenShot -> {
                        ScreenshotStore.load("screen_shot_mask")?.let {img->
                            ShareHelper.shareToTwitter(shareLink.value, "", ShareStyle.ShareStyleImage(img))
                        }
                    }
                    else -> {}

                }
            }

            ShareItemInfo.WhatsApp -> {
                when(dialogBuilder?.shareDialogType){
                    is ShareDialogType.Normal -> {
                        ShareHelper.shareToWhatsApp(shareLink.value)
                    }
                    is ShareDialogType.ShareDialogForScreenShot -> {
                        ScreenshotStore.load("screen_shot_mask")?.let {img->
                            ShareHelper.shareToWhatsApp(shareLink.value, "", ShareStyle.ShareStyleImage(img))
                        }
                    }
                    else -> {}

                }
            }

            ShareItemInfo.SaveImage -> {
                // Runs in a new MainScope instead of viewModelScope, so the save is not cancelled
                // when the view model is cleared.
                MainScope().launch {
                    ScreenshotStore.load("screen_shot_mask")?.let { bitmap ->
                        // 生成文件名
                        val fileName = buildString {
                            // A millisecond timestamp gives names such as
                            // "1234567890123clipbox.jpg", so saves made at different times get
                            // distinct names.
                            append(System.currentTimeMillis())
                            append("clipbox")
                            append(".jpg")
                        }

                        // 在点击事件中获取 TopActivity
                        val topActivity = ActivityStack.getTopActivity()

                        // With no top activity, nothing is saved and no toast is shown.
                        topActivity?.let {
                            ImageSaver2.saveToGallery(
                                context = topActivity,
                                bitmap = bitmap,
                                fileName = fileName,
                                onResult = { uri ->
                                    if (uri != null) {
                                        // A null uri gets neither the toast nor the callback.
                                        ToastHelper.show(ResourceUtils2.getString2(
                                            R.string.save_success))
                                        // dialogBuilder is read when the save finishes, not when
                                        // the item was clicked.
                                        when(dialogBuilder?.shareDialogType){
                                            is ShareDialogType.ShareDialogForScreenShot -> {
                                                saveAlbumsFunction()
                                            }
                                            else -> {}
                                        }
                                    }
                                },
                            )
                        }

                    }
                }

            }

            ShareItemInfo.Link -> {
                // ShareLinkCopyAction receives this view model as its argument.
                ShareHelper.shareWithCallback(shareLink.value,
                    extraFunction = ShareLinkCopyAction(this))
            }

            ShareItemInfo.More-> {
                // ShareHelper hands the share text (with the link) and the bitmap back at once; the
                // dialog saves the image and starts the system share (ShareEvent.Share).
                when (dialogBuilder?.shareDialogType) {
                    is ShareDialogType.Normal -> {
                        ShareHelper.shareWithBitmapCallback(shareLink.value) { text, bitmap ->
                            sendEvent(ShareEvent.Share(text, bitmap))
                        }
                    }
                    is ShareDialogType.ShareDialogForScreenShot -> {
                        // A missing screenshot skips the share; otherwise the bitmap is passed
                        // with an empty second argument.
                        ScreenshotStore.load("screen_shot_mask")?.let {
                            ShareHelper.shareWithBitmapCallback(shareLink.value, "", it) { text, bitmap ->
                                sendEvent(ShareEvent.Share(text, bitmap))
                            }
                        }
                    }

                    else -> {}
                }
            }

        }
    }





}
