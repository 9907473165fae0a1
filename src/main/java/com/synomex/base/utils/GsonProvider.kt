/*
 * Holds one shared Gson instance, created lazily on the first getGson call.
 */
package com.synomex.base.utils

import com.google.gson.Gson

object GsonProvider {
    val gsonLazy = lazy { Gson() }
    fun getGson(): Gson = gsonLazy.value
}
