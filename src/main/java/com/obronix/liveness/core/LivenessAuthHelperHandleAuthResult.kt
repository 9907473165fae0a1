/*
 * Compresses and uploads the face-check images, then reports the outcome to the shared liveness
 * callback. Each path in fileList is handled in list order. An image with an unsupported MIME type
 * is first re-encoded to JPEG. Any file that is not a GIF then goes through ImageCompressor, and
 * the result is uploaded to "face/". Returned file ids are collected, and the loop stops at the
 * first failed upload. The end result goes to LivenessAuthState.callback: AuthSuccess with the
 * plain URLs, or Cancelled on failure.
 */
package com.obronix.liveness.core

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ExifInterface
import app.auth.AuthState
import com.zalrimex.utils.FileUtil
import com.zalrimex.utils.IOUtil
import com.zalrimex.utils.MediaUtil
import com.synomex.base.app.AppInfoData
import com.synomex.base.ext.CoilImages
import com.synomex.base.log.FileUploader
import com.synomex.base.log.UploadResult
import com.synomex.base.utils.BitmapFileUtils
import compress.ImageCompressor
import app.log.LogHub
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale

/** The face check's result handlers (handleAuthResult here, handleError beside it). */
object LivenessAuthHelper

suspend fun LivenessAuthHelper.handleAuthResult(
    fileList: List<String>,
) {
    LogHub.getMainLog().i("handleAuthResult start upload imgs")

    val startTime = System.currentTimeMillis()

    // 批量上传 — 边压缩边上传
    val imageUrls = mutableListOf<String>()
    var finalUploadResult: UploadResult? = null

    // A path that is missing or is not a regular file skips all processing and is uploaded as the
    // original File through the fallback below.
    for (authImageFile in fileList) {
        val sourceFile = File(authImageFile)
        LogHub.getMainLog().i("handleAuthResult: compress before ${sourceFile.length()}")
        val compressedFile = if (!sourceFile.exists() || !sourceFile.isFile) {
            null
        } else {
            var sourceImagePath = sourceFile.absolutePath

            // Convert image types that are not in the supported list to JPG
            val imageType = MediaUtil.getMediaType(AppInfoData.getAppContext(), sourceImagePath).lowercase(Locale.getDefault())
            if (imageType.startsWith("image/") &&
                !imageType.endsWith("jpeg") && !imageType.endsWith("png") &&
                !imageType.endsWith("jpg") && !imageType.endsWith("gif") &&
                !imageType.endsWith("webp") && !imageType.endsWith("heif") &&
                !imageType.endsWith("heic")
            ) {
                LogHub.getMainLog().w("imageType=$imageType")
                // The JPEG copy sits next to the source with ".jpg" appended, so "a.bmp" becomes
                // "a.bmp.jpg".
                val dstInfo = "$sourceImagePath.jpg"
                var fos: FileOutputStream? = null
                var bos: BufferedOutputStream? = null
                var bitmap: Bitmap? = null
                var converted = false
                try {
                    bitmap = BitmapFactory.decodeFile(sourceImagePath)
                    if (bitmap != null) {
                        fos = FileOutputStream(dstInfo)
                        bos = BufferedOutputStream(fos)
                        // The copy is written at quality 100. converted is set only when encoding
                        // succeeds, so a failed encode keeps the original path.
                        if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)) {
                            bos.flush()
                            converted = true
                        }
                        bitmap.recycle()
                        bitmap = null
                    }
                } catch (ex: Throwable) {
                    ex.printStackTrace()
                    if (ex is OutOfMemoryError) {
                        System.gc()
                    }
                } finally {
                    bitmap?.recycle()
                    IOUtil.safeClose(bos)
                }
                if (converted) {
                    sourceImagePath = dstInfo
                }
            }

            // GIF paths bypass the compressor and are uploaded unchanged.
            if (sourceImagePath.lowercase(Locale.getDefault()).endsWith(".gif")) {
                File(sourceImagePath)
            } else {
                try {
                    ImageCompressor.Builder().apply {
                        maxSize = 1024
                        context = AppInfoData.getAppContext()
                        excludedPaths = ArrayList()
                        compressFormat = Bitmap.CompressFormat.JPEG
                        maxSize = 4096
                    }
                        .compress(sourceImagePath).also { result ->
                            LogHub.getMainLog().d("imageSize=${FileUtil.getFileSize(sourceImagePath)}; result=${result.length()}")

                            // Fallback save logic
                            if (result.length() <= 0) {
                                // If the compressor produced an empty file, the source bitmap is
                                // loaded and saved into the result file instead.
                                BitmapFileUtils.saveBitmap(result, BitmapFileUtils.loadBitmap(sourceImagePath))
                            }

                            // Read the EXIF rotation for logging
                            val info = try {
                                // The orientation is read only to log it as 0, 90, 180 or 270
                                // degrees. An unreadable EXIF block logs 0.
                                val exifInterface = ExifInterface(result.absolutePath)
                                val orientation = exifInterface.getAttributeInt(
                                    ExifInterface.TAG_ORIENTATION,
                                    ExifInterface.ORIENTATION_NORMAL
                                )
                                when (orientation) {
                                    ExifInterface.ORIENTATION_ROTATE_90 -> 90
                                    ExifInterface.ORIENTATION_ROTATE_180 -> 180
                                    ExifInterface.ORIENTATION_ROTATE_270 -> 270
                                    else -> 0
                                }
                            } catch (e: IOException) {
                                e.printStackTrace()
                                0
                            }
                            LogHub.getMainLog().d("rotate degree = $info")
                        }
                } catch (ex: Throwable) {
                    ex.printStackTrace()
                    if (ex is OutOfMemoryError) {
                        System.gc()
                    }
                    File(sourceImagePath)
                }
            }
        }
        val uploadFile = compressedFile ?: sourceFile
        LogHub.getMainLog().i("handleAuthResult: compress after ${uploadFile.length()}")
        val uploadResult = FileUploader.upload(
            file = uploadFile,
            dirStr = "face/",
            showFeedback = true
        )

        // On success the file id is kept. Any other result is stored and ends the loop, so later
        // images are neither compressed nor uploaded.
        if (uploadResult is UploadResult.UploadSuccess) {
            val imgId = uploadResult.fileId
            imageUrls.add(imgId)
        } else {
            finalUploadResult = uploadResult
            break
        }
    }

    // A null result means every file uploaded. An empty fileList also lands here and reports
    // AuthSuccess with no images.
    if (finalUploadResult == null) {
        LogHub.getMainLog().i("handleAuthResult: upload success cost ${System.currentTimeMillis() - startTime}ms")
        // The callback is held through a SoftReference. If it is unset or has been cleared, the
        // result is silently dropped.
        LivenessAuthState.callback?.get()?.invoke(
            AuthState.AuthSuccess(
                images = imageUrls.map {
                    CoilImages.plainUrl(it)
                }
            )
        )
    } else {
        LogHub.getMainLog().w("handleAuthResult: upload failed $finalUploadResult")
        // Every upload failure is reported as Cancelled, not as a distinct error state.
        LivenessAuthState.callback?.get()?.invoke(AuthState.AuthStatus.Cancelled)
    }
}
