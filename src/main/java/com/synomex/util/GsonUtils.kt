/*
 * Holds one lazily created Gson instance shared by every caller.
 */
package com.synomex.util

import com.google.gson.Gson

object GsonUtils {

    private val instance: Gson by lazy { Gson() }

    val gson: Gson
        get() = instance

}
