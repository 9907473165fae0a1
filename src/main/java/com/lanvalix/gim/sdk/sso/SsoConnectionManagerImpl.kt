/*
 * Holds the SSO connection state and makes sure a server address list exists before any connecting
 * or TCP request, then hands the real work to SsoConnectorImpl. login stores the connection
 * parameters and starts connecting, fetching addresses from mServiceAddrs first when none are
 * known yet. reqTcp and reqTcpWithBaseRsp run the same address check, which may fetch, and return
 * a 310006 failure when no address can be obtained. The hasAddress flag is shared by the
 * background fetch in login and the suspend request path, and mSdkConfig and mServiceAddrs are
 * lateinit, so they must be set before login or any request.
 */
package com.lanvalix.gim.sdk.sso

import app.data.ModelProvider
import app.lifecycle3.AppStatus
import com.lanvalix.corelib.mnet.MNetError
import com.lanvalix.corelib.mnet.Request
import com.lanvalix.gim.sdk.base.GimThreadPoolManager
import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.GimRequestCallback
import com.lanvalix.gim.sdk.im.GimManagerImpl
import com.lanvalix.gim.sdk.im.dispatcher.ImDataDispatcher
import com.lanvalix.gim.sdk.model.im.GimSdkConfig
import com.lanvalix.gim.sdk.model.sso.SsoConnParams
import com.lanvalix.gim.sdk.utils.EventTrackerUtils
import im.proto.BaseRsp
import im.sso.PbImConn
import net.lorlelix.Outcome
import net.lorlelix.fromResponse
import net.sydalor.StatusResponse
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object SsoConnectionManagerImpl {

    private val mConnector : SsoConnector by lazy {
        SsoConnectorImpl
    }

    lateinit var mSdkConfig: GimSdkConfig

    /**
     * Only requestServerConfigSync assigns this, and only to true after a non-empty address list,
     * so once set it stays true for the life of the object.
     */
    private var hasAddress = false

    var ssoListener: SsoConnListener ?= null

    var connectionListener: GimManagerImpl.ConnectionListener ?= null

    lateinit var mServiceAddrs: List<String>

    /**
     * Counts background re-fetches after all addresses failed; only the foreground branch of
     * onAllAddrsFailed resets it to 0.
     */
    private var retryCount = 0

    /**
     * Fire-and-forget: onFinish runs on the same dispatcher after the fetch, whether or not it
     * found addresses, so callers must check hasAddress themselves.
     */
    fun requestServerConfig(serviceUrl: List<String>, onFinish: (() -> Unit)? = null) {
        GlobalScope.launch(GimThreadPoolManager.dispatcher) {
            requestServerConfigSync(serviceUrl)
            onFinish?.invoke()
        }
    }

    /**
     * buildRequest is only used on the failure path, to build a throwaway request whose cmd is
     * reported in the tracking event; the request actually sent is built later by the connector.
     */
    suspend fun hasValidAddress(buildRequest: suspend Request.Builder.() -> Request.Builder): Boolean {
        if (hasAddress) {
            return true
        }
        GimLog.sso.i("sso connection address not exist, try to request")
        if (requestServerConfigSync(mServiceAddrs)) {
            return true
        } else {
            val req = Request.newBuilder().buildRequest().build()
            val cmd = req.cmd
            val currentStatus = AppStatus.getReportStatus()
            // Duration is 0 because nothing was sent; the code matches the Failure that reqTcp and
            // reqTcpWithBaseRsp return.
            EventTrackerUtils.postReqResultEvent(cmd, 0L, 310006, "fail to get sso connection address", currentStatus)
        }
        return false
    }

    fun getConnector(): SsoConnector = mConnector

    fun isConnected() : Boolean {
        return mConnector.isConnected()
    }

    fun login(uid: String, userSign: String, pushToken: String) {
        // isBlank also rejects whitespace-only values; pushToken is not checked and may be empty.
        if(uid.isBlank() || userSign.isBlank()) {
            throw IllegalArgumentException("uid or userSign could not be blank")
        }
        val connParams = SsoConnParams(
            appId = mSdkConfig.appInfo.appId,
            uid = uid,
            fcmToken = pushToken,
            tcpToken = userSign,
            lang = mSdkConfig.appInfo.language,
            versionName = mSdkConfig.appInfo.versionName,
            versionCode = mSdkConfig.appInfo.versionCode,
            applicationId = mSdkConfig.appInfo.applicationId,
            locale = mSdkConfig.appInfo.country,
            genSemanticVersion = mSdkConfig.appInfo.genSemanticVersion,
            subAppId = mSdkConfig.appInfo.subAppId
        )
        GimLog.sso.i("set login parameters, uid: $uid")
        // Parameters are set before any connect attempt, so startConnect uses them whether it runs
        // now or after the address fetch.
        mConnector.setConnParams(connParams)
        if (!hasAddress) {
            GimLog.sso.i("no address, request sso address")
            // The fetch is asynchronous, so login returns before connecting starts; the callback
            // reads hasAddress rather than a fetch result.
            requestServerConfig(mServiceAddrs) {
                if (hasAddress) { // 请求成功
                    GimLog.sso.i("request server address success, continue login ")
                    mConnector.startConnect()
                } else {
                    GimLog.sso.i("request server address fail, no sso address, fail to connect ")

                    val currentStatus = AppStatus.getReportStatus()
                    EventTrackerUtils.postHandshakeResultEvent(
                        0L,
                        310006,
                        "no sso address",
                        currentStatus
                    )

                    // With no ssoListener set, the failure is only visible through the tracking
                    // event above.
                    ssoListener?.onConnectFail(310006)
                }
            }
        } else {
            mConnector.startConnect()
        }
    }

    fun sendLogoutCmd(callback: GimRequestCallback?) {
        GlobalScope.launch(GimThreadPoolManager.dispatcher) {
            // When disconnected, the callback fails at once with the NoConnection code and nothing
            // is sent.
            if(!isConnected()) {
                callback?.onFailure(MNetError.NoConnection.code, "not connected, reset account immediately")
                return@launch
            }
            // The outcome is mapped onto the callback: success calls onSuccess, and failure passes
            // the Outcome's errorCode and msg.
            reqTcpWithBaseRsp(
                {
                    setCmd(7)
                    setTimeout(2000)
                },
                { data ->
                    StatusResponse().apply {
                        // An unparsable payload is swallowed by runCatching, leaving the
                        // StatusResponse head at its default.
                        runCatching { BaseRsp.parseFrom(data) }.getOrNull()?.let { rsp ->
                            head = rsp.rspHead.fromResponse()
                        }
                    }
                }
            ).handle({
                callback?.onSuccess()
            }, {
                callback?.onFailure(it.errorCode, it.msg)
            })
        }
    }

    fun reportOnlineStatus() {
        // Nothing is sent until login has set connection parameters; the heartbeat bytes go out
        // without an ack, and the empty parser and discarded Outcome mean no result is observed.
        if (mConnector.getConnParams() != null) {
            GlobalScope.launch(GimThreadPoolManager.dispatcher) {
                reqTcp(
                    {
                        setCmd(4)
                        setBuffer(mConnector.getHeartbeatBytes())
                        setFlagNoAck()
                    },
                    {
                    }
                )
            }
        }
    }

    /** Sends a command whose answer nobody waits for (an ack or a report). */
    suspend fun sendCommand(cmd: Int, data: ByteArray) {
        // Goes through reqTcp, so a missing address can trigger a synchronous fetch before the
        // send; the returned Outcome is dropped.
        reqTcp(
            {
                setCmd(cmd)
                setBuffer(data)
                setFlagNoAck()
            },
            {
            }
        )
    }

    /**
     * Shares the address precheck with reqTcpWithBaseRsp; only the connector call differs.
     */
    suspend fun <T> reqTcp(
        buildRequest: suspend Request.Builder.() -> Request.Builder,
        parseResponse: suspend (bytes: ByteArray) -> T
    ): Outcome<T> {
        if (!hasValidAddress(buildRequest)) {
            return Outcome.Failure(
                310006,
                "fail to get sso connection address"
            )
        }
        return mConnector.reqTcp(buildRequest, parseResponse)
    }

    suspend fun <T: ModelProvider> reqTcpWithBaseRsp(
        buildRequest: suspend Request.Builder.() -> Request.Builder,
        parseResponse: suspend (ByteArray) -> T
    ): Outcome<T> {
        if (!hasValidAddress(buildRequest)) {
            return Outcome.Failure(
                310006,
                "fail to get sso connection address"
            )
        }
        return mConnector.reqTcpWithBaseRsp(buildRequest, parseResponse)
    }

    /**
     * connectNow is true only on the first successful fetch. For example, the first fetch sees
     * hasAddress false and tells the connector to connect immediately, while a re-fetch from
     * onAllAddrsFailed passes false and only adds addresses.
     */
    private suspend fun requestServerConfigSync(serviceUrl: List<String>): Boolean {
        val serverAddrs = SsoAddressManager.requestServerAddress(serviceUrl)
        if (!serverAddrs.isNullOrEmpty()) { // 请求成功
            GimLog.sso.i("request server address success, server address $serverAddrs")
            val connectNow = !hasAddress
            hasAddress = true
            mConnector.addServerAddresses(serverAddrs, connectNow)
            return true
        } else {
            GimLog.sso.i("request server address fail")
            connectionListener?.let {
                synchronized(GimManagerImpl.lock) {
                    GimManagerImpl.listeners.forEach {
                    }
                }
            }
        }
        return false
    }

    /**
     * Each call builds a new listener. The given listener receives only onConnected; expiry,
     * failure and connecting events go to GimManagerImpl.listeners under GimManagerImpl.lock.
     */
    fun initListener(listener : GimManagerImpl.ConnectionListener) = object : SsoConnListener {
        override fun onUserTokenExpire() {
            // SsoConfig.enabled becomes true only in onConnected; every other event here sets it
            // false.
            SsoConfig.enabled = false
            GimLog.sso.i("SsoConnectionListener user token expire")
            synchronized(GimManagerImpl.lock) {
                // The account is reset inside the lock before any listener hears onSignExpired.
                GimManagerImpl.resetAccount()
                GimManagerImpl.listeners.forEach {
                    it.onSignExpired()
                }
            }
        }

        override fun onConnected() {
            SsoConfig.enabled = true
            GimLog.sso.i("SsoConnectionListener onConnected")
            listener.onConnected()
        }

        override fun onConnectFail(reason: Int) {
            SsoConfig.enabled = false
            GimLog.sso.i("SsoConnectionListener onConnectFail reason:$reason")
            synchronized(GimManagerImpl.lock) {
                GimManagerImpl.listeners.forEach {
                    it.onConnectFailed(reason)
                }
            }
        }

        override fun onConnecting() {
            SsoConfig.enabled = false
            GimLog.sso.i("SsoConnectionListener onConnecting")
            synchronized(GimManagerImpl.lock) {
                GimManagerImpl.listeners.forEach {
                    it.onConnecting()
                }
            }
        }

        override fun onAllAddrsFailed() {
            val onlineStatus: PbImConn.OnlineStatus = AppStatus.onlineStatus
            // In the foreground, re-fetching is unlimited and clears the background counter.
            val isForegroundStatus = onlineStatus == PbImConn.OnlineStatus.kOnlineStatusForeground
            if (isForegroundStatus) {
                retryCount = 0
                requestServerConfig(mServiceAddrs)
                GimLog.minor.i("app in foreground. requestServerConfig reset retry time")
            } else {
                // in background the address request is retried at most twice
                if (++retryCount > 2) {
                    GimLog.minor.i("app in background. requestServerConfig reach max retry. return")
                } else {
                    GimLog.minor.i("app in background. requestServerConfig current retry time: $retryCount")
                    requestServerConfig(mServiceAddrs)
                }
            }
        }

        override fun onReceiveData(cmd: Int, data: ByteArray) {
            // Incoming data is handled on receiveDispatcher rather than the calling thread; %x
            // logs the cmd in hex.
            GlobalScope.launch(GimThreadPoolManager.receiveDispatcher) {
                GimLog.sso.i("SsoConnectionListener onReceiveData cmd:0x%x", cmd)
                ImDataDispatcher.dispatchSsoReceivedData(cmd, data)
            }
        }
    }

}
