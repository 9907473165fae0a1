/*
 * Runs a one-shot image pick, optionally followed by a crop, and reports the chosen Uris to one
 * static callback. A caller goes through launchCrop, launchCropDefault or launchPick, which store
 * the callback and start this page with a Matisse config and optional crop extras. onCreate
 * registers two result launchers, asks for storage permission below Android 13, then opens
 * MediaSelectActivity. Its result goes to handleResult, which either returns the picked Uris or
 * starts UCropActivity, whose result comes back through cropImageLauncher.
 */
package com.synomex.base.widget.matisse

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Size
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.zalrimex.utils.AppContext
import com.zalrimex.utils.FileUtil
import com.synomex.base.R
import com.yalantis.ucrop.UCropActivity
import github.leavesczy.matisse.Matisse
import github.leavesczy.matisse.MediaResource
import github.leavesczy.matisse.MediaSelectActivity
import github.leavesczy.matisse.MediaType
import app.log.LogHub
import permissions.PermissionCallback
import permission.PermissionRequest
import app.ad.BaseActivity2
import java.io.File
import kotlin.math.max

/**
 * 图片选择页面
 * 支持：1:相册中选择
 */
class PictureSelectActivity : BaseActivity2() {

    /**
     * Both launchers are assigned in onCreate before any early return, so they exist again after a
     * recreation and a pending result can still be delivered.
     */
    lateinit var pickMediaLauncher: ActivityResultLauncher<Intent>
    lateinit var cropImageLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        pickMediaLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // A cancelled or failed pick reports null, which callers treat as nothing selected.
            if (it.resultCode != Activity.RESULT_OK) {
                callback?.onResult(null)
                finish()
                return@registerForActivityResult
            }

