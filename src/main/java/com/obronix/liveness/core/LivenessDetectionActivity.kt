/*
 * Hosts the liveness detection screen on LivenessBaseActivity, supplying its layout, a nested
 * style object and exit handling. createUiConfig returns that style, whose overrides give colors,
 * drawables and the fail dialog, while onCreate sets status and navigation bar appearance and
 * wires the close icon and system back.
 */
package com.obronix.liveness.core

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import app.auth.AuthState
import com.gyf.immersionbar.ImmersionBar
import com.synomex.base.utils.LanguageUtils
import com.synomex.base.widget.dialog.simpleDialog.NormalDialog
import libx.liveness.LivenessBaseActivity
import libx.liveness.LivenessFailReason
import libx.liveness.LivenessUiStyle

class LivenessDetectionActivity : LivenessBaseActivity() {

    /**
     * Each getter resolves its resource against the activity at call time, so values follow the
     * activity's current theme and configuration.
     */
    class LivenessUiConfig(private val activity: LivenessDetectionActivity) : LivenessUiStyle(activity) {
        override fun getTitleColor(): Int {
            return ContextCompat.getColor(activity, R.color.color_FFFFFF)
        }

        override fun getIconDrawable(): Drawable? {
            return ContextCompat.getDrawable(activity, R.drawable.ic_close_liveness)
        }

        override fun getStatusColor(): Int {
            return ContextCompat.getColor(activity, R.color.color_FFFFFF)
        }

        override fun getGradientColors(): IntArray {
            return intArrayOf(
                ContextCompat.getColor(activity, R.color.color_66FFFFFF),
                ContextCompat.getColor(activity, R.color.color_0AEEEEEE),
                ContextCompat.getColor(activity, R.color.color_00FFFFFF)
            )
        }

        override fun getBackgroundDrawable(): Drawable? {
            return ContextCompat.getDrawable(activity, R.drawable.bg_liveness_detection)
        }

        override fun getProgressColor(): Int {
            return ContextCompat.getColor(activity, R.color.color_FEFEFE)
        }

        override fun getHintColor(): Int {
            return ContextCompat.getColor(activity, R.color.color_B3FFFFFF)
        }

        override fun showFailDialog(
            failReason: LivenessFailReason,
            cancel: () -> Unit,
            retry: () -> Unit
        ) {
            // Cancel and retry are passed straight to the two button handlers, in that order;
            // title and message are the same for every failReason.
            NormalDialog.NormalDialogLauncher.show(
                activity,
                NormalDialog.Builder(
                    title = activity.getString(R.string.liveness_detecting),
                    content = activity.getString(R.string.google_facial_detection_make_sure),
                    leftBtnString = activity.getString(R.string.common_cancel),
                    rightBtnString = activity.getString(R.string.common_retry),
                ),
                { cancel() },
                { retry() }
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LanguageUtils.refresh()

        // 沉浸式状态栏与导航栏
        val immersionBar = ImmersionBar.with(this)
        immersionBar.keyboardEnable(true)
        immersionBar.statusBarColor(R.color.color_FEFEF2)
        immersionBar.statusBarDarkFont(true)
        immersionBar.navigationBarColor(R.color.color_FEFEF2)
        // init applies the settings configured above, so it has to come after them.
        immersionBar.init()

        // The layout must contain an iv_close view, since a missing one leaves null here and the
        // listener call would throw.
        findViewById<View>(R.id.iv_close).setOnClickListener(LivenessCloseClickListener(this))
        // System back reports Idle to the stored auth callback before finishing, the same outcome
        // as the ready screen's close action; the close icon uses LivenessCloseClickListener
        // instead.
        onBackPressedDispatcher.addCallback {
            LivenessAuthState.callback?.get()?.invoke(AuthState.AuthStatus.Idle)
            finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_face_detection
    }

    /**
     * Returns a new style instance on each call, bound to this activity.
     */
    override fun createUiConfig(): LivenessUiStyle {
        return LivenessUiConfig(this)
    }
}
