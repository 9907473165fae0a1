/*
 * Connects the app to the SSO server through the native ConnectionsManager and acts as that
 * manager's delegate. init registers server addresses and DNS resolvers, connect starts the socket
 * for the current uid, and the native side pulls handshake and heartbeat packets from here and
 * reports events back, which are passed on to every registered SsoConnListener. A request goes
 * from reqTcp or reqTcpWithBaseRsp through requestBytes and sendRequestAwait, stays suspended
 * until the callback on the request resumes it, and then its bytes are parsed. The single-permit
 * connectSemaphore holds sends back while a connect is under way: connect takes the permit, and
 * onHandshakeResponse or stop gives it back. init must run before startConnect, and setConnParams
 * must supply a valid uid before anything will connect or send.
 */
package com.lanvalix.gim.sdk.sso

import android.app.Application
import android.content.Context
import android.os.Build
import android.provider.Settings
import app.lifecycle3.AppStatus
import com.lanvalix.corelib.CoreLibWrapper
import com.lanvalix.corelib.mlog.MNativeLog
import com.lanvalix.corelib.mnet.ConnectionStatus
import com.lanvalix.corelib.mnet.ConnectionsManager
import com.lanvalix.corelib.mnet.MNetConnectionCloseReason
import com.lanvalix.corelib.mnet.MNetError
import com.lanvalix.corelib.mnet.Request
import com.lanvalix.gim.sdk.base.GimThreadPoolManager
import com.lanvalix.gim.sdk.common.GimContext
import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.model.sso.ServerAddress
import com.lanvalix.gim.sdk.model.sso.SsoConnConfig
import com.lanvalix.gim.sdk.model.sso.SsoConnParams
import com.lanvalix.gim.sdk.tracker.SsoConnEventManager
import com.lanvalix.gim.sdk.utils.DeviceUtils
import com.lanvalix.gim.sdk.utils.EventTrackerUtils
import dns.DefaultResolvers
import im.imcomm.SvrUtil
import im.sso.PbImConn
import net.lorlelix.Outcome
import net.lorlelix.fromResponse
import net.lorlelix.isSuccess
import net.lorlelix.isSuccessful
import net.lorlelix.orDefault
import im.proto.DigestResponse
import im.proto.LoginRequest
import im.proto.OnlineStatusRequest
import im.proto.RegisterDeviceRequest
import im.proto.TimestampRsp
import app.data.ModelProvider
import java.lang.ref.WeakReference
import java.net.URLEncoder
import java.util.TimeZone
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit
import kotlin.coroutines.suspendCoroutine
import kotlin.random.Random
import kotlinx.coroutines.withContext

/**
 * A Kotlin object, so all callers share one connection state; init registers it as the
 * ConnectionsManager delegate.
 */
object SsoConnectorImpl : SsoConnector, ConnectionsManager.Delegate {
    /**
     * Guards the check-then-add in addListener and every fan-out loop. The copy-on-write list lets
     * a loop run over a snapshot even if the list changes.
     */
    private val listenersLock = Any()
    private val listeners = CopyOnWriteArrayList<SsoConnListener>()

    /**
     * Stays null until setConnParams. clearUid and a failed token check set uid to "", after which
     * connect skips and sends fail with Logout.
     */
    private var connParams: SsoConnParams? = null
    private var connConfig: SsoConnConfig? = null
    /**
     * Assigned only in init. Reading it before init throws, which is why stop wraps its body in
     * runCatching.
     */
    private lateinit var mContextWeakRef: WeakReference<Context>
    /**
     * Starts with one permit. connect takes it and onHandshakeResponse or stop returns it, so
     * waitForConnectPermit blocks while a handshake is pending.
     */
    private val connectSemaphore = Semaphore(1)
    /**
     * Server timestamp minus the estimated server-side moment of the last heartbeat, in
     * milliseconds. Positive when the server clock is ahead.
     */
    private var serverTimeDiff: Long = 0L

    /**
     * 上次发心跳的时间戳
     */
    private var lastHeartbeatTime: Long = 0L

    /**
     * Duplicates are ignored, so a listener is notified only once per event.
     */
    override fun addListener(listener: SsoConnListener) {
        synchronized(listenersLock) {
            if (!listeners.contains(listener)) {
                listeners.add(listener)
            }
        }
    }

