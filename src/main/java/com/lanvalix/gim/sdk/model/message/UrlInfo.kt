/*
 * Holds URL text, whether it is a short URL, and its UrlChangeType.
 */
package com.lanvalix.gim.sdk.model.message

data class UrlInfo(
    val content: String,
    val isShortUrl: Boolean,
    val expand: UrlChangeType,
)
