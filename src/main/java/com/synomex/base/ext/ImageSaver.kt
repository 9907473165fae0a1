/*
 * When the permission callback reports a grant, inserts an image entry through the content
 * resolver and writes the bitmap into it with the given format and quality. It then finishes the
 * pending entry and reports the uri. The uri is also written into the shared reference for the
 * caller. If the insert returns null or the stream cannot be opened, onSaved is never called.
 */
package com.synomex.base.ext

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import kotlin.jvm.internal.Ref
import app.log.LogHub
import permission.PermissionCallback
import java.io.FileNotFoundException

class ImageSaver(
	private val context: Context,

	private val uriRef: Ref.ObjectRef<Uri?>,
	private val mimeType: String,
	private val displayName: String,
	private val onSaved: (Uri?) -> Unit,
	private val bitmap: Bitmap,
	private val quality: Int,
) : PermissionCallback {

	override fun onGranted(permissions: ArrayList<String>, isAllGranted: Boolean) {
		LogHub.getDefault().d("WRITE_EXTERNAL_STORAGE onGranted:  权限同意")
		val resolver = context.contentResolver
		// The same holder goes to insertImageUri and later to finishPendingImage, which links the
		// two calls.
		val holder = FileHolder()
		uriRef.element = DiamondBuyScreen.insertImageUri(resolver, mimeType, displayName, holder)
		if (uriRef.element == null) {
			LogHub.getDefault().w("ImageExt", "insert: error: uri == null")
			uriRef.element = null
		}

		val currentUri = uriRef.element
		if (currentUri != null) {
			var outputStream = try {
				resolver.openOutputStream(currentUri)
			} catch (e: FileNotFoundException) {
				Log.e("ImageExt", "save: open stream error: $e")
				null
			}

			// The callback only runs once the image was written and the stream closed
			(outputStream ?: return).use { stream ->
				bitmap.compress(DiamondBuyScreen.compressFormatOf(mimeType), quality, stream)

				uriRef.element?.also {
					DiamondBuyScreen.finishPendingImage(it, context, resolver, holder.file)
				}
			}
			onSaved.invoke(uriRef.element)
		}
	}
}