    /**
     * Asks for all current permits, or 1 when none are free, and waits up to 5 seconds for a
     * release. One permit is returned when the acquire succeeded, the uid is not valid, or SSO is
     * enabled. A timeout with none of these true returns nothing.
     */
    private fun waitForConnectPermit() {
        val availablePermits = connectSemaphore.availablePermits().let { if (it > 0) it else null }
        val acquired =
            connectSemaphore.tryAcquire(availablePermits ?: 1, 5, TimeUnit.SECONDS)
        if (connParams?.hasValidUid() == false || acquired || SsoConfig.enabled) {
            connectSemaphore.release()
        }
    }

    /**
     * Sends only the fields that are not blank, under the SsoCmdHandShakeInfoReq command. The
     * request goes through sendRequest, so it is dropped when the uid is not valid and may trigger
     * a reconnect first.
     */
    private fun sendHandshakeInfoReq(
        impl: SsoConnectorImpl,
        fcmToken: String? = "",
        lang: String? = "",
        locale: String? = "",
    ) {
        val cmdSrv = PbImConn.SsoCommad.SsoCmdHandShakeInfoReq
        val cmdNumber = cmdSrv.number
        val reqBuilder = RegisterDeviceRequest.newBuilder()
        if (!fcmToken.isNullOrBlank()) {
            reqBuilder.deviceToken = fcmToken
        }
        if (!lang.isNullOrBlank()) {
            reqBuilder.lang = lang
        }
        if (!locale.isNullOrBlank()) {
            reqBuilder.locale = locale
        }
        val req = reqBuilder.build()
        val bytes = req.toByteArray()
        val sdkReqBuilder = Request.newBuilder()
        sdkReqBuilder.setCmd(cmdNumber)
        sdkReqBuilder.setBuffer(bytes)
        val sdkReq = sdkReqBuilder.build()
        impl.sendRequest(sdkReq)
    }

    override fun addServerAddresses(addresses: List<ServerAddress>, fastMode: Boolean) {
        addresses.forEachIndexed { index, address ->
            GimLog.sso.i("add server address, host: ${address.host}, port: ${address.port}, isIpV6: ${address.isIpV6}")
            // With fastMode, the first address replaces the endpoint in use and the rest are added
            // as further endpoints. init always uses fastMode.
            if (fastMode && 0 == index) {
                ConnectionsManager.getInstance()
                    .useEndpointFromHost(address.host, address.port, null)
            } else {
                ConnectionsManager.getInstance()
                    .addEndpointFromHost(address.host, address.port, null)
            }
        }
    }

    override fun removeAllAddresses() {
        ConnectionsManager.getInstance().removeAllAddresses()
    }

    /**
     * Copies only the non-null arguments into connParams, so a later handshake uses them; a null
     * connParams stays null. The server is told right away only when SSO is enabled.
     */
    override fun updateHandshakeLang(lang: String?, locale: String?) {
        GimLog.sso.i("update sso handshake lang info, locale = $locale, lang = $lang")
        connParams = if (lang != null && locale != null) {
            connParams?.copy(lang = lang, locale = locale)
        } else if (lang != null) {
            connParams?.copy(lang = lang)
        } else if (locale != null) {
            connParams?.copy(locale = locale)
        } else {
            connParams
        }
        if (!SsoConfig.enabled) {
            return
        }
        sendHandshakeInfoReq(this, lang = lang, locale = locale)
    }

    override fun getConnParams(): SsoConnParams? {
        return connParams
    }

    override fun setConnParams(connParams: SsoConnParams) {
        this.connParams = connParams
    }

    override fun updateFcmToken(token: String) {
        // Changed in place so the next getHandshakePacket sends the new token. Unlike
        // updateHandshakeLang, this sends even when not connected, and sendRequest then tries to
        // connect first.
        connParams?.fcmToken = token
        GimLog.sso.i("update sso handshake info, fcm token = $token")
        sendHandshakeInfoReq(this, fcmToken = token)
    }

    override fun clearUid() {
        // An empty uid makes connect skip and, through hasValidUid, makes sends fail with Logout.
        connParams?.uid = ""
    }

