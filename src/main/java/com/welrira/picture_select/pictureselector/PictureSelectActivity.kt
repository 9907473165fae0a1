/*
 * Opens either a preview or a permission-checked media picker and reports the chosen paths through
 * one static callback. start refuses to launch while a callback is stored; otherwise it launches
 * this activity and then stores the callback. onCreate either starts a preview with request code
 * 25, when a non-empty image list is passed, or requests read-media permissions and opens
 * ImageSelector with request code 1000. onActivityResult handles both codes: a video path wins
 * over image paths, content URIs become file paths, and a cancel gives null. finish, and onDestroy
 * when finishing, clear the callback so the next start can run.
 */
package com.welrira.picture_select.pictureselector

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import com.zalrimex.base.BaseActivity
import com.zalrimex.utils.DeviceUtil
import com.zalrimex.utils.MethodCompat
import com.zalrimex.utils.PermissionHelper
import com.zalrimex.utils.UriUtil
import com.synomex.base.utils.SdkVersionUtil
import app.log.LogHub
import com.safedk.android.utils.Logger
import java.io.Serializable
import libx.tape.matisse.ImageSelector
import libx.tape.matisse.MimeType
import libx.tape.matisse.filter.GifSizeFilter

class PictureSelectActivity : BaseActivity() {

