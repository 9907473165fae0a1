/*
 * Gives implementers a default toJson that serializes the object with the shared Gson instance.
 */
package com.synomex.base.web.jsresp

import com.synomex.base.utils.GsonProvider

interface JsonConvertible {

    fun toJson(): String {
        return GsonProvider.getGson().toJson(this)
    }
}
