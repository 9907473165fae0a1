/*
 * Writes bitmaps into the device gallery through MediaStore, with separate paths for Android Q and
 * later and for older versions. saveToAlbum inserts a row with insertImageRecord, opens a stream
 * on its URI and compresses in the format picked from the file extension. finalizeImageEntry then
 * either clears IS_PENDING (Q+) or stores the size and broadcasts a scan. Before Q this sequence
 * runs inside the j_2 callback given to the w0_2 chain with WRITE_EXTERNAL_STORAGE, and a
 * PayWallEvent carries the chosen File from insert to finalize. saveBase64ToAlbum takes its own
 * route through saveBitmapToStorage.
 */
package com.synomex.base.ext

import android.Manifest
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.util.Log
import com.zalrimex.utils.ResourceUtil
import com.synomex.base.StringResIds
import app.log.LogHub
import e8.j_2
import e8.w0_2
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.OutputStream

/**
 * Evaluated once, when this file's top-level code is first accessed, so ResourceUtil's resources
 * must be available by then; used as the Pictures subfolder on Q+ and as the public directory name
 * before Q.
 */
private val albumDirName = ResourceUtil.getResources().getString(StringResIds.album_dir_name) // 图库图片显示目录名

/**
 * Base64.decode throws IllegalArgumentException on malformed input; the only caller,
 * saveBase64ToAlbum, catches it and returns null.
 */
private fun decodeBase64Bitmap(base64Str: String): Bitmap {
    val bytes = Base64.decode(base64Str, Base64.DEFAULT)
    return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
}

/**
 * On Q+, setting IS_PENDING to 0 ends the pending state set in insertImageRecord so the image
 * becomes visible. Before Q, the row gets the file's byte length when a file is known, and a scan
 * broadcast is sent for the URI.
 */
private fun finalizeImageEntry(uri: Uri, context: Context, resolver: ContentResolver, file: File?) {
    val values = ContentValues()
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        file?.let {
            val value = file.length()
            values.put(MediaStore.Images.Media.SIZE, value)
        }
        resolver.update(uri, values, null, null)
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri)
        context.sendBroadcast(intent)
    } else {
        values.put(MediaStore.Images.Media.IS_PENDING, 0)
        resolver.update(uri, values, null, null)
    }
}

/**
 * Matches the extension case-insensitively, so "Shot.JPEG" gives JPEG; any other extension,
 * including ".gif", is written as PNG, whose encoder ignores the quality argument.
 */
private fun resolveCompressFormat(fileName: String): Bitmap.CompressFormat {
    val lower = fileName.lowercase()
    return when {
        lower.endsWith(".png") -> Bitmap.CompressFormat.PNG
        lower.endsWith(".jpg") || lower.endsWith(".jpeg") -> Bitmap.CompressFormat.JPEG
        lower.endsWith(".webp") -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Bitmap.CompressFormat.WEBP_LOSSLESS
            } else {
                @Suppress("DEPRECATION")
                Bitmap.CompressFormat.WEBP
            }
        }

        else -> Bitmap.CompressFormat.PNG
    }
}

/**
 * A null result leaves MIME_TYPE out of the inserted row; unlike resolveCompressFormat, this also
 * recognises ".gif".
 */
private fun resolveMimeType(fileName: String): String? {
    val lower = fileName.lowercase()
    return when {
        lower.endsWith(".png") -> "image/png"
        lower.endsWith(".jpg") || lower.endsWith(".jpeg") -> "image/jpeg"
        lower.endsWith(".webp") -> "image/webp"
        lower.endsWith(".gif") -> "image/gif"
        else -> null
    }
}

/**
 * Returns the inserted row's URI, or null when the insert fails or, before Q, the directory can't
 * be created. On Q+ subDir is unused and RELATIVE_PATH gives the location; before Q the file path
 * is chosen here, stored in DATA and handed back through callback.
 */
private fun insertImageRecord(resolver: ContentResolver, fileName: String, subDir: String?, callback: PayWallEvent?): Uri? {
    var file: File
    val contentValues = ContentValues()
    resolveMimeType(fileName)?.let {
        contentValues.put(MediaStore.Images.Media.MIME_TYPE, it)
    }
    // Milliseconds are divided by 1000 because the MediaStore date columns hold seconds.
    val now = System.currentTimeMillis() / 1000
    contentValues.put(MediaStore.Images.Media.DATE_ADDED, now)
    contentValues.put(MediaStore.Images.Media.DATE_MODIFIED, now)
    val imageUri: Uri
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val relativePath = "${Environment.DIRECTORY_PICTURES}${File.separator}${albumDirName}"
        contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
        contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, relativePath)
        contentValues.put(MediaStore.Images.Media.IS_PENDING, 1)
        imageUri = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
    } else {
        var appDir = Environment.getExternalStoragePublicDirectory(albumDirName)
        if (subDir != null) {
            appDir = File(appDir, subDir)
        }
        if (!appDir.exists() && !appDir.mkdirs()) {
            Log.e("ImageExt", "save: error: can't create Pictures directory")
            return null
        }

        file = File(appDir, fileName)
        val name = file.nameWithoutExtension
        val extension = file.extension

        // Append "(index)" to the name until no existing image has that path
        var fileExists = queryImageUri(resolver, file.absolutePath)
        var index = 1
        // Example: if "pic.png" is taken, the loop tries "pic(1).png", then "pic(2).png", and
        // stops at the first path that queryImageUri reports as free.
        while (fileExists != null) {
            file = File(appDir, "$name($index).$extension")
            fileExists = queryImageUri(resolver, file.absolutePath)
            index++
        }

        contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
        val absPath = file.absolutePath
        Log.v("ImageExt", "save file: $absPath")
        contentValues.put(MediaStore.Images.Media.DATA, absPath)
        callback?.file = file
        imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    }
    val resultUri = resolver.insert(imageUri, contentValues)
    return resultUri;
}

