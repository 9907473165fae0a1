/*
 * Supplies lazily computed values chosen by kind: an interceptor around the shared OkHttp client,
 * a class reference, an "android-<release>-<model>" string, or the A/B config as JSON. The
 * remaining kinds yield Unit.
 */
package app.net.dns

import android.os.Build
import app.room.state.RoomEventStream
import app.webview.cookie.WebResourceInterceptor
import com.synomex.base.grpc.ServiceLazyHolder
import com.synomex.base.stat.AbTestConfig
import com.synomex.base.utils.GsonProvider
import java.net.URLEncoder
import okhttp3.OkHttpClient

class InitValueProvider(private val kind: Int) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                // The shared lazy client is cast to OkHttpClient, so any other type stored there
                // throws ClassCastException.
                WebResourceInterceptor(
                    ServiceLazyHolder.cardHelperLazy.value as OkHttpClient,
                )
            }

            1 -> {
                RoomEventStream::class.java
            }

            2 -> Unit

            3 -> {
                val api = Build.VERSION.RELEASE
                val model = Build.MODEL
                // URL-encoding keeps spaces and symbols out of the string: release 14 on model
                // "Pixel 7" gives "android-14-Pixel+7". An encoding error returns an empty string.
                try {
                    val safeApi = URLEncoder.encode(api, "UTF-8")
                    val safeModel = URLEncoder.encode(model, "UTF-8")
                    "android-$safeApi-$safeModel"
                } catch (t: Throwable) {
                    ""
                }
            }

            4 -> Unit

            5 -> {
                GsonProvider.getGson().toJson(AbTestConfig.abConfig)
            }

            6 -> Unit

            7 -> Unit

            8 -> Unit

            else -> Unit
        }
    }
}
