/*
 * Holds upload access details as a serializable mutable bean, with a readiness check and a
 * readable string form.
 */
package com.synomex.base.grpc.model.config

import java.io.Serializable

class OssAccessInfo : Serializable {
    var accessid: String? = null
    var callback: String? = null
    var expire: Long = 0
    var policy: String? = null
    var signature: String? = null
    var host: String = ""
    var dir: String = ""

    /**
     * True only when host, accessid and signature are all non-empty; policy, callback, expire and
     * dir are not checked.
     */
    fun isCanUpload(): Boolean {
        return this.host.isNotEmpty() && !this.accessid.isNullOrEmpty() && !this.signature.isNullOrEmpty()
    }

    /**
     * Prints expire without quotes, and prints a null string as null inside the quotes.
     */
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