    override fun startConnect() {
        // init must run first; without a config this throws.
        if (connConfig == null) {
            throw IllegalStateException("sso connect config is null, call init() before startConnect.")
        }
        connect()
    }

    private fun connect() {
        // Without params or a valid uid, listeners get a Logout failure instead of a connect
        // attempt.
        if (connParams?.hasValidUid() != true) {
            onReportConnectionFailure(MNetError.Logout.code)
            GimLog.sso.i("no valid conn params, return already logout")
            return
        }
        try {
            connParams?.let { params ->
                if (params.uid.isEmpty()) {
                    GimLog.sso.w("uid is empty, skip connect")
                    return
                }
                GimLog.sso.i("start sso connect, uid:" + params.uid)
                // Takes the permit so senders wait until the handshake reply. If SSO is already
                // enabled, the permit is returned at once so sends are not blocked.
                val availablePermits = connectSemaphore.availablePermits().let { if (it > 0) it else null }
                connectSemaphore.tryAcquire(availablePermits ?: 1, 5, TimeUnit.SECONDS)
                if (SsoConfig.enabled) {
                    connectSemaphore.release()
                }
                // uid.toLong() throws on a non-numeric uid such as "abc". The catch below logs it
                // and returns the permit.
                ConnectionsManager.getInstance()
                    .start(mContextWeakRef.get(), params.uid.toLong())
            }
        } catch (e: NumberFormatException) {
            GimLog.sso.e(e)
            connectSemaphore.release()
        }
    }

    /**
     * Reports only the SsoConfig.enabled flag and does not check the socket.
     */
    override fun isConnected(): Boolean {
        return SsoConfig.enabled
    }

    override fun stop() {
        // Calling stop before init throws on the uninitialized context reference; runCatching
        // swallows that.
        runCatching {
            GimLog.sso.i("stop sso connect")
            ConnectionsManager.getInstance().cleanup(mContextWeakRef.get())
            // Returning the permit wakes any sender waiting in waitForConnectPermit.
            connectSemaphore.release()
        }
    }

    override fun init(context: Context, config: SsoConnConfig) {
        // Holds only the application context, so no Activity is kept alive through this singleton.
        mContextWeakRef = if (context !is Application) WeakReference(context.applicationContext) else WeakReference(context)
        connConfig = config

        GimLog.sso.i("init sso connector")
        // The socket layer is set up before any endpoint, delegate or SSL setting is applied.
        CoreLibWrapper.setupSocket(
            mContextWeakRef.get(),
            CoreLibWrapper.SocketSetupOptions.defaultOptions()
        )
        connConfig?.let {
            addServerAddresses(it.serverAddrs, true)
            // From here on, the native layer's callbacks below run on this object.
            ConnectionsManager.getInstance().setDelegate(this@SsoConnectorImpl)
            ConnectionsManager.getInstance().setHeaderVersion(it.headerVersion)
            ConnectionsManager.getInstance().setUseSSL(it.useSSL)
            // Every default DNS resolver is handed to the native layer as a third-party resolver.
            DefaultResolvers.resolvers.forEach { resolver ->
                ConnectionsManager.getInstance()
                    .addThirdPartyDnsResolver(resolver.dnsServer, resolver.name)
                GimLog.sso.i("add dns resolver ${resolver.name}:${resolver.dnsServer}")
            }
            GimLog.sso.i("sso config, headerVersion = ${it.headerVersion}, userSSL = ${it.useSSL}")
        }
    }

    override fun sendRequest(request: Request) {
        // The request's listener gets the Logout error straight away, with no connect attempt.
        if (connParams?.hasValidUid() != true) {
            GimLog.im.i("no conn params, can not perform sso connect")
            request.listener?.onError(MNetError.Logout.code, MNetError.Logout.desc)
            return
        }
        // Waits once before checking whether to reconnect, and again after, so the request starts
        // after any handshake begun by connect.
        waitForConnectPermit()
        if (!SsoConfig.enabled) {
            GimLog.sso.i("sso not connected, try to reconnect before send request")
            connect()
        }
        waitForConnectPermit()
        GimLog.sso.d("send request, cmd = 0x%x", request.cmd)
        request.start()
    }

