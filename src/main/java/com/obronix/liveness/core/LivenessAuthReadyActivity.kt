/*
 * This activity shows the Compose ready screen and starts the liveness check. startAuth puts
 * resultCallback into LivenessAuthState.callback, cancels any earlier job and requests camera
 * permission, passing LivenessStartAction with the action number and two timeouts. When a result
 * arrives, it is forwarded to onResultRef and the activity finishes. onDestroy clears onResultRef,
 * so a result that arrives later reaches no one. toastQueue spaces toasts at least 3.5 seconds
 * apart.
 */
package com.obronix.liveness.core

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.lifecycleScope
import app.auth.AuthState
import app.ad.BaseActivity2
import com.gyf.immersionbar.ImmersionBar
import com.synomex.base.utils.CameraPermissionHelper
import com.synomex.base.utils.LanguageUtils
import com.synomex.base.utils.ToastHelper
import com.synomex.base.widget.compose.ScaledContent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.log.LogHub
import java.lang.ref.SoftReference

class LivenessAuthReadyActivity : BaseActivity2() {

    /**
     * This holds the time of the last shown toast, which toastQueue compares against its 3500 ms
     * gap.
     */
    private var lastToastTime = 0L

    companion object {
        /**
         * The caller sets this before launch. Because it is held softly and cleared in onDestroy,
         * it may be null when a result comes in.
         */
        var onResultRef: SoftReference<(AuthState) -> Unit>? = null
    }

    fun toastQueue(msg: String) {
        val currentTimeMillis = System.currentTimeMillis()
        // Suppose the last toast was at t=1000 and a call comes at t=2000. The call waits 2500 ms
        // and then retries, and the retry re-checks the gap, so queued messages stay spaced out.
        if (currentTimeMillis - lastToastTime > 3500) {
            ToastHelper.showText(msg)
            lastToastTime = currentTimeMillis
        } else {
            lifecycleScope.launch {
                delay(3500 - (currentTimeMillis - lastToastTime))
                toastQueue(
                    msg = msg,
                )
            }
        }
    }

    /**
     * Every AuthState is forwarded and then closes this activity, whether it is success or
     * cancellation.
     */
    private val resultCallback: (AuthState) -> Unit = { result ->
        onResultRef?.get()?.invoke(result)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LanguageUtils.refresh()
        LogHub.getMainLog().i("onCreate: savedInstanceState == null: ${savedInstanceState == null}")
        ImmersionBar.with(this).apply {
            statusBarColor(com.obronix.liveness.R.color.color_222222)
            statusBarDarkFont(false)
            navigationBarColor(com.obronix.liveness.R.color.color_222222)
            navigationBarDarkIcon(false, 0.2f)
            init()
        }

        setContent {
            ScaledContent {
                LivenessAuthReadyContent(this@LivenessAuthReadyActivity)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LogHub.getMainLog().i("onDestroy: clear onResultRef")
        onResultRef = null
    }

    fun startAuth() {
        showDialog()

        // The action number defaults to 4 when the intent has no "action_num" extra.
        val action = intent.getIntExtra("action_num", 4)
        LogHub.getMainLog().i("startAuth $action 10000 60000")
        // The earlier run's job is cancelled before this activity's callback replaces the shared
        // one.
        LivenessAuthState.job?.cancel()
        LivenessAuthState.callback = SoftReference(resultCallback)

        // 第一步：请求相机权限
        CameraPermissionHelper.requestCameraPermission(
            this,
            LivenessStartAction(this, action, 10000L, 60000L)
        )
    }

}
