/*
 * Stand-in for ML Kit's face detection client (com.google.mlkit.vision.face: FaceDetection,
 * FaceDetector), which the registries reached here don't serve (neither the bundled nor the Play
 * services artifact). It detects nothing: it is the optional module API that the app's face module
 * check hands to Play services' ModuleInstall. Its model is in the app (this stand-in), as the bundled
 * artifact's is, so it names no feature for Play services to install and ModuleInstall answers it
 * available at once.
 */
package com.google.mlkit.vision.face

import com.google.android.gms.common.Feature
import com.google.android.gms.common.api.OptionalModuleApi

object FaceDetection {
    @JvmStatic
    fun getClient(): FaceDetector = FaceDetector()
}

class FaceDetector : OptionalModuleApi {
    override fun getOptionalFeatures(): Array<Feature> = emptyArray()
}
