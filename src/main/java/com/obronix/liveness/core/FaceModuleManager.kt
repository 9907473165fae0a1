/*
 * Installs the ML Kit face detection module on demand and reports the outcome as a cold Flow of
 * FaceModuleResult values. Each collection runs its checks in order: the module is already
 * present, the Play Store is usable, and Play services is available. The first check that decides
 * the outcome emits one result and closes the channel. Otherwise it submits a module install
 * request: handleInstallResponse handles the immediate response, and an InstallStatusWatcher
 * pushes progress and the final outcome into the same channel. Each Success, Failure and
 * RequestSuccess is passed to FaceModuleStats.reportInstallResult before it is sent.
 */
package com.obronix.liveness.core

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.moduleinstall.ModuleInstall
import com.google.android.gms.common.moduleinstall.ModuleInstallRequest
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse
import com.google.mlkit.vision.face.FaceDetection
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import app.log.LogHub
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object FaceModuleManager {

    // Time of the install request per session id
    private val cache = HashMap<Int, Long>()

    // Install FaceModule dynamically
    fun installFaceModuleFlow(context: Context): Flow<FaceModuleResult> = channelFlow {
        // If the availability query fails, the module counts as not installed, so the flow goes on
        // to the install path instead of failing here.
        if (isFaceModuleInstalled(context)) {
            LogHub.instance().i("FaceModuleManager installFaceModuleFlow: already installed")
            FaceModuleResult.Success(0, 0).also {
                FaceModuleStats.reportInstallResult(it)
                trySend(it)
            }
            // Closing and returning ends the producer before awaitClose is reached, so no listener
            // is registered on these early paths.
            close()
            return@channelFlow
        }
        if (!isPlayStoreInstalled(context)) {
            FaceModuleResult.Failure(2001, context.getString(R.string.str_facemodule_ps_not_installed), 0).also {
                FaceModuleStats.reportInstallResult(it)
                trySend(it)
            }
            close()
            return@channelFlow
        }
        val (isEnabled, errorCode) = isGooglePlayServicesAvailable(context)
        if (!isEnabled) {
            // The Play services connection code is offset by 100, so
            // SERVICE_VERSION_UPDATE_REQUIRED (2) is reported as 102, apart from 2001 and the
            // 1000-based codes.
            FaceModuleResult.Failure(errorCode + 100, context.getString(R.string.str_facemodule_gps_not_installed, FaceModuleStats.getGPSVersion(context)), 0).also {
                FaceModuleStats.reportInstallResult(it)
                trySend(it)
            }
            close()
            return@channelFlow
        }
        // The watcher shares this start time, so Success and Failure durations are measured from
        // when the request was submitted.
        val startTime = System.currentTimeMillis()
        val moduleInstallClient = ModuleInstall.getClient(context)
        val installStatusListener = InstallStatusWatcher(this, startTime, moduleInstallClient, context)
        val moduleInstallRequest = ModuleInstallRequest.newBuilder()
            .addApi(FaceDetection.getClient())
            .setListener(installStatusListener)
            .build()

        // The success callback only means the request was accepted. Completion arrives later
        // through the watcher, unless the response says the module is already installed.
        moduleInstallClient.installModules(moduleInstallRequest)
            .addOnSuccessListener {
                handleInstallResponse(this@channelFlow, it)
            }
            .addOnFailureListener { e ->
                LogHub.instance().i("FaceModuleManager,installFaceModuleFlow: request failed ${e.message}")
                FaceModuleResult.Failure(1000, e.message, System.currentTimeMillis() - startTime).also {
                    FaceModuleStats.reportInstallResult(it)
                    trySend(it)
                }
                close()
            }
        // Keeps the flow open until a final result closes the channel or the collector cancels. In
        // either case the status listener is unregistered here.
        awaitClose {
            LogHub.instance().i("FaceModuleManager,installFaceModuleFlow: close")
            moduleInstallClient.unregisterListener(installStatusListener)
        }
    }

    private suspend fun isFaceModuleInstalled(context: Context): Boolean {
        // suspendCoroutine bridges the Task callbacks, and each branch resumes the continuation
        // exactly once.
        return suspendCoroutine { continuation ->
            val moduleInstallClient = ModuleInstall.getClient(context)
            moduleInstallClient.areModulesAvailable(FaceDetection.getClient())
                .addOnSuccessListener {result ->
                    LogHub.instance().d("FaceModuleManager isFaceModuleInstalled : areModulesAvailable success ${result.areModulesAvailable()}")
                    continuation.resume(result.areModulesAvailable())
                }.addOnFailureListener{
                    LogHub.instance().e("FaceModuleManager isFaceModuleInstalled : areModulesAvailable failed ${it.message}")
                    continuation.resume(false)}
        }
    }

    // Play Store must be installed, enabled and able to open the market page of Play services
    private fun isPlayStoreInstalled(context: Context): Boolean {
        val packageManager = context.packageManager
        // getApplicationInfo throws when the package is absent, and that is mapped to false. On
        // API 33 and above the overload that takes a flags object is used.
        val info: ApplicationInfo = try {
            if (Build.VERSION.SDK_INT >= 33) {
                packageManager.getApplicationInfo("com.android.vending", PackageManager.ApplicationInfoFlags.of(0))
            } else {
                packageManager.getApplicationInfo("com.android.vending", 0)
            }
        } catch (e: Exception) {
            LogHub.instance().i("isPlayStoreInstalled: appInfo not found")
            return false
        }
        if (!info.enabled) {
            LogHub.instance().i("isPlayStoreInstalled: package disabled")
            return false
        }
        // Besides being present and enabled, the Play Store must have an activity that can handle
        // a market details URI for the Play services package, which resolveActivity checks.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.gms"))
        intent.setPackage("com.android.vending")
        val resolve = try {
            if (Build.VERSION.SDK_INT >= 33) {
                packageManager.resolveActivity(intent, PackageManager.ResolveInfoFlags.of(0)) != null
            } else {
                packageManager.resolveActivity(intent, 0) != null
            }
        } catch (e: Exception) {
            false
        }
        LogHub.instance().i("isPlayStoreInstalled: enabled=${info.enabled}, resolve=$resolve")
        return resolve
    }

    private fun isGooglePlayServicesAvailable(context: Context): Pair<Boolean, Int> {
        // GoogleApiAvailability compares the installed Play services against the given minimum
        // version and returns a ConnectionResult code. The raw code is returned so the caller can
        // build its error code from it.
        val code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context, 203400000)
        LogHub.instance().i("FaceModuleManager isGooglePlayServicesAvailable: $code")
        return Pair(code == ConnectionResult.SUCCESS, code)
    }

    private fun handleInstallResponse(producer: ProducerScope<FaceModuleResult>, response: ModuleInstallResponse) {
        LogHub.instance().i("FaceModuleManager,installFaceModuleFlow: request success")
        cache[response.sessionId] = System.currentTimeMillis()
        // If the response reports the module already present, the flow ends here with a
        // zero-duration Success. Otherwise RequestSuccess is sent and the channel stays open for
        // the watcher's final update.
        if (response.areModulesAlreadyInstalled()) {
            FaceModuleResult.Success(0, 0L).also {
                FaceModuleStats.reportInstallResult(it)
                producer.trySend(it)
            }
            producer.close()
        } else {
            FaceModuleResult.RequestSuccess.also {
                FaceModuleStats.reportInstallResult(it)
                producer.trySend(it)
            }
        }
    }
}
