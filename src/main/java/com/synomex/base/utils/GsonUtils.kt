package com.synomex.base.utils

import com.google.gson.Gson

object GsonUtils {
    /**
     * A single Gson is created on first use and shared by all callers.
     */
    private val gson by lazy { Gson() }
    fun getGson(): Gson = gson
}
