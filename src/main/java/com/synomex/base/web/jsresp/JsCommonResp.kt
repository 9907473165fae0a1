/*
 * Base response payload that carries a success flag and can be serialized to JSON.
 */
package com.synomex.base.web.jsresp

import java.io.Serializable

open class JsCommonResp: JsonConvertible,Serializable {
    var success: Boolean = false
}
