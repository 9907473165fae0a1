/*
 * Groups static helpers that each make two consecutive calls in a fixed order, with an instance
 * that serves as both a failure listener and a string supplier. onFailure reports a failure state
 * before handing the exception to LogHub.
 */
package androidx.camera.camera2.internal

import androidx.camera.core.impl.SurfaceCombination
import androidx.camera.core.impl.SurfaceConfig
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import com.google.android.gms.tasks.OnFailureListener
import com.ss.mediakit.medialoader.AVMDLLog
import com.ss.mediakit.net.AVMDLDNSParser
import java.util.HashMap
import app.log.LogHub
import app.report.ActionState
import app.report.AppStatusReporter

class LogAndComposeHelper : OnFailureListener, AVMDLLog.LogMessageSupplier {

    companion object {
        @JvmStatic
        fun putPair(firstValue: Int, map: HashMap<in String, in Int>, firstKey: String, secondValue: Int, secondKey: String) {
            map.put(firstKey, firstValue)
            map.put(secondKey, secondValue)
        }

        @JvmStatic
        fun invokeComposable(value: Int, content: (ComposerImpl, Int) -> Any?, composer: ComposerImpl, flag: Boolean) {
            content(composer, value)
            composer.X(flag)
        }

        @JvmStatic
        fun addSurfaceConfigs(
            type: SurfaceConfig.ConfigType, size: SurfaceConfig.ConfigSize, combination: SurfaceCombination,
            secondType: SurfaceConfig.ConfigType, secondSize: SurfaceConfig.ConfigSize
        ) {
            combination.a(SurfaceConfig.a(type, size))
            combination.a(SurfaceConfig.a(secondType, secondSize))
        }

        @JvmStatic
        fun addSpacer(companion: Modifier.Companion, size: Float, composer: ComposerImpl, flag: Boolean) {
            SpacerKt.a(composer, SizeKt.h(companion, size))
            composer.X(flag)
        }

        @JvmStatic
        fun logExceptionMessage(e: Exception, tag: String, builder: StringBuilder) {
            builder.append(e.message)
            com.mbridge.msdk.foundation.tools.o0_2.b(tag, builder.toString())
        }
    }

    override fun get(): String? {
        return AVMDLDNSParser.C()
    }

    /**
     * The failure state is reported before the exception reaches LogHub.
     */
    override fun onFailure(e: Exception) {
        AppStatusReporter.report(ActionState.Failure.INSTANCE)
        LogHub.instance().e(e)
    }
}