    companion object PictureSelectLauncher {
        /**
         * Shared by all instances; a non-null value means a selection flow is pending.
         */
        private var selectedCallback: OnSelectedCallback? = null

        fun start(
            context: Context,
            imageSize: Int = 1,
            cropOption: ImageSelector.CropOption? = null,
            showGif: Boolean = true,
            showVideo: Boolean = false,
            initCamera: Boolean = false,
            callback: OnSelectedCallback
        ) {
            // A second call while a flow is pending only logs, and its callback is never called.
            if (selectedCallback != null) {
                LogHub.pictureLog().w("mSelectedCallback=$selectedCallback")
                return
            }

            val intent = Intent().apply {
                setClass(context, PictureSelectActivity::class.java)
                putExtra("image_size", imageSize)
                // May be null; onCreate reads it back and forwards it in the selector bundle.
                putExtra("CropOption", cropOption)
                putExtra("show_video", showVideo)
                putExtra("show_gif", showGif)
                putExtra("init_camera", initCamera) // 初始化页面，是否显示相机页
            }
            startActivityWithMethodCompat(context, intent)
            // Stored only after a launch was requested, so a refused call above leaves the pending
            // callback untouched.
            selectedCallback = callback
        }

        // Logs the call, then starts the activity unless the intent is null.
        fun startActivityWithMethodCompat(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Lcom/zalrimex/utils/MethodCompat;->startActivity(Landroid/content/Context;Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            MethodCompat.startActivity(context, intent)
        }
    }

    private var cropOption: ImageSelector.CropOption? = null

    interface OnSelectedCallback: Serializable {
        // NOTE: called with null if canceled.
        fun onSelected(selected: List<String>?)
    }

    /**
     * Clears the shared callback on every finish. Each result path below calls the callback first
     * and then finish.
     */
    override fun finish() {
        selectedCallback = null
        super.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 25 comes from the preview and 1000 from the selector, both started in onCreate; any
        // other code is ignored and the activity stays open.
        if ((requestCode == 25) || (requestCode == 1000)) {
            if (resultCode == RESULT_OK && data != null) {
                var videoPath = data.getStringExtra("extra_result_video_path")
                // Turns null into "" so the emptiness check falls through to the image branch.
                videoPath = videoPath ?: ""
                if (!TextUtils.isEmpty(videoPath)) {
                    LogHub.pictureLog().i("videoPath: $videoPath")
                    selectedCallback?.onSelected(listOf(videoPath))
                } else {
                    var selectedImage = ImageSelector.obtainPathResult(data)
                    // A missing result becomes an empty list, so the callback gets an empty list
                    // rather than the null used for a cancel.
                    selectedImage = if (selectedImage == null) ArrayList() else selectedImage
                    selectedImage.forEachIndexed { i, s ->
                        if (!TextUtils.isEmpty(s)) {
                            if (s.startsWith("content://")) {
                                selectedImage[i] = UriUtil.getRealPathFromUri(getContext(), Uri.parse(s))
                            }
                        }
                    }
                    LogHub.pictureLog().i("selectedImage: $selectedImage")
                    selectedCallback?.onSelected(selectedImage)
                }
            } else {
                LogHub.pictureLog().w("requestCode=$requestCode; resultCode=$resultCode")
                // A non-OK result or missing data reports null, as for a cancel.
                selectedCallback?.onSelected(null)
            }
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val imageList = intent.getStringArrayListExtra("image_list")
        // start never puts "image_list", so launches through start always take the picker branch.
        if (imageList != null && imageList.size > 0) {
            val currentIndex = intent.getIntExtra("image_index", 0)
            val isVideo = intent.getBooleanExtra("image_preview", false)
            ImageSelectorPreviewActivity.startPreview(
                activity,
                imageList,
                currentIndex,
                25,
                isVideo
            )
        } else {
            val imageSize = intent.getIntExtra("image_size", 1)
            // Reads null when no crop option was passed.
            cropOption = intent.getSerializableExtra("CropOption") as ImageSelector.CropOption?
            val showVideo = intent.getBooleanExtra("show_video", false)
            val initCamera = intent.getBooleanExtra("init_camera", false) // 初始化页面，是否显示相机页
            LogHub.pictureLog().i("onCreate: $showVideo $initCamera")

            // On Android 13 and later, asks for READ_MEDIA_IMAGES, plus READ_MEDIA_VIDEO when
            // showVideo is set; on earlier versions, asks for READ_EXTERNAL_STORAGE.
            PermissionHelper.doWithPermissionCheckedAndRequest(this@PictureSelectActivity, if (SdkVersionUtil.isAtLeastTiramisu()) {
                if (showVideo) {
                    arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO
                    )
                } else {
                    arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES
                    )
                }
            } else {
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            },
                object : PermissionHelper.CommonCheckTipCallback2() {
                    override fun onPermissionGranted() {
                        val bundle = Bundle().apply {
                            putSerializable("CropOption", cropOption)
                            putBoolean("show_video", showVideo) // 是否显示视频标签页
                            putBoolean("init_camera", initCamera) // 初始化页面，是否显示相机页
                        }
                        // Numbered selection is on only when more than one item is allowed:
                        // imageSize 1 gives single pick, and 9 gives numbered picks up to 9.
                        // Capture is off, the GIF filter's size limit is 10 * 1024 * 1024 bytes,
                        // and the result returns with request code 1000 to onActivityResult.
                        ImageSelector.from(this@PictureSelectActivity)
                            .choose(getMimeTypes(), true)
                            .showSingleMediaType(true)
                            .countable(imageSize > 1)
                            .maxSelectable(imageSize)
                            .addFilter(GifSizeFilter(120, 120, 10 * 1024 * 1024))
                            .gridExpectedSize(DeviceUtil.dip2px(120))
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                            .thumbnailScale(0.85f)
                            .theme(libx.tape.matisse.R.style.Matisse_Dracula)
                            .imageEngine(Engine.DefaultImageEngine())
                            .capture(false)
                            .forResult(
                                1000,
                                bundle,
                                ImageSelectorActivity::class.java.name
                            )
                    }

                    // On denial the callback gets null when the dialog is dismissed, then the
                    // activity finishes, which clears it.
                    override fun onUserOnceDenied(lackedPermissions: Array<String>) {
                        LogHub.pictureLog().w("lackedPermissions=$lackedPermissions")
                        PermissionHelper.showPermSetDialog(
                            this@PictureSelectActivity,
                            false,
                            *lackedPermissions
                        ).setOnDismissListener {
                            selectedCallback?.onSelected(null)
                            finish()
                        }
                    }
                })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears only when truly finishing, so a destroy for a configuration change keeps the
        // pending callback.
        if (isFinishing) {
            selectedCallback = null
        }
    }

    /**
     * Starts from all image types and drops GIF and WEBP unless "show_gif" is true. Here the extra
     * defaults to false, while start itself defaults showGif to true.
     */
    fun getMimeTypes(): Set<MimeType> {
        return MimeType.ofImage().apply {
            // 根据是否选gif类型，显示GIF标签
            if (!intent.getBooleanExtra("show_gif", false)) {
                remove(MimeType.GIF)
                remove(MimeType.WEBP)
            }
        }
    }
}
