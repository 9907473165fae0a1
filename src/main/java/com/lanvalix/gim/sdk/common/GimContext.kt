/*
 * Keeps a weak reference to the application context and a Handler on the main looper, so any code
 * can read the context or post work to the main thread.
 */
package com.lanvalix.gim.sdk.common

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference

object GimContext {
    private lateinit var mContext: WeakReference<Context>
    private val mainHandler = Handler(Looper.getMainLooper())


    fun init(context: Context) {
        mContext = WeakReference(context.applicationContext)
    }

    /**
     * Throws if init has not run yet, because the lateinit field is still unset. Returns null once
     * the context has been collected.
     */
    fun getApplicationContext(): Context? = mContext.get()

    fun runOnMainThread(runnable: Runnable) {
        mainHandler.post(runnable)
    }

}
