/*
 * Two steps for a picture upload: aPictureOnTheDevice must run before the picker opens, giving the
 * media store one image row whose Uri reads back a freshly made JPEG. pickAndCropThePicture then
 * taps that picture in the gallery, hands the gallery's result to PictureSelectActivity by hand,
 * checks the crop's output file and hands back a RESULT_OK with that Uri, returning it.
 */
package com.synomex.start

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import com.synomex.base.widget.matisse.PictureSelectActivity
import github.leavesczy.matisse.MediaResource
import github.leavesczy.matisse.MediaSelectActivity
import java.io.ByteArrayOutputStream
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowEnvironment

/**
 * The device holds one picture (a small JPEG in MediaStore) and its storage is mounted, so the
 * picker's crop goes to the app's external cache.
 */
fun AppHost.aPictureOnTheDevice() {
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
    val picked = MediaResource(Uri.parse("content://media/external/images/media/1002"), "", "night.jpg", "image/jpeg")
    // Registered under MediaStore's authority, so every media query from the picker reaches this
    // one-row provider.
    ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, object : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?) =
            MatrixCursor(projection).apply {
                // Each asked column gets the picture's id, name or MIME type and any other column
                // null; a query with no projection throws here.
                addRow(projection!!.map { mapOf(MediaStore.Images.Media._ID to 1002L, MediaStore.Images.Media.DISPLAY_NAME to picked.name, MediaStore.Images.Media.MIME_TYPE to picked.mimeType)[it] })
            }
        override fun getType(uri: Uri) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
    })
    // A 40×30 bitmap at JPEG quality 90; only the bytes are kept.
    val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
    // Each open gets a new stream over the same bytes, so the picture can be read more than once.
    shadowOf(app.contentResolver).registerInputStreamSupplier(picked.uri) { jpeg.toByteArray().inputStream() }
}

/**
 * After a tap that opened the picker (PictureSelectActivity): its gallery page shows the device's
 * picture and gives it at a tap, its crop page writes the cropped file; the picker closes with it.
 * The cropped file's Uri.
 */
fun AppHost.pickAndCropThePicture(): Uri {
    assertTrue("the gallery: $current", settleUntil { current is MediaSelectActivity })
    val galleryPage = current
    tap(40f, 40f)
    assertTrue("the picture is picked: $current", settleUntil { galleryPage.isFinishing && current is PictureSelectActivity })
    val picker = current
    // Robolectric does not pass results between activities, so the gallery's result code and
    // intent go to the picker by hand.
    val gallery = shadowOf(picker).nextStartedActivityForResult
    assertEquals(MediaSelectActivity::class.java.name, gallery.intent.component?.className)
    shadowOf(picker).receiveResult(gallery.intent, shadowOf(galleryPage).resultCode, shadowOf(galleryPage).resultIntent)
    settle()
    val crop = shadowOf(picker).nextStartedActivityForResult
    // The Uri the picker asked the crop to write to.
    val cropped = crop.intent.getParcelableExtra<Uri>("com.yalantis.ucrop.OutputUri")!!
    // The external cache exists only because the storage was set mounted.
    assertTrue("the crop page wrote ${cropped.path}", File(cropped.path!!).isFile && cropped.path!!.startsWith(app.externalCacheDir!!.path))
    // Answered as the crop page answers: RESULT_OK with the same output Uri.
    shadowOf(picker).receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra("com.yalantis.ucrop.OutputUri", cropped))
    assertTrue("the picker closes: $current", settleUntil { current !is PictureSelectActivity })
    return cropped
}