    /**
     * A failed send is returned unchanged. If the parse block throws, the result is an Unknown
     * failure carrying the stack trace.
     */
    override suspend fun <T> reqTcp(
        reqBuildBlock: suspend (Request.Builder) -> Request.Builder,
        rspParseBlock: suspend (ByteArray) -> T,
    ): Outcome<T> = withContext(GimThreadPoolManager.dispatcher) {
        val rsp = requestBytes(reqBuildBlock)
        if (!rsp.isSuccess) {
            return@withContext rsp as Outcome.Failure
        }
        val parsed = runCatching { rspParseBlock((rsp as Outcome.Success<ByteArray>).data) }
        val outcome: Outcome<T> = parsed.fold(
            onSuccess = { Outcome.Success(it) },
            onFailure = {
                Outcome.Failure(
                    MNetError.Unknown.code,
                    "rsp = $parsed convert failed, exception = ${it.stackTraceToString()}"
                )
            },
        )
        outcome
    }

    /**
     * Even a parsed reply counts as success only when its provideModel() result is successful.
     * Otherwise the server's code and desc become the Failure.
     */
    override suspend fun <T : ModelProvider> reqTcpWithBaseRsp(
        reqBuildBlock: suspend (Request.Builder) -> Request.Builder,
        rspParseBlock: suspend (ByteArray) -> T,
    ): Outcome<T> = withContext(GimThreadPoolManager.dispatcher) {
        val rsp = requestBytes(reqBuildBlock)
        if (!rsp.isSuccess) {
            return@withContext rsp as Outcome.Failure
        }
        val parsed = runCatching { rspParseBlock((rsp as Outcome.Success<ByteArray>).data) }
        val outcome: Outcome<T> = parsed.fold(
            onSuccess = {
                if (it.provideModel().isSuccessful()) {
                    Outcome.Success(it)
                } else {
                    Outcome.Failure(it.provideModel().code, it.provideModel().desc)
                }
            },
            onFailure = {
                Outcome.Failure(
                    MNetError.Unknown.code,
                    "rsp = $parsed convert failed, exception = ${it.stackTraceToString()}"
                )
            },
        )
        outcome
    }

    /**
     * Builds and sends the request, waits for the raw response and reports the request cost.
     */
    private suspend fun requestBytes(
        reqBuildBlock: suspend (Request.Builder) -> Request.Builder,
    ): Outcome<ByteArray> {
        // The cost covers building, waiting for the permit, any reconnect, and the reply.
        val startTime = System.currentTimeMillis()
        val request = reqBuildBlock(Request.newBuilder()).build()
        val rsp = sendRequestAwait(request)
        // On success the reported error code is 0 and the message is empty.
        EventTrackerUtils.postReqResultEvent(
            request.cmd,
            System.currentTimeMillis() - startTime,
            if (!rsp.isSuccess) (rsp as Outcome.Failure).errorCode else 0,
            if (!rsp.isSuccess) (rsp as Outcome.Failure).msg ?: "" else "",
            AppStatus.getReportStatus(),
        )
        return rsp
    }

    /**
     * The coroutine stays suspended until the MNetDataCallback set on the request resumes cont.
     */
    private suspend fun sendRequestAwait(request: Request): Outcome<ByteArray> = suspendCoroutine { cont ->
        request.listener = MNetDataCallback(cont)
        waitForConnectPermit()
        // A dead network thread is restarted. Clearing the enabled flag makes the check below
        // reconnect, and the 5 ms sleep gives the new thread a moment first.
        if (!ConnectionsManager.getInstance().isNetThreadAlive()) {
            GimLog.sso.i("network thread not alive, try to restore ")
            SsoConfig.enabled = false
            ConnectionsManager.getInstance().restartNetThread()
            Thread.sleep(5L)
        }
        // connConfig is checked because startConnect throws without it. A valid uid is needed or
        // connect would only report Logout.
        if (!SsoConfig.enabled && connConfig != null && connParams?.hasValidUid() == true) {
            GimLog.sso.i("sso is not connected, try to connect before send request cmd:0x%x", request.cmd)
            startConnect()
            waitForConnectPermit()
        }
        request.start()
    }

