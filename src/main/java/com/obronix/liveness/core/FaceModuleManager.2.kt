/*
 * Asks Google Play services, through the module install client, whether the modules built from the
 * client on the request are already on the device, and turns that task into a suspending Boolean.
 * The success listener, ModuleAvailabilityResumer, resumes the coroutine with the availability
 * flag, and ContinuationFailureListener is handed the same continuation for the failure path.
 */
package com.obronix.liveness.core

import android.content.Context
import com.google.android.gms.common.moduleinstall.ModuleInstall
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.cancellation.CancellationException
import listeners.ContinuationFailureListener
import app.log.LogHub
import y4.d

/**
 * Google Play Service人脸识别模块状态监测
 */
object FaceModuleManager {

    private val cache = mutableMapOf<Any?, Any?>()

    /**
     * 判断当前设备是否已安装人脸识别模块
     * @return true 设备已安装该动态模块
     */
    suspend fun isFaceModuleInstalled(
        context: Context
    ): Boolean {
        // Any exception while waiting, other than cancellation, is logged and becomes false, so
        // callers cannot tell "not installed" from "check failed".
        return try {
            // Suspends until one of the task listeners resumes the continuation; cancelling the
            // caller cancels this wait.
            suspendCancellableCoroutine { continuation ->
                ModuleInstall
                    .getClient(context)
                    .areModulesAvailable(
                        // 人脸检测客户端
                        com.google.mlkit.common.sdkinternal.i.c()
                            .a(d::class.java)
                            .a(y4.a_2.g)
                    )
                    .addOnSuccessListener(
                        ModuleAvailabilityResumer(continuation)
                    )
                    .addOnFailureListener(
                        ContinuationFailureListener(continuation)
                    )
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the generic catch, so a cancelled caller stays
            // cancelled instead of receiving false.
            throw e
        } catch (e: Exception) {
            LogHub.logInstance().w("FaceModuleManager,isSupportFaceModule: ", e)
            false
        }
    }
}