/**
 * Only FileNotFoundException is turned into null; other exceptions from openOutputStream reach the
 * caller.
 */
private fun openStream(uri: Uri, resolver: ContentResolver): OutputStream? {
    return try {
        resolver.openOutputStream(uri)
    } catch (e: FileNotFoundException) {
        Log.e("ImageExt", "save: open stream error: $e")
        null
    }
}

private fun queryImageUri(resolver: ContentResolver, absolutePath: String): Uri? {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        return null
    }
    val file = File(absolutePath)
    if (file.canRead() && file.exists()) {
        Log.v("ImageExt", "query: path: $absolutePath exists")
        return Uri.fromFile(file)
    }

    val contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    val projection = arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA)
    val selection = "${MediaStore.Images.Media.DATA} == ?"
    val args = arrayOf(absolutePath)
    // A null cursor makes the whole result null; the return inside use leaves queryImageUri, and
    // use still closes the cursor.
    return resolver.query(contentUri, projection, selection, args,null)?.use {
        if (it.moveToNext()) {
            val column = it.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            val id = it.getLong(column)
            val result = ContentUris.withAppendedId(contentUri, id)
            Log.v("ImageExt", "query: path: $absolutePath exists uri: $result")
            return@use result
        }
        return null
    }
}

/**
 * Uses the second comma-separated segment, as in a "prefix,payload" data URL; input without a
 * comma, bad Base64 or any save error is caught and yields null.
 */
fun saveBase64ToAlbum(context: Context, base64Str: String): Uri? {
    try {
        val pureBase64Str = base64Str.split(",")
        val bitmap = decodeBase64Bitmap(pureBase64Str[1])
        return bitmap.saveBitmapToStorage(context)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return null
}

/**
 * onSaved is called only after a row was inserted and its stream opened; if either step fails, the
 * function returns without calling it. quality is passed straight to Bitmap.compress.
 */
fun Bitmap.saveToAlbum(context: Context,
                       fileName: String,
                       subDir: String? = null,
                       quality: Int = 75,
                       onSaved: (Uri?) -> Unit = {}
) {
    val bitmap = this
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val resolver: ContentResolver = context.contentResolver
        val callback = PayWallEvent()
        val uri = insertImageRecord(resolver, fileName, subDir, callback)
        if (uri == null) {
            Log.w("ImageExt", "insert: error: uri == null")
        }
        uri?.let {
            openStream(it, resolver)?.use {
                bitmap.compress(resolveCompressFormat(fileName), quality, it)
                finalizeImageEntry(uri, context, resolver, callback.file)
            } ?: return
        } ?: return
        onSaved(uri)
    } else {

        // Before Q the save happens only inside callback a, which logs itself as the granted case;
        // if a never runs, nothing is saved and onSaved is not called.
        w0_2.j(context).e(Manifest.permission.WRITE_EXTERNAL_STORAGE).i().h(object : j_2{
            private var savedUri: Uri? = null
            override fun a(permissions: List<String>, all: Boolean) {
                LogHub.storageLog().d("WRITE_EXTERNAL_STORAGE onGranted:  权限同意")

                val resolver: ContentResolver = context.contentResolver
                val callback = PayWallEvent()
                savedUri = insertImageRecord(resolver, fileName, subDir, callback)
                if (savedUri == null) {
                    LogHub.storageLog().w("ImageExt", "insert: error: uri == null")
                    savedUri = null
                }
                // These returns leave a, not saveToAlbum, since they sit inside the object's
                // method.
                savedUri?.let {
                    openStream(it,resolver)?.use {
                        bitmap.compress(resolveCompressFormat(fileName), quality, it)
                        savedUri?.let { uri ->
                            finalizeImageEntry(uri, context, resolver, callback.file)
                        }
                    } ?: return
                } ?: return
                onSaved(savedUri)
            }
        })
    }
}

private fun Bitmap.saveBitmapToStorage(context: Context): Uri? {
    var saved = false
    val fileName = System.currentTimeMillis().toString() + ".jpg"
    val relativePath = "${Environment.DIRECTORY_PICTURES}${File.separator}${albumDirName}"
    var uri: Uri? = null
    try {
        var fos: java.io.OutputStream? = null
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            val contentResolver: ContentResolver? = context?.contentResolver
            contentResolver?.run {
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg")
                    put(MediaStore.Images.ImageColumns.RELATIVE_PATH, relativePath)
                }
                uri =
                    contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                fos = uri?.run {
                    contentResolver.openOutputStream(this)
                }
            }
        } else {
            val imagesDir = Environment.getExternalStoragePublicDirectory(relativePath)
            if (!imagesDir.exists())
                imagesDir.mkdirs()
            val image = File(imagesDir, fileName)
            fos = FileOutputStream(image)
            uri = Uri.fromFile(image)
        }
        // fos stays null if the resolver or the insert produced nothing, which leaves saved false
        // and the result null.
        fos?.use {
            saved = this@saveBitmapToStorage.compress(Bitmap.CompressFormat.JPEG, 100, it)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        LogHub.baseLog().e("error on save bitmap to storage:" + e.message)
    }
    return if (saved)
        uri
    else
        null
}
