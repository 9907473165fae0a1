/*
 * A serializable holder of upload credentials and a target location, with two checks on them:
 * whether an upload can be attempted and whether expiry has passed.
 */
package com.obronix.grpc.model.config

import java.io.Serializable

class OssAccessInfo : Serializable {
    var host: String = ""
    var dir: String = ""
    /**
     * Left at the default 0, isExpired is true, because 0 * 1000 is earlier than any current time.
     */
    var expire: Long = 0L
    var signature: String? = null
    var policy: String? = null
    var accessid: String? = null
    var callback: String? = null

    /**
     * Requires only host, accessid and signature to be non-empty. Policy, callback and dir are not
     * checked.
     */
    val isCanUpload: Boolean
        get() = host.isNotEmpty() &&
                !accessid.isNullOrEmpty() &&
                !signature.isNullOrEmpty()

    // expire is given in seconds
    val isExpired: Boolean
        get() = expire * 1000 < System.currentTimeMillis()

    override fun toString(): String {
        return "OssAccessInfo{" +
                "accessId='" + accessid + '\'' +
                ", callback='" + callback + '\'' +
                ", host='" + host + '\'' +
                ", expire=" + expire +
                ", signature='" + signature + '\'' +
                ", policy='" + policy + '\'' +
                ", dir='" + dir + '\'' +
                '}'
    }
}
