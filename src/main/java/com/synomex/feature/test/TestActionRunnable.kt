/*
 * Runs one of two debug actions chosen by the constructor mode: mode 0 saves a fixed coin-center
 * deep link in MainLinkCache, and any other mode resolves the current CDN host to its IP addresses
 * and logs them.
 */
package com.synomex.feature.test

import com.obronix.stat.mtd.DeeplinkSource
import com.synomex.base.db.mkv.AddressMkv
import com.synomex.base.route.LinkUrlBean
import com.synomex.feature.deeplink.MainLinkCache
import com.synomex.video_sdk.exo.player.player.ExoPlayerUtils
import app.log.LogHub
class TestActionRunnable(private val mode: Int): Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                MainLinkCache.saveOutPageLink(LinkUrlBean("videoweb://me/coin_center?gameName=\"连连看\"", DeeplinkSource.Other()),"test")
            }
            else -> {
                try {
                    val setAddress = AddressMkv.address.cdn_address
                    val url = java.net.URL(setAddress)
                    val address = java.net.InetAddress.getAllByName(url.host)
                    var allUrl =  ""
                    for (addres in address) {
                        val ip =  addres.hostAddress
                        // Each address ends with a newline, so two results give "ip1\nip2\n".
                        allUrl = "$allUrl$ip\n"
                    }
                    ExoPlayerUtils.previousLanguage = allUrl
                    LogHub.defaultLog.d("urlToIp CDN:allUrl $allUrl mediaUriToIp${ExoPlayerUtils.previousLanguage}")
                } catch (e: Exception) {
                    LogHub.mainLog.e(e)
                    e.printStackTrace()
                }
            }
        }
    }
}
