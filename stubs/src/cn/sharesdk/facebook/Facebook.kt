// Stand-in for MobTech ShareSDK's Facebook platform (see cn/sharesdk/framework/ShareSDK.kt): its name.
package cn.sharesdk.facebook

object Facebook {
    const val NAME: String = "Facebook"
}