            @Suppress("DEPRECATION")
            handleResult(it.data?.getParcelableArrayListExtra(MediaSelectActivity.KEY_RESULT))
        }
        // A crop that comes back with its output Uri reports that one Uri; on every path this
        // page then closes.
        cropImageLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                val resultUri = it.data?.getParcelableExtra<Uri>("com.yalantis.ucrop.OutputUri")
                if (it.resultCode == Activity.RESULT_OK && resultUri != null) {
                    callback?.onResult(listOf(resultUri))
                }
                finish()
            }

        // launchCrop and launchPick both put the config under this key; without it the page closes
        // and the callback is never called.
        val matisse = intent.getParcelableExtra<Matisse>("matisse")

        if (matisse == null) {
            LogHub.getMainLog().e("选图页面缺少 matisse 字段")
            finish()
            return
        }

        // After a recreation the picker or crop screen is already open and its result arrives
        // through the re-registered launchers, so launching again here would open a second picker.
        if (savedInstanceState != null) {
            return
        }

        val intent = Intent(this, MediaSelectActivity::class.java).apply {
            putExtra("matisse", matisse)
        }

        // From Android 13 the picker is launched directly, without asking for
        // READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            pickMediaLauncher.launch(intent)
        } else {
            val permissionRequest = PermissionRequest(this)
            permissionRequest.addPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
            permissionRequest.request(object : PermissionCallback {
                // On denial the permission dialog is shown and the page finishes when it is
                // dismissed; the callback is not called on this path.
                override fun onDenied(
                    permissions: ArrayList<String?>,
                    never: Boolean
                ) {
                    StoragePermissionDialog.launch(this@PictureSelectActivity) {
                        finish()
                    }
                }

                override fun onRequestResult(permissions: ArrayList<String?>, all: Boolean) {
                    if (all) {
                        pickMediaLauncher.launch(intent)
                    } else {
                        StoragePermissionDialog.launch(this@PictureSelectActivity) {
                            finish()
                        }
                    }
                }
            })
        }

    }


    /**
     * callback is static, so it survives a configuration change and is cleared only when the page
     * is really finishing.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (isFinishing) {
            callback = null
        }
    }

    /**
     * Without need_crop every picked Uri is returned in the picker's order; with it only the first
     * item is cropped.
     */
    fun handleResult(result: ArrayList<MediaResource>?) {
        if (result.isNullOrEmpty()) {
            callback?.onResult(null)
            finish()
            return
        }

        val needCrop = intent.getBooleanExtra("need_crop", false)

        if (needCrop) {
            val first = result.first()
            // The match ignores case, so "image/GIF" is rejected too; the page closes with only a
            // log line and the callback gets nothing.
            if (first.mimeType.contains("gif", true) ||
                first.mimeType.contains("video", true)
            ) {
                LogHub.getMainLog()
                    .w("media.mimeType = ${first.mimeType}, media.uri = ${first.uri}")
                finish()
                return
            }

            val uri = first.uri

            // The defaults of 1024 match the size launchCropDefault passes, so a missing extra
            // still gives a square crop.
            val width = intent.getIntExtra("width", 1024)
            val height = intent.getIntExtra("height", 1024)

            val dir = if ("mounted" == Environment.getExternalStorageState()) {
                AppContext.get().externalCacheDir?.absolutePath.orEmpty()
            } else ""

            val tempDir = File(dir, "tmp")
                .also { FileUtil.ensureDir(it.absolutePath) }

            // The file name starts with the current time in milliseconds, so crops made at
            // different moments do not overwrite each other.
            val destinationUri = Uri.fromFile(
                File(
                    tempDir, "${System.currentTimeMillis()}crop.jpg"
                )
            )

            // This local intent shadows the activity's intent; the extras above were read earlier
            // from the activity's own.
            val intent = Intent().apply {
                val options = Bundle().apply {
                    putParcelable(
                        "com.yalantis.ucrop.InputUri",
                        uri
                    )
                    putParcelable(
                        "com.yalantis.ucrop.OutputUri",
                        destinationUri
                    )
                    // The aspect ratio is width to height, so a size of 1080 by 1920 asks for
                    // 9:16.
                    putFloat(
                        "com.yalantis.ucrop.AspectRatioX",
                        width.toFloat()
                    )
                    putFloat(
                        "com.yalantis.ucrop.AspectRatioY",
                        height.toFloat()
                    )
                    // Each side of the max output size is at least 10, so a width of 4 becomes 10
                    // while 1024 stays 1024.
                    putInt(
                        "com.yalantis.ucrop.MaxSizeX",
                        max(width, 10)
                    )
                    putInt(
                        "com.yalantis.ucrop.MaxSizeY",
                        max(height, 10)
                    )
                }

                val config =
                    Bundle().apply {
                        putString(
                            "com.yalantis.ucrop.UcropToolbarTitleText",
                            getString(
                                R.string.lang_crop
                            )
                        )
                        putBoolean(
                            "com.yalantis.ucrop.HideBottomControls",
                            true
                        )
                        putInt(
                            "com.yalantis.ucrop.ToolbarColor",
                            0xFF000000.toInt()
                        )
                        putInt(
                            "com.yalantis.ucrop.UcropToolbarWidgetColor",
                            0xFFFFFFFF.toInt()
                        )
                        putInt(
                            "com.yalantis.ucrop.StatusBarColor",
                            0xFF000000.toInt()
                        )
                    }
                // The look settings are merged into the same bundle, so UCropActivity gets
                // everything as plain extras.
                options.putAll(config)
                setClass(this@PictureSelectActivity, UCropActivity::class.java)
                putExtras(options)
            }
            cropImageLauncher.launch(intent)
        } else {
            callback?.onResult(result.map {
                it.uri
            })
            finish()
        }

    }

    interface SelectCallback {

        /**
         * 选择结果回调，list 为 null 时可作为未选择
         */
        fun onResult(list: List<Uri>?)

    }

    companion object {

        /**
         * Holds one callback at a time; a second launch before the first page finishes replaces
         * it, and results from either page then go to the latest one.
         */
        private var callback: SelectCallback? = null

        private val imageEngine = CoilImageEngine()

        /**
         * Both crop and plain pick offer only JPEG and PNG files.
         */
        private val mimeTypes = setOf("image/jpeg", "image/png")

        /**
         * The size sets both the crop aspect ratio and the max output size in pixels.
         */
        fun launchCrop(context: Context, size: Size, callback: SelectCallback) {

            val intent = Intent(context, PictureSelectActivity::class.java)

            // Only the first Matisse argument differs from launchPick, which passes the caller's
            // count there.
            intent.putExtra(
                "matisse", Matisse(
                    1,
                    imageEngine,
                    MediaType.MultipleMimeType(mimeTypes),
                    true,
                    null,
                    null
                )
            )
            intent.putExtra("need_crop", true)
            intent.putExtra("width", size.width)
            intent.putExtra("height", size.height)
            // Stored before the activity starts, because every path in onCreate and handleResult
            // reports through it.
            Companion.callback = callback

            ContextCompat.startActivity(context, intent, null)
        }

        fun launchCropDefault(context: Context, callback: SelectCallback) {
            launchCrop(context, Size(1024, 1024), callback)
        }

        fun launchPick(context: Context, count: Int, callback: SelectCallback) {

            val intent = Intent(context, PictureSelectActivity::class.java)
            intent.putExtra(
                "matisse", Matisse(
                    count,
                    imageEngine,
                    MediaType.MultipleMimeType(mimeTypes),
                    true,
                    null,
                    null
                )
            )
            Companion.callback = callback
            ContextCompat.startActivity(context, intent, null)
        }
    }
}
