/*
 * Wraps FirebaseRemoteConfig: init applies fetch settings, fetchRemoteConfig fetches then
 * activates values before invoking FirebaseConfigCallback, and the typed getters read values
 * through getValue. A read that throws returns the caller's default instead of propagating. The
 * int and boolean-by-int getters are both derived from getLong.
 */
package libx.stat.firebase

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

object FirebaseConfigService {

    /**
     * 拉取远程配置，[isTest] 时最小拉取间隔为 60 秒
     */
    fun fetchRemoteConfig(isTest: Boolean, callback: FirebaseConfigCallback?) {
        try {
            val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            // Interval is in seconds: 60 in test, otherwise 2 * 60 * 60 = 7200.
            val interval = if (isTest) 60L else
            // 默认两小时
                2 * 60 * 60L
            firebaseRemoteConfig.fetch(interval)
                .addOnCompleteListener {
                    try {
                        // onSuccess runs on both paths: after activation finishes, successful or
                        // not, or straight away after a failed fetch.
                        if (it.isSuccessful) {
                            LibxFirebaseLog.d("FirebaseConfig onSuccess fetch")
                            // Checked once activation completes; the callback runs after that.
                            val activateTask = FirebaseRemoteConfig.getInstance().activate()
                            activateTask.addOnCompleteListener {
                                try {
                                    if (activateTask.isSuccessful) {
                                        LibxFirebaseLog.d("FirebaseConfig activateTask onSuccess")
                                    } else {
                                        LibxFirebaseLog.d("FirebaseConfig activateTask already")
                                    }
                                    callback?.onSuccess()
                                } catch (e: Throwable) {
                                    LibxFirebaseLog.e(e)
                                }
                            }
                            // Returning here means the success path calls onSuccess only from the
                            // activation listener, after values are active.
                            return@addOnCompleteListener
                        } else {
                            LibxFirebaseLog.e("FirebaseConfig onFailed fetch", it.exception)
                        }
                        callback?.onSuccess()
                    } catch (e: Throwable) {
                        LibxFirebaseLog.e(e)
                    }
                }
        } catch (e: Throwable) {
            LibxFirebaseLog.e("safeThrowable:fetchRemoteConfig", e)
        }
    }

    /**
     * Any exception from the lookup becomes null, which each getter replaces with its default.
     */
    private fun <T> getValue(key: String, function: (FirebaseRemoteConfig) -> T?): T? = try {
        val remoteValue = function.invoke(FirebaseRemoteConfig.getInstance())
        LibxFirebaseLog.d("FirebaseConfig remoteValue:$key,value:$remoteValue")
        remoteValue
    } catch (e: Throwable) {
        LibxFirebaseLog.e("safeThrowable:getValue", e)
        null
    }

    fun getBoolean(key: String, default: Boolean = false): Boolean = getValue(key) {
        it.getBoolean(key)
    } ?: default

    /**
     * True only when the number is exactly 1; 0, 2 or -1 give false, and the default passes the
     * same test.
     */
    fun getBooleanByInt(key: String, default: Long = 0): Boolean = getLong(key, default) == 1L

    /**
     * Narrowed with toInt, so values beyond Int range wrap: 4294967297 becomes 1.
     */
    fun getInt(key: String, default: Int = 0): Int = getLong(key, default.toLong()).toInt()

    fun getLong(key: String, default: Long = 0): Long = getValue(key) {
        it.getLong(key)
    } ?: default

    fun getString(key: String, default: String? = null): String? = getValue(key) {
        it.getString(key)
    } ?: default

    internal fun init() {
        try {
            initLogDebugModel()
        } catch (ignore: Throwable) {
            LibxFirebaseLog.e("safeThrowable:FirebaseConfigService init", ignore)
        }
    }

    // 异步写入远程配置设置
    private fun initLogDebugModel() {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // fetchRemoteConfig passes its own interval to fetch, so this 3600-second minimum covers
        // fetches that give none.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3_600)
            .build()
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
    }
}
