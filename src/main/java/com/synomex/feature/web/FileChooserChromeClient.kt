/*
 * Adapts web content events to the hosting fragment. Page progress drives the progress bar width,
 * titles fill the toolbar, and image picks, microphone requests and file chooser calls are bridged
 * to Android activities and runtime permissions. State is shared through the fragment:
 * filePathCallback holds the page's pending chooser callback, mCurrentPhotoPath the camera output
 * URI, and pendingPermissionRequest the web permission request awaiting a runtime answer. The
 * chooser activity and the RECORD_AUDIO request both use request code 1.
 */
package com.synomex.feature.web

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.synomex.databinding.FragmentWebviewBinding
import app.log.LogHub
import java.io.File
import java.io.IOException

class FileChooserChromeClient(
    private val fragment: WebViewFragment
) : NoOpWebListener() {

    override fun onProgressChanged(progress: Int) {
        val layoutParams = fragment.progressBar.layoutParams
        // At 100 the background is hidden and the width is left as is. Otherwise the width scales
        // with the measured background: 400 px at 25 gives 400 * 25 / 100 = 100. An unmeasured
        // width of 0, or progress 0, uses a fixed 100 instead.
        if (progress == 100) {
            fragment.rlProgressBg.visibility = View.GONE
        } else {
            fragment.rlProgressBg.visibility = View.VISIBLE
            val backgroundWidth = fragment.progressBackgroundWidth
            if (backgroundWidth != 0 && progress != 0) {
                layoutParams.width = backgroundWidth * progress / 100
            } else {
                layoutParams.width = 100
            }
            fragment.progressBar.layoutParams = layoutParams
        }
    }

    override fun onReceivedTitle(title: String?) {
        val binding = fragment.viewBinding
        // 参数中的非空标题优先于网页标题
        binding.tvToolbarTitle.text =
            fragment.arguments?.getString("TITLE")?.takeIf { !it.isBlank() }
                ?: title
    }

    /**
     * type and flag are only logged. The chooser always offers gallery images, and adds a camera
     * capture entry only when a camera activity resolves and the output file was created.
     */
    override fun openImageChooser(type: String, flag: Boolean) {
        LogHub.getMainLog().i("openImageChooserActivity: $type, $flag")
        var captureIntent: Intent? = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (captureIntent!!.resolveActivity(fragment.requireActivity().packageManager) != null) {
            var file: File? = null
            try {
                file = fragment.createImageFile()
                // The extra carries whatever mCurrentPhotoPath holds at this point, before it is
                // replaced by the content URI below.
                captureIntent.putExtra("PhotoPath", fragment.mCurrentPhotoPath)
            } catch (e: IOException) {
                LogHub.getMainLog().e("Image file creation failed ${e.message}")
            }
            if (file != null) {
                val authority = "${fragment.requireContext().packageName}.fileProvider"
                val photoUri = FileProvider.getUriForFile(fragment.requireContext(), authority, file)
                fragment.mCurrentPhotoPath = photoUri.toString()
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)

                // Every activity that can handle the capture intent is granted read and write
                // access to the URI, since the chooser may hand the intent to any of them.
                val resInfoList = fragment.requireActivity().packageManager
                    .queryIntentActivities(captureIntent, 0)
                for (resolveInfo in resInfoList) {
                    val packageName = resolveInfo.activityInfo.packageName
                    fragment.requireActivity().grantUriPermission(
                        packageName,
                        photoUri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    )
                }
            } else {
                captureIntent = null
            }
        } else {
            captureIntent = null
        }
        val galleryIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).apply {
            this.type = "image/*"
        }
        // An empty array leaves the chooser with gallery pickers only.
        val intentArray = if (captureIntent != null) arrayOf(captureIntent) else arrayOf<Intent>()
        val intentChooser = Intent(Intent.ACTION_CHOOSER).apply {
            putExtra(Intent.EXTRA_INTENT, galleryIntent)
            putExtra(Intent.EXTRA_TITLE, "Image Chooser")
            putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)
        }
        // start activity with 1 as requestCode
        fragment.startActivityForResult(intentChooser, 1)
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        // Returns true only for internal URLs, after passing the message to the base handler;
        // other pages get false.
        return if (fragment.isInternalUrl) {
            super.onConsoleMessage(consoleMessage)
            true
        } else {
            // 只有自家业务才打印前端日志
            false
        }
    }

    override fun onPermissionRequest(request: PermissionRequest?) {
        if (request == null) return

        // Only audio capture is looked for. A request without it is neither granted nor denied
        // here, and when granted, only the audio resource is given even if others were asked for.
        val resources = request.resources
        var permission: String? = null

        // 检查是否包含麦克风权限
        for (resource in resources) {
            if (PermissionRequest.RESOURCE_AUDIO_CAPTURE == resource) {
                permission = PermissionRequest.RESOURCE_AUDIO_CAPTURE
                break
            }
        }

        if (permission != null) {
            // 保存请求，用于后续权限授权后的应答
            fragment.pendingPermissionRequest = request

            // 请求运行时权限（如果尚未授予）
            if (ContextCompat.checkSelfPermission(
                    fragment.requireActivity(),
                    android.Manifest.permission.RECORD_AUDIO
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Here the stored request is left unanswered; it stays on the fragment while the
                // RECORD_AUDIO request runs under request code 1.
                ActivityCompat.requestPermissions(
                    fragment.requireActivity(),
                    arrayOf(android.Manifest.permission.RECORD_AUDIO),
                    1
                )
            } else {
                // 已授权，直接应答 WebView 请求
                fragment.pendingPermissionRequest?.grant(
                    arrayOf(PermissionRequest.RESOURCE_AUDIO_CAPTURE)
                )
            }
        }
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean {
        LogHub.getMainLog().i("onShowFileChooser")
        // Any earlier chooser callback gets null first, because WebView expects each callback to
        // be invoked once and the new chooser replaces the old one.
        fragment.filePathCallback?.onReceiveValue(null)
        fragment.filePathCallback = filePathCallback
        super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
        // Returning true tells WebView that the app owns this chooser and will invoke the stored
        // callback.
        return true
    }
}
