// Stand-in for MobTech ShareSDK's ShareSDKCallback (see ShareSDK.kt): one answer of the SDK.
package cn.sharesdk.framework

interface ShareSDKCallback<T> {
    fun onCallback(t: T)
}
