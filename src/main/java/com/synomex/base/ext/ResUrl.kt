package com.synomex.base.ext

/** A resource's address as the app loads it: a relative path gets the CDN host (resolveUrl). */
object ResUrl {
    fun buildUrl(url: String?): String = resolveUrl(url)
}

/** The number a config string holds, or [default] when it holds none. */
fun toIntOrDefault(default: Int, value: String?): Int = value?.trim()?.toIntOrNull() ?: default