    override fun getHandshakePacket(): ByteArray {
        val params = connParams
        val status = AppStatus.onlineStatus
        val reqBuilder = LoginRequest.newBuilder()

        // nextInt(Int.MAX_VALUE) gives 0 to MAX_VALUE - 1, so adding 1 keeps the value between 1
        // and Int.MAX_VALUE and never 0.
        reqBuilder.random = 1 + Random.nextInt(Int.MAX_VALUE)
        reqBuilder.timestamp = System.currentTimeMillis()
        GimContext.getApplicationContext()?.let { context ->
            if (DeviceUtils.androidId.isNullOrBlank()) {
                kotlin.runCatching {
                    DeviceUtils.androidId = Settings.Secure.getString(
                        context.contentResolver,
                        Settings.Secure.ANDROID_ID
                    )
                }.onFailure { GimLog.sso.e(it) }
            }
            DeviceUtils.androidId?.let { androidId ->
                reqBuilder.deviceId = androidId
            }
        }
        if (DeviceUtils.osInfo.isNullOrBlank()) {
            runCatching {
                // Built once and cached. URLEncoder turns spaces into '+', so a model "Pixel 7" is
                // sent as "Pixel+7".
                DeviceUtils.osInfo =
                    "android-" + URLEncoder.encode(Build.VERSION.RELEASE, "UTF-8") + "-" +
                        URLEncoder.encode(Build.MODEL, "UTF-8")
            }.onFailure { GimLog.sso.e(it) }
        }
        DeviceUtils.osInfo?.let {
            reqBuilder.os = it
        }
        // rawOffset is in milliseconds and ignores daylight saving, so UTC+8 gives 28800 seconds.
        val gmtOff = TimeZone.getDefault().rawOffset / 1000
        reqBuilder.tz = gmtOff
        // Without params, the app, token and uid fields keep their proto defaults.
        params?.let {
            reqBuilder.appid = params.appId
            reqBuilder.locale = params.locale
            reqBuilder.appVersion = params.appVersion
            reqBuilder.token = params.tcpToken
            reqBuilder.deviceToken = params.fcmToken
            reqBuilder.uid = params.uid
            reqBuilder.lang = params.lang
            reqBuilder.versionCode = params.semanticVersion
            reqBuilder.`package` = params.applicationId
            reqBuilder.subApp = params.subAppId
        }
        // Uses the online status read at the start of this method.
        reqBuilder.status = status.number

        // the auth token itself is never written to the log
        val msg = StringBuilder()
            .append("\ntoken:").append(if (reqBuilder.token.isEmpty()) "" else "***")
            .append(",\nrandom:").append(reqBuilder.random)
            .append(",\ntimestamp:").append(reqBuilder.timestamp)
            .append(",\ndeviceID:").append(reqBuilder.deviceId)
            .append(",\ndeviceToken:").append(reqBuilder.deviceToken)
            .append(",\nappVersion:").append(reqBuilder.appVersion)
            .append(",\nsdkVersion:").append(reqBuilder.sdkVersion)
            .append(",\nlang:").append(reqBuilder.lang)
            .append(",\nos:").append(reqBuilder.os)
            .append(",\nlocale:").append(reqBuilder.locale)
            .append(",\ntz:").append(reqBuilder.tz)
            .append(",\nversionCode:").append(reqBuilder.versionCode)
            .append(",\nappId:").append(reqBuilder.appid)
            .append(",\nsubAppId:").append(reqBuilder.subApp)
            .append(",\nuid:").append(reqBuilder.uid)
            .append(",\ndigest:").append(reqBuilder.digest.toStringUtf8())
            .append(",\npkg:").append(reqBuilder.`package`)
            .append(",\nappStatus:").append(reqBuilder.status)
        GimLog.sso.i("握手信息：$msg")
        MNativeLog.getLogInstance("sso").i("本次握手信息: $msg")
        val handshakeRequest = reqBuilder.build()

        return handshakeRequest.toByteArray()
    }

    override fun getHeartbeatBytes(): ByteArray {
        return getHeartbeatPacket()
    }

    /**
     * Records the send time so onHeartbeatReceived can estimate the round trip.
     */
    override fun getHeartbeatPacket(): ByteArray {
        val reqBuilder = OnlineStatusRequest.newBuilder()
        reqBuilder.status = AppStatus.onlineStatus
        reqBuilder.clientTime = System.currentTimeMillis()

        // 记录心跳发送时间
        lastHeartbeatTime = reqBuilder.clientTime

        return reqBuilder.build().toByteArray()
    }

