package com.synomex.base.utils

import com.google.gson.Gson

object GsonUtils {
    /**
     * A single Gson is created on first use and shared by all callers.
     */
    val gson: Gson by lazy { Gson() }

    // The same Gson, for the callers that ask for it by getGson(); named apart from gson's getter.
    @JvmName("sharedGson")
    fun getGson(): Gson = gson
}
