/*
 * Holds the identity, token, locale and version values for a connection session, and derives a
 * numeric semantic version once, at construction, from the version name or code. Only uid and
 * fcmToken stay writable; the derived values never change after construction.
 */
package com.lanvalix.gim.sdk.model.sso

data class SsoConnParams(
    val appId: String,
    var uid: String,
    var fcmToken: String,
    val tcpToken: String,
    val lang: String,
    val versionName: String,
    val versionCode: Int,
    val applicationId: String,
    val locale: String,
    val genSemanticVersion: Boolean,
    val subAppId: String
) {
    /**
     * uid is mutable, so this check reflects the current value, not the one passed in.
     */
    fun hasValidUid(): Boolean {
        return uid.isNotEmpty()
    }

    val appVersion = "$versionName$versionCode" + ""

    // Each dot-separated segment is weighted by 1000^(segments after it), so "3.12.1" gives 3012001;
    // falls back to versionCode on parse failure
    val semanticVersion: Long = if (genSemanticVersion) {
        val versionSegments = this.versionName.split(".").toList()
        try {
            var semanticVersion = versionSegments[0].toDouble()
            val versionNameSize = versionSegments.size
            for (i in 1 until versionNameSize) {
                semanticVersion = semanticVersion * 1000 + versionSegments[i].toDouble()
            }
            semanticVersion.toLong()
        } catch (_: NumberFormatException) {
            this@SsoConnParams.versionCode.toLong()
        }
    } else {
        this@SsoConnParams.versionCode.toLong()
    }

    /**
     * Omits subAppId and genSemanticVersion from the output.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("uid = ").append(uid).append("").append(fcmToken)
            .append(", \n tcpToken = ").append(tcpToken)
            .append(", \nlang = ").append(lang)
            .append(", \n versionName = ").append(versionName)
            .append(", \nversionCode = ").append(versionCode)
            .append(", \n applicationId = ").append(applicationId)
            .append(", \n appVersion = ").append(appVersion)
            .append(", \n semanticVersion = ").append(semanticVersion)
            .append(" \nappId = ").append(appId)
        return sb.toString()
    }
}
