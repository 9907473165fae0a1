/*
 * Base dialog fragment that keeps show, start and dismiss from failing when the host activity is
 * finishing, destroyed or gone, and logs instead of throwing. show rejects hosts that are not a
 * FragmentActivity or are finishing, destroyed or gone, and only then delegates. onStart logs each
 * bad-host case, yet every path still calls the base onStart, and any exception from that call is
 * only logged. The theme is set in the constructor for guide-login dialogs and again in onCreate
 * whenever shouldApplyTheme is true.
 */
package com.synomex.base.widget

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.synomex.base.R
import libx.android.base.BaseDialog
import lifecycle.isActivityGone
import app.log.LogHub
open class AppBaseDialogFragment : BaseDialog(){
    init {
        // Runs while the base class is constructed, so an override of isGuideLoginDialog sees
        // subclass properties before they are initialized.
        if(isGuideLoginDialog()){
            setThemeResId(R.style.SafeNoAnimDialogTheme)
        }
    }
    /**
     * Defaults to true, so onCreate applies the shared dialog theme unless a subclass returns
     * false.
     */
    open fun shouldApplyTheme(): Boolean =  true

    /**
     * 对于登陆弹框单独特殊处理 (MeGuideLoginDialog and the other login dialogs override it)
     */
    open fun isGuideLoginDialog(): Boolean {
        return false
    }

    override fun dismiss() {
        // Does nothing once the fragment is detached or already being removed.
        if (isAdded && !isRemoving) {
            try {
                super.dismiss()
            } catch (e: Exception) {
                LogHub.main.e("AppBaseDialogFragment dismiss got Exception: ${e.message}")
            }
        }
    }

    /**
     * Final, so subclasses cannot replace this; it only logs after the base handling.
     */
    final override fun onCovered() {
        super.onCovered()
        LogHub.main.i("onCovered: thisDialog ${this::class.java.simpleName} beCover")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (shouldApplyTheme()) {
            // 使用统一主题
            setStyle(STYLE_NORMAL, R.style.SafeNoAnimDialogTheme)
        }
    }

    override fun onStart() {
        LogHub.main.i("AppBaseDialogFragment show:onStart this$this")
        // isAdded is checked first, so requireActivity is never reached on a detached fragment,
        // where it would throw.
        if (!isAdded || requireActivity()?.isFinishing == true) {
            LogHub.main.w("AppBaseDialogFragment onStart: Fragment not properly attached")
            try {
                super.onStart()
            } catch (lastException: Exception) {
                LogHub.main.e("AppBaseDialogFragment onStart: super.onStart() failed:1 ${lastException.message}")
            }
            return
        }
        
        if (requireActivity()?.isDestroyed == true) {
            LogHub.main.w("AppBaseDialogFragment onStart: Activity is destroyed")
            try {
                super.onStart()
            } catch (lastException: Exception) {
                LogHub.main.e("AppBaseDialogFragment onStart: super.onStart() failed:2 ${lastException.message}")
            }
            return
        }

        try {
            // Exceptions from the gone check are swallowed, and control falls through to the
            // normal start below.
            if(context is Activity){
                if(isActivityGone(context as Activity)){
                    LogHub.main.i("AppBaseDialogFragment show:onStart ")
                    try {
                        super.onStart()
                    } catch (lastException: Exception) {
                        LogHub.main.e("AppBaseDialogFragment onStart: super.onStart() failed:3 ${lastException.message}")
                    }
                    return
                }
            }
        }catch (e: Exception){

        }
        
        try {
            super.onStart()
        } catch (lastException: Exception) {
            LogHub.main.e("AppBaseDialogFragment onStart: super.onStart() failed:4 ${lastException.message}")
        }
    }

    final override fun show(context: Context) {
        if (context !is FragmentActivity) {
            LogHub.main.e("AppBaseDialogFragment show: Invalid context")
            return
        }
        
        if (context.isFinishing || context.isDestroyed) {
            LogHub.main.w("AppBaseDialogFragment show: Activity is finishing or destroyed")
            return
        }
        
        if (context is FragmentActivity) {
            if (isActivityGone(context)) {
                LogHub.main.i("show: $context 已死，不show了 $this")
                return
            }
        }
        
        super.show(context)
    }
}
