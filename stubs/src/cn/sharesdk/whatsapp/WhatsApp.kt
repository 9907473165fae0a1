// Stand-in for MobTech ShareSDK's WhatsApp platform (see cn/sharesdk/framework/ShareSDK.kt): its name.
package cn.sharesdk.whatsapp

object WhatsApp {
    const val NAME: String = "WhatsApp"
}
