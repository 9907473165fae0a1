/*
 * Bridge handlers run calls through invoke, and name() is their lookup key.
 */
package com.synomex.base.web

import androidx.annotation.Keep

@Keep
interface JSInvoke {
    fun invoke(params: String, extraParams: ExtraParams)
    fun name(): String
}
