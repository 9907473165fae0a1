/*
 * Declares the long connection's setup, lifecycle and request calls. Setup takes a context,
 * config, listeners, addresses and connection parameters, and startConnect and stop bound the
 * connection. Requests go raw through sendRequest, or as suspend calls that build a Request and
 * parse the response bytes into an Outcome.
 */
package com.lanvalix.gim.sdk.sso

import android.content.Context
import app.data.ModelProvider
import com.lanvalix.corelib.mnet.Request
import com.lanvalix.gim.sdk.model.sso.ServerAddress
import com.lanvalix.gim.sdk.model.sso.SsoConnConfig
import com.lanvalix.gim.sdk.model.sso.SsoConnParams
import net.lorlelix.Outcome

/**
 * The SSO long connection as SsoConnectionManagerImpl drives it: addresses, login parameters,
 * connect and stop, and requests over the connection.
 */
interface SsoConnector {
    fun init(context: Context, config: SsoConnConfig)
    fun addListener(listener: SsoConnListener)
    fun addServerAddresses(addresses: List<ServerAddress>, fastMode: Boolean)
    fun removeAllAddresses()
    fun updateHandshakeLang(lang: String?, locale: String?)
    fun getConnParams(): SsoConnParams?
    fun setConnParams(connParams: SsoConnParams)
    fun updateFcmToken(token: String)
    fun clearUid()
    fun startConnect()
    fun isConnected(): Boolean
    fun stop()
    fun sendRequest(request: Request)
    fun getHeartbeatBytes(): ByteArray

    /**
     * reqBuildBlock fills the given Request.Builder and returns it; rspParseBlock turns the
     * response bytes into T.
     */
    suspend fun <T> reqTcp(
        reqBuildBlock: suspend (Request.Builder) -> Request.Builder,
        rspParseBlock: suspend (ByteArray) -> T,
    ): Outcome<T>

    /**
     * Same shape as reqTcp, but T is bound to ModelProvider.
     */
    suspend fun <T : ModelProvider> reqTcpWithBaseRsp(
        reqBuildBlock: suspend (Request.Builder) -> Request.Builder,
        rspParseBlock: suspend (ByteArray) -> T,
    ): Outcome<T>
}
