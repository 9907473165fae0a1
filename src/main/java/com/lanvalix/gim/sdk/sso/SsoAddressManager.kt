/*
 * Fetches SSO server addresses over HTTP from a list of service URLs, and stores or parses them as
 * a JSON array of host, port and is_ipv6 objects. requestServerAddress runs rounds that try each
 * URL through requestOnce until one returns addresses, with a random pause between failed rounds.
 * maxRetryTimes sets the round limit. retryCount is object-wide state that is reset at the start
 * of every call.
 */
package com.lanvalix.gim.sdk.sso

import android.content.Context
import android.os.PowerManager
import app.lifecycle3.AppStatus
import com.lanvalix.gim.sdk.api.http.HttpClient
import com.lanvalix.gim.sdk.api.http.HttpResponseCallback
import com.lanvalix.gim.sdk.common.GimContext
import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.model.sso.ServerAddress
import com.lanvalix.gim.sdk.tracker.SsoConnEventManager
import im.sso.PbImConn
import java.net.URL
import kotlin.coroutines.suspendCoroutine
import kotlin.random.Random
import kotlinx.coroutines.delay
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject

object SsoAddressManager {

    /**
     * Counts the completed rounds of the current requestServerAddress call.
     */
    private var retryCount = 0

    /**
     * 保存服务器地址
     */
    fun saveServerAddrs(serverAddrs: List<ServerAddress>) {
        GimLog.sso.i("save server addr $serverAddrs")

        // An empty list is stored as the empty string, not as "[]".
        val value = if (serverAddrs.isEmpty()) {
            ""
        } else {
            val array = JSONArray()
            serverAddrs.forEach { serverAddr ->
                val obj = JSONObject()
                obj.put("host", serverAddr.host)
                obj.put("port", serverAddr.port)
                obj.put("is_ipv6", serverAddr.isIpV6)
                array.put(obj)
            }
            array.toString()
        }

        // Throws NullPointerException if the application context is not yet available; apply()
        // writes to disk asynchronously.
        val sp = GimContext.getApplicationContext()!!
            .getSharedPreferences("sso_addr", Context.MODE_PRIVATE)
        val editor = sp.edit()
        editor.putString("addr_new", value)
        editor.apply()
    }

    /**
     * 解析json结构的服务器地址列表
     */
    fun parseServerAddrs(json: String): ArrayList<ServerAddress> {
        val serverAddrs = ArrayList<ServerAddress>()

        // org.json throws JSONException for text that is not a JSON array, which includes the
        // empty string stored for an empty list. It also throws for an entry that lacks any of the
        // three keys.
        val array = JSONArray(json)
        val size = array.length()
        for (i in 0 until size) {
            val obj = array.getJSONObject(i)

            val host = obj.getString("host")
            val port = obj.getInt("port")
            val isV6 = obj.getBoolean("is_ipv6")
            val serverAddr = ServerAddress(host, port, isV6)
            serverAddrs.add(serverAddr)
        }

        return serverAddrs
    }

    /**
     * 获取服务器地址
     */
    suspend fun requestServerAddress(serviceUrls: List<String>): List<ServerAddress> {
        if (serviceUrls.isEmpty()) {
            return emptyList()
        }

        retryCount = 0

        var serverAddrs = emptyList<ServerAddress>()

        GimLog.minor.i("request server address, serviceUrl: $serviceUrls")

        // Read once per call, so a change in foreground or power state mid-call does not change
        // the limit.
        val maxRetryTime = maxRetryTimes()
        do {
            for (url in serviceUrls) {
                // Stops at the first URL that returns addresses; later URLs in that round are not
                // tried.
                if (serverAddrs.isNotEmpty()) {
                    break
                }
                serverAddrs = requestOnce(url)
            }
            retryCount++

            if (serverAddrs.isNotEmpty()) {
                GimLog.minor.i("request server address results: $serverAddrs")
                return serverAddrs
            }

            // With a limit of 5 and every URL failing, rounds 1 to 5 run and the empty list is
            // returned after the fifth.
            if (retryCount >= maxRetryTime)  {
                GimLog.minor.i("request server address results: $serverAddrs")
                return serverAddrs
            }

            if (retryCount > 0) {
                // The upper bound is exclusive, so each pause lasts 200 to 999 ms.
                val sleepTime = Random.nextLong(200, 1000)
                GimLog.minor.e("current retry time: $retryCount, max retry times: $maxRetryTime, sleep time: $sleepTime")
                delay(sleepTime)
            }
        } while (true)
    }

    /**
     * 获取最大重试次数
     */
    private fun maxRetryTimes(): Int {
        val foregroundStatus = AppStatus.onlineStatus == PbImConn.OnlineStatus.kOnlineStatusForeground
        if (foregroundStatus) {
            return 5
        } else {
            val powerManager =
                GimContext.getApplicationContext()
                    ?.getSystemService(Context.POWER_SERVICE) as? PowerManager
            // A background app in power-save or device-idle mode gets 2 rounds. If no PowerManager
            // is obtained, this is false and 5 is used.
            val kept =
                (powerManager?.isPowerSaveMode == true) || (powerManager?.isDeviceIdleMode == true)
            return if (kept) 2 else 5
        }
    }

    /**
     * 请求一次服务器地址
     */
    private suspend fun requestOnce(serviceUrl: String) =
        suspendCoroutine<List<ServerAddress>> { continuation ->
            val serviceRequestCallback = ServerAddressCallback(continuation)

            try {
                // 生成report的报错地址
                val url = URL(serviceUrl)
                // Only the protocol and host are kept, so the port and path of the service URL are
                // dropped. A malformed URL is logged and the request still goes ahead.
                SsoConnEventManager.url = "${url.protocol}://${url.host}/imssoaddr/connect_result"
                GimLog.tracker.i("update report url, new url: ${SsoConnEventManager.url}")
            } catch (e: Exception) {
                GimLog.tracker.e(e, "fail to generate report url, serviceUrl: $serviceUrl")
            }

            val request = Request.Builder()
                .url(serviceUrl)
                .build()

            // The coroutine stays suspended until the ServerAddressCallback that wraps this
            // continuation resumes it from the HTTP response.
            HttpClient.lazyClient.value.newCall(request)
                .enqueue(HttpResponseCallback(serviceRequestCallback))
        }

}
