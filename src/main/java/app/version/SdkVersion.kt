/*
 * Reports whether the running Android API level is at least a given value. The level is read once
 * by reflection from android.os.Build$VERSION.SDK_INT when SdkIntHolder is initialized. Off
 * Android, or after a failed or non-positive read, it is null, and isSdkAtLeast then answers true.
 */
package app.version

import app.compat.VersionBase

/**
 * Android SDK 版本工具（通过 android.os.Build.VERSION.SDK_INT 判断当前系统版本）。
 */
class SdkVersion : VersionBase {
    constructor() : super(0)

    constructor(ignored: Int) : super(0)

    /**
     * 当前设备的系统API版本号
     */
    class SdkIntHolder private constructor() {
        companion object {
            @JvmField
            val instance = SdkIntHolder()
            @JvmField
            val sdkInt: Int? = run {
                // Any failure, such as the class being absent, becomes null instead of escaping
                // the static initializer.
                try {
                    val buildVersionClass = Class.forName("android.os.Build\$VERSION")
                    val sdkIntField = buildVersionClass.getField("SDK_INT")
                    val value = sdkIntField.get(null)
                    value as? Int
                } catch (t: Throwable) {
                    null
                }?.takeIf { intValue -> intValue > 0 }
            }
        }
    }

    companion object {
        /**
         * 根据设备的系统API版本，判断当前设备是否满足指定版本
         * @param apiVersion 要比较的API版本号
         * @return 无法获取系统API版本，或其大于等于指定版本时返回true； 否则返回false
         */
        @JvmStatic
        fun isSdkAtLeast(apiVersion: Int):Boolean {
            val currentSdkInt = SdkIntHolder.sdkInt
            return if (currentSdkInt ==null)
                true
            else
                currentSdkInt >= apiVersion
        }
    }
}
