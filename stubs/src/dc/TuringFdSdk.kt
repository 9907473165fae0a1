/*
 * Stand-in for the Turing device-fingerprint SDK (the obfuscated dc.* classes of the Tencent
 * Turing "TuringFD" SDK), which no registry serves. Only the members the app calls
 * (com.synomex.feature.turing.TuringSDKUtils, TuringDeviceInfoProvider and StateServiceUtils):
 * the builder keeps what it is given and starts nothing; a token request answers that no token is
 * to be had (error code -1, empty token), as the SDK does when it can't reach its server.
 */
package dc

import android.content.Context

/** The device information the app hands to the SDK. */
interface z0_2 {
    fun a(): String
    fun b(): String
    fun c(): String
    fun getModel(): String
}

/** The result of a token request: its error code and the token (a()/getToken()). */
class g2_2(val errorCode: Int, private val token: String) {
    fun a(): String = token
    fun getToken(): String = token
    override fun toString(): String = "g2_2(errorCode=$errorCode)"
}

/** The token request. */
object b3_2 {
    @JvmStatic
    fun a(context: Context?): g2_2 = g2_2(-1, "")
}

/** The SDK's configuration, built by [b]; c() starts it, which the stand-in does not (-1). */
class c3_2 private constructor(val builder: Builder) {
    fun c(): Int = -1

    override fun toString(): String = "c3_2(host=${builder.host}, appId=${builder.appId})"

    class Builder(val context: Context, val enabled: () -> Boolean) {
        var host: String = ""
            private set
        var deviceInfo: z0_2? = null
            private set
        var appId: Int = 0
            private set

        fun k(host: String): Builder = apply { this.host = host }
        fun x(deviceInfo: z0_2): Builder = apply { this.deviceInfo = deviceInfo }
        fun e(appId: Int): Builder = apply { this.appId = appId }
        fun c(): c3_2 = c3_2(this)
    }

    companion object {
        @JvmStatic
        fun b(context: Context, enabled: () -> Boolean): Builder = Builder(context, enabled)
    }
}
