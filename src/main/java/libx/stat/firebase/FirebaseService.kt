/*
 * Wraps Firebase Analytics for the app. initFireBase stores the Application, initializes
 * FirebaseApp and then FirebaseConfigService. onFirebaseEvent and setUserProperty read that stored
 * Application, so before init they log an error and do nothing. Errors from the analytics calls
 * are logged, not rethrown. firebaseAppInstanceId uses AppInfoUtils' context instead, and reports
 * the id later through its callback.
 */
package libx.stat.firebase

import android.annotation.SuppressLint
import android.app.Application
import android.os.Bundle

import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics

import libx.android.common.AppInfoUtils

@SuppressLint("StaticFieldLeak")
object FirebaseService {

    /**
     * Set only by initFireBase and never cleared, so it is null until that call.
     */
    private var application: Application? = null

    fun onFirebaseEvent(key: String, params: Map<String, String?>? = null) {
        try {
            val app = application
            if (app == null) {
                LibxFirebaseLog.e("onFirebaseEvent error application is null, you need init")
                return
            }

            // Each map entry becomes a string extra, and a null value is stored as null; for
            // example {"screen" to "home"} gives a one-entry Bundle, while a null map gives an
            // empty one.
            val bundle = Bundle().apply {
                params?.forEach {
                    putString(it.key, it.value)
                }
            }

            LibxFirebaseLog.d("onFirebaseEvent key:$key,bundle:$bundle")
            FirebaseAnalytics.getInstance(app).logEvent(key, bundle)
        } catch (e: Throwable) {
            LibxFirebaseLog.e("safeThrowable:onFirebaseEvent", e)
        }
    }

    fun setUserProperty(fbUserId: String?, params: Map<String, String?>? = null) {
        val app = application
        if (app == null) {
            LibxFirebaseLog.e("setUserProperty error application is null, you need init")
            return
        }
        val analytics = try {
            FirebaseAnalytics.getInstance(app).apply {
                // Collection is switched on each time this runs, before the user id and properties
                // are written.
                setAnalyticsCollectionEnabled(true)
            }

        } catch (e: Throwable) {
            LibxFirebaseLog.e("safeThrowable:setUserProperty", e)
            return
        }
        try {
            // A null or empty id leaves the current user id untouched, while properties are still
            // written.
            fbUserId?.takeIf { it.isNotEmpty() }?.let {
                analytics.setUserId(it)
            }
            params?.forEach {
                analytics.setUserProperty(it.key, it.value)
            }
        } catch (e: Throwable) {
            LibxFirebaseLog.e("safeThrowable:setUserProperty", e)
        }
    }

    fun firebaseAppInstanceId(instanceIdCallback: (String) -> Unit) {
        try {
            val context = AppInfoUtils.getAppContext()
            context?.let {
                // The callback fires only if the task succeeds with a non-null id; failure or a
                // missing context invokes nothing.
                FirebaseAnalytics.getInstance(it)
                    .appInstanceId
                    .addOnSuccessListener { instanceId ->
                        instanceId?.let { instanceIdCallback.invoke(it) }
                    }
            }
        } catch (e: Throwable) {
            LibxFirebaseLog.e("safeThrowable:firebaseAppInstanceId", e)
        }
    }

    fun initFireBase(context: Application?) {
        if (context == null) {
            LibxFirebaseLog.e("initFireBase error context is null")
            return
        }
        FirebaseService.application = context
        FirebaseApp.initializeApp(context)
        // Runs only after the default FirebaseApp has been initialized.
        FirebaseConfigService.init()
    }
}
