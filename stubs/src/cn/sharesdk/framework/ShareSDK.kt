// Stand-in for MobTech ShareSDK (cn.sharesdk, not served by the registry): the platforms the app
// asks about. No platform client (WhatsApp, Facebook, Twitter) is installed on this host, so every
// platform reports its client as not valid.
package cn.sharesdk.framework

object ShareSDK {
    /** The platform registered under this name. */
    @JvmStatic
    fun getPlatform(name: String): Platform = Platform(name)
}