    override fun onReportConnectionFailure(code: Int) {
        GimLog.sso.e("sso connect fail, reason code: $code")
        synchronized(listenersLock) {
            listeners.forEach {
                it.onConnectFail(code)
            }
        }
    }

    /**
     * An empty or unparsable reply returns false before the permit is released. Any parsed reply
     * releases it.
     */
    override fun onHandshakeResponse(data: ByteArray?): Boolean {
        if (data == null || data.isEmpty()) return false
        val rsp = runCatching { DigestResponse.parseFrom(data) }.getOrNull()
        val result = rsp?.rspHead?.fromResponse()
        // Either token-verification failure code tells listeners the token expired and clears the
        // uid, so later connects and sends stop with Logout.
        if (result?.code == SvrUtil.ResultCode.SsoAuthTokenVerifyFail.number || result?.code == SvrUtil.ResultCode.SsoAuthBusinessCallbackFail.number) {
            synchronized(listenersLock) {
                listeners.forEach {
                    it.onUserTokenExpire()
                }
                connParams?.uid = ""
            }
        }
        GimLog.sso.i("handshake code: ${result?.code}, desc: ${result?.desc}")
        if (result.isSuccessful()) {
            synchronized(listenersLock) {
                listeners.forEach {
                    it.onConnected()
                }
            }
        }
        connectSemaphore.release()
        return result.isSuccessful()
    }

    /**
     * Runs startConnect, which throws if init has not supplied a config.
     */
    override fun onRequestBeforeInitialized() {
        startConnect()
    }

    override fun onHeartbeatReceived(data: ByteArray?) {
        if (data == null || data.isEmpty()) return
        // If parsing fails, rsp is null and rspTimestamp falls back to 0.
        val rsp = runCatching { TimestampRsp.parseFrom(data) }.getOrNull()
        val result = rsp?.rspHead?.fromResponse()
        val rspTimestamp = rsp?.timestamp ?: 0L
        if (result.orDefault().isSuccessful()) {
            // 设置本地时间为服务器返回的时间
            ConnectionsManager.getInstance().setServerTime(rspTimestamp)

            val localCurrentTime = System.currentTimeMillis()
            // 大约的服务器时间 = 近似收到响应的本地时间 - 网络一半的时差。
            val estimatedServerTime = localCurrentTime - ((localCurrentTime - lastHeartbeatTime) / 2)

            // Example: heartbeat sent at 1000 and reply seen at 1200, so the estimate is 1200 -
            // 200 / 2 = 1100. A server timestamp of 1500 then gives a diff of 400. An unparsable
            // reply makes rspTimestamp 0.
            serverTimeDiff = rspTimestamp - estimatedServerTime

            GimLog.sso.d("heartbeat received, server time: $rspTimestamp, server time diff: $serverTimeDiff")
        }
    }

    override fun onUploadPushDuration(duration: Int) {
    }

    override fun onAllAddrsFailed() {
        GimLog.sso.e("all addrs failed")
        synchronized(listenersLock) {
            listeners.forEach {
                it.onAllAddrsFailed()
            }
        }
    }

    override fun onReceiveData(command: Int, data: ByteArray?) {
        synchronized(listenersLock) {
            listeners.forEach {
                // Null data becomes an empty array, so listeners always get a non-null buffer.
                it.onReceiveData(command, data ?: ByteArray(0))
            }
        }
    }

    override fun onConnectionStatusChanged(
        status: ConnectionStatus?
    ) {
        GimLog.sso.i("connection status changed, status = $status")
        // Only the Connecting status is passed to listeners; every other status is only logged.
        if (status == ConnectionStatus.Connecting) {
            synchronized(listenersLock) {
                listeners.forEach {
                    it.onConnecting()
                }
            }
        }
    }

    override fun onHandshakeResult(closeReason: Int, preSuccessTime: Long) {
        // Converts the numeric close reason to its description for the tracking event, then marks
        // the app visible.
        val reason = MNetConnectionCloseReason.forNumber(closeReason).desc
        EventTrackerUtils.postHandshakeResultEvent(preSuccessTime, closeReason, reason, AppStatus.getReportStatus())
        SsoConnEventManager.postSsoConnEvent(closeReason)
        AppStatus.appVisible = true
    }
}
