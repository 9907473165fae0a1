package com.synomex.base.ext

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import app.log.LogHub
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Saves a bitmap as a JPEG into the shared Pictures collection (MediaStore) and answers with its
 * content Uri, or null when the save failed. Written from its callers: the share sheet's "save
 * image" and the image it hands to the system share.
 */
object ImageSaver2 {

    suspend fun saveToGallery(context: Context, bitmap: Bitmap, fileName: String, onResult: (Uri?) -> Unit) {
        val uri = withContext(Dispatchers.IO) { write(context, bitmap, fileName) }
        onResult(uri)
    }

    suspend fun save(image: Bitmap, context: Context, fileName: String, imageSaverCallback: (Uri?) -> Unit) =
        saveToGallery(context, image, fileName, imageSaverCallback)

    /** Saves at once on the calling thread (the share handlers save before they share). */
    fun saveBitmap(bitmap: Bitmap, context: Context, fileName: String): Uri? = write(context, bitmap, fileName)

    private fun write(context: Context, bitmap: Bitmap, fileName: String): Uri? = try {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        uri?.let { target ->
            resolver.openOutputStream(target)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        uri
    } catch (e: Exception) {
        LogHub.getMainLog().w("ImageSaver2 save $fileName failed: ${e.message}")
        null
    }
}
