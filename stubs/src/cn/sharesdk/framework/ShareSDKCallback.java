// Stand-in for MobTech ShareSDK's ShareSDKCallback (see ShareSDK.kt): one answer of the SDK.
package cn.sharesdk.framework;

public interface ShareSDKCallback<T> {
    void onCallback(T t);
}
