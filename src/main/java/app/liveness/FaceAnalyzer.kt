/*
 * Feeds CameraX frames to an ML Kit face detector and sends the results to a
 * DetectionResultHandler bound to the given session. The detector client is created once in init
 * with fixed options. The handler runs on the main thread through a main-looper executor.
 * maxWidth, which defaults to 640, is the width the handler uses to size its detection box.
 */
package app.liveness

import android.os.Handler
import android.os.Looper
import android.util.Size
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.mlkit.vision.MlKitAnalyzer
import androidx.core.os.ExecutorCompat
import app.face.FaceDetectorOptions
import app.facedetector.FaceDetectorClient
import app.facedetector.FaceDetectorFactory
import com.google.android.gms.common.internal.Preconditions
import com.google.mlkit.common.sdkinternal.MlKitContext

class FaceAnalyzer(detector: LivenessSession) : ImageAnalysis.Analyzer {
    val faceDetector: FaceDetectorClient
    val mlKitAnalyzer: MlKitAnalyzer
    /**
     * The handler reads this on every frame, so a change takes effect from the next result.
     */
    var maxWidth: Int = 640
    val targetSize: Size
        get() {
            val size = MlKitAnalyzer.d
            var max = size
            for (analyzer in mlKitAnalyzer.a) {
                analyzer::class.java
                if (size.getHeight() * size.getWidth() > max.getHeight() * max.getWidth()) {
                    max = size
                }
            }
            return max
        }

    init {
        val build = FaceDetectorOptions(2, 2, 2, 2, 0.75f)

        Preconditions.checkNotNull(build, "You must provide a valid FaceDetectorOptions.")
        this.faceDetector = MlKitContext.getInstance().get(FaceDetectorFactory::class.java).create(build)
        mlKitAnalyzer = MlKitAnalyzer(
            listOf(faceDetector),
            ExecutorCompat.create(Handler(Looper.getMainLooper())),
            DetectionResultHandler(detector, this)
        )
    }

    override fun analyze(image: ImageProxy) {
        mlKitAnalyzer.analyze(image)
    }
}
