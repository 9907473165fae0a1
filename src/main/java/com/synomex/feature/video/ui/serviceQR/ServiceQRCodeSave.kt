package com.synomex.feature.video.ui.serviceQR

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.lifecycleScope
import com.synomex.base.ext.ImageSaver2
import com.synomex.base.utils.ToastHelper
import com.synomex.feature.video.R
import kotlinx.coroutines.launch

/**
 * The QR page's button: the bundled support QR code (drawable 2131231465) is saved to the
 * pictures as "<millis>exampleappqrcode.jpg", and a saved image is told with a toast (what the
 * decompiled room-music lambda ActivityLaunchLambda case 8 and app/tracking's ComposeEventHandler
 * case 10 do for this activity; the button's own click lost the call in decompiling).
 */
fun ServiceQRCodeActivity.saveQrCode() {
    val drawable = ContextCompat.getDrawable(this, 2131231465) ?: return
    val fileName = System.currentTimeMillis().toString() + "exampleappqrcode" + ".jpg"
    lifecycleScope.launch {
        ImageSaver2.saveToGallery(this@saveQrCode, drawable.toBitmap(), fileName) { uri ->
            if (uri != null) ToastHelper.show(getString(R.string.save_image_sucess))
        }
    }
}
