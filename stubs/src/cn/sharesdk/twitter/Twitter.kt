// Stand-in for MobTech ShareSDK's Twitter platform (see cn/sharesdk/framework/ShareSDK.kt): its name.
package cn.sharesdk.twitter

object Twitter {
    const val NAME: String = "Twitter"
}
