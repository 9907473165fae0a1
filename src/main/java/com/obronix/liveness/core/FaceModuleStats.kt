/*
 * Supplies diagnostics for face module installs: the installed Google Play services version name,
 * and one analytics event per install outcome. Every logged event uses the name
 * face_module_install and a version field from a lazily built string; outcomes differ in
 * status_code and in which duration and message fields they include.
 */
package com.obronix.liveness.core

import app.analytics.dsl.EventLogger
import android.content.Context
import android.content.pm.PackageManager
import initializers.VersionInitializer
import app.log.LogHub
import kotlin.LazyThreadSafetyMode

object FaceModuleStats {

    /**
     * Built on first use by VersionInitializer; NONE mode computes it without synchronization.
     */
    private val faceModuleVersion: String by lazy(LazyThreadSafetyMode.NONE, VersionInitializer(4))

    fun getGPSVersion(
        context: Context
    ): String {
        return try {
            val result = context
                .packageManager
                .getPackageInfo("com.google.android.gms", 0)
                .versionName
            // A missing package and a null versionName both come back as an empty string, so
            // callers see one value for either case.
            result ?: ""
        } catch (ignore: PackageManager.NameNotFoundException) {
            LogHub.logInstance().w("getGPSVersion: not found")
            ""
        }
    }

    fun reportInstallResult(faceModuleResult: FaceModuleResult) {
        // 发送面部识别模块安装完成的事件
        when (faceModuleResult) {
            is FaceModuleResult.Failure -> {
                EventLogger.logEvent(
                    "face_module_install",
                    mapOf(
                        "duration" to faceModuleResult.durationMillis.toString(),
                        "status_code" to faceModuleResult.errorCode.toString(),
                        "status_msg" to (faceModuleResult.errorMsg ?: ""),
                        "version" to faceModuleVersion
                    )
                )
            }
            is FaceModuleResult.Progress -> {
                // nothing
            }
            is FaceModuleResult.RequestSuccess -> {
                // RequestSuccess reports status_code 1 with no duration; Success sends 0 with its
                // duration, and Failure passes its own error code and message, a null message
                // becoming an empty string.
                EventLogger.logEvent(
                    "face_module_install",
                    mapOf(
                        "status_code" to "1",
                        "version" to faceModuleVersion
                    )
                )
            }
            is FaceModuleResult.Success -> {
                EventLogger.logEvent(
                    "face_module_install",
                    mapOf(
                        "duration" to faceModuleResult.durationMillis.toString(),
                        "status_code" to "0",
                        "version" to faceModuleVersion
                    )
                )
            }
        }
    }
}
