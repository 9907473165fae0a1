package com.jalnedor.mob_sdk.share

import android.graphics.Bitmap

/**
 * text, url and contentType can change after construction; bitmap and imagePath cannot.
 */
data class ShareContent(
    var text: String? = null,             // متن
    var url: String? = null,              // URL
    val bitmap: Bitmap? = null,      // Bitmap تصویر
    val imagePath: String? = null,        // مسیر عکس
    var contentType: ShareContentType = ShareContentType.TEXT, // نوع محتوا
)
