/*
 * Singleton Java side of a native networking engine. Java resolves host names to IP addresses and
 * feeds them to the native layer, forwards requests to it, and relays native callbacks to a single
 * Delegate or to per-request listeners. start must run first: it creates a wake lock, registers
 * network and screen listeners, and starts the native thread once, and sendRequest fails until
 * then. Endpoints are resolved on DispatchQueue.nativeQueue, first by the system resolver and then
 * by the configured third-party resolvers. All endpoints are re-resolved, at most once per minute,
 * when native reports no addresses or only failing ones.
 */
package com.lanvalix.corelib.mnet;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.PowerManager;
import android.os.SystemClock;

import com.lanvalix.corelib.mlog.Log;
import com.lanvalix.corelib.mlog.MNativeLog;
import com.lanvalix.corelib.mnet.dns.ExternalDnsResolver;
import com.lanvalix.corelib.mnet.dns.ThirdPartyDnsResolver;
import com.lanvalix.corelib.mnet.listener.OnRequestNativeCompleteListener;
import com.lanvalix.corelib.utils.DispatchQueue;
import com.lanvalix.corelib.utils.MNetUtils;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

public class ConnectionsManager {

    private static final String TAG = "ConnectionsManager";

    /**
     * minimum interval between two attempts to re-resolve all endpoints
     */
    private static final int RETRY_RESOLVE_INTERVAL = 60 * 1000;

    /**
     * timeout passed to the external dns resolvers, in seconds
     */
    private static final int EXTERNAL_DNS_RESOLVER_TIMEOUT_SECONDS = 8;

    private BroadcastReceiver networkStatusReceiver;

    private BroadcastReceiver screenOnOffReceiver;
    /**
     * Set once by start after native_start; sendRequest and restartNetThread both refuse to act
     * while it is false.
     */
    private boolean initialized = false;
    /**
     * Written only by the native callback onConnectionStatusChanged; read by getConnectionStatus
     * and isConnected.
     */
    private ConnectionStatus connectionStatus = ConnectionStatus.Idle;
    /**
     * Chooses where request results and received packets are dispatched: the main thread when
     * true, otherwise the native queue.
     */
    private boolean callbackOnMainThread = false;
    /**
     * Paired with elapsedTime: a server clock reading and the elapsed-realtime at which it was
     * taken, so getServerTime can advance it without trusting the device wall clock.
     */
    private long serverTime;
    private long elapsedTime;
    /**
     * A copy-on-write set keyed on host and port. Adding the same pair twice keeps one entry but still
     * starts a resolve each time.
     */
    private Set<Endpoint> endpoints;
    /**
     * Starting at zero means the first resolveAllEndpoints call is never throttled, because any
     * current wall time is far past the interval.
     */
    private long lastRetryResolveTimeInMillis = 0;

    /**
     * Tried in insertion order during the fallback; copy-on-write so the native queue can iterate
     * while callers add or clear resolvers.
     */
    private final CopyOnWriteArrayList<ThirdPartyDnsResolver> thirdPartyDnsResolvers;

    /**
     * Held as Object and cast to ConnectivityManager.NetworkCallback where used; non-null means a
     * default network callback is currently registered.
     */
    private Object networkCallback;

    private Log.LogInstance logger;

    /**
     * Single receiver of connection events; every callback checks it for null, so events that
     * arrive without a delegate are dropped.
     */
    private Delegate delegate;

    /**
     * Hash code of the Context the screen receiver was registered with; unregisterReceivers only
     * removes that receiver through a context with the same hash, and 0 means none is recorded.
     */
    private int receiverRegisterTo = 0;

    /**
     * Created non-reference-counted by acquireWakeLock; stays null if start was never called, in
     * which case wakeUp has no effect.
     */
    private PowerManager.WakeLock wakeLock;

    /**
     * volatile so that the double-checked locking in getInstance publishes a fully constructed
     * object to other threads.
     */
    private volatile static ConnectionsManager instance = null;

    private ConnectionsManager() {
        this.initialized = false;
        // Server time starts from the device wall clock until setServerTime supplies a real server
        // value.
        this.serverTime = System.currentTimeMillis();
        this.elapsedTime = SystemClock.elapsedRealtime();
        this.endpoints = new CopyOnWriteArraySet<>();
        this.thirdPartyDnsResolvers = new CopyOnWriteArrayList<>();
    }

    public static ConnectionsManager getInstance() {
        // Reading the volatile field once into a local keeps the common, already-created path to a
        // single volatile read; the second check inside the lock stops two racing threads from
        // both constructing an instance.
        ConnectionsManager localInstance = instance;
        if (localInstance == null) {
            synchronized (ConnectionsManager.class) {
                localInstance = instance;
                if (localInstance == null) {
                    instance = localInstance = new ConnectionsManager();
                }
            }
        }
        return localInstance;
    }

    //region staticmethod
    public static void holdWakeLock(ConnectionsManager connectionsManager) {
        // Static bridge called by the runnable that wakeUp posts to the main thread.
        connectionsManager.acquireTimedWakeLock();
    }

    public static void refreshNetworkState(ConnectionsManager connectionsManager, Context context) {
        // Static entry used by the default network callback and by NetworkChangeReceiver.
        connectionsManager.checkConnection(context);
    }

    public static void onNativeRequestResult(ConnectionsManager connectionsManager, Request request, long addressRef, int errorCode, String errorDesc) {
        // Static entry called by the native completion listener that sendRequest creates.
        connectionsManager.handleRequestResult(request, addressRef, errorCode, errorDesc);
    }
    //endregion staticmethod

    //region method
    private void addOrUseHost(Endpoint endpoint, HostResolvedNonMainThreadCallback cb, boolean use) {
        // Resolution and the native address calls run on the native queue, so the callback also
        // runs there and never on the caller's thread; the task can block through the system
        // lookup and each external resolver's timeout.
        DispatchQueue.nativeQueue.postRunnable(() -> {
            InetAddress[] ipAddresses = resolveEndPoint(endpoint);
            //noinspection ConstantConditions
            if (ipAddresses == null || ipAddresses.length == 0) {
                // Null also comes back when this Endpoint object is already resolving, so a
                // concurrent attempt is reported as a failure instead of waiting for the first
                // one.
                if (cb != null) {
                    cb.onAddressParseFailed(endpoint.host);
                }
                return;
            }
            // Every resolved address is handed to native, each flagged by its family. For example,
            // two IPv4 addresses and one IPv6 address give three native calls, the last with ipv6
            // true; use selects the use variant over the add variant.
            for (InetAddress ia : ipAddresses) {
                boolean ipv6 = ia instanceof Inet6Address;
                if (use) {
                    native_useRemoteAddress(endpoint.host, ia.getHostAddress(), endpoint.port, ipv6);
                } else {
                    native_addRemoteAddress(endpoint.host, ia.getHostAddress(), endpoint.port, ipv6);
                }
            }
            if (cb != null) {
                // Success receives the whole resolved array, after native already has every
                // address.
                cb.onAddressParseSuccess(endpoint.host, endpoint.port, ipAddresses);
            }
        });
    }

    private void acquireWakeLock(Context context) {
        // Only the first call creates the lock; later start calls reuse it.
        if (wakeLock != null) {
            return;
        }
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (powerManager == null) {
            return;
        }
        try {
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "mnl:power_lock");
            // Not reference counted, so a single release drops the lock however many times it was
            // acquired.
            wakeLock.setReferenceCounted(false);
        } catch (Exception e) {
            // A creation failure is only printed and leaves wakeLock null, which turns later
            // wakeUp calls into no-ops.
            e.printStackTrace();
        }
    }

    private void acquireTimedWakeLock() {
        try {
            // Skipped while the lock is held, so a call during an active hold does not extend the
            // running 10-second timeout, which Android takes in milliseconds.
            if (wakeLock != null && !wakeLock.isHeld()) {
                wakeLock.acquire(10000);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void checkConnection(Context context) {
        // Any network type other than 0 from MNetUtils counts as available; the context argument
        // is not read.
        native_setNetworkAvailable(MNetUtils.getNetworkType() != 0);
    }

    private void handleRequestResult(final Request request, long addressRef, final int errorCode, final String errorDesc) {
        // Requests without a listener return here, before the response buffer is read.
        if (request.listener == null) {
            return;
        }
        // The buffer is copied out on the calling thread before posting, so the posted task holds
        // only a Java array; the copy happens even on error. The listener's onResult runs only
        // when the code equals NoError; every other code goes to onError.
        final byte[] data = NativeByteBuffer.extractResponse(addressRef);
        Runnable task = () -> {
            if (errorCode == MNetError.NoError.code) {
                request.listener.onResult(data);
            } else {
                request.listener.onError(errorCode, errorDesc);
            }
        };
        // The flag is read when each result arrives, so changing it affects only later results.
        if (callbackOnMainThread) {
            DispatchQueue.nativeQueue.postMainRunnable(task);
        } else {
            DispatchQueue.nativeQueue.postRunnable(task);
        }
    }

    private void registerReceivers(final Context context) {
        if (context == null) {
            return;
        }
        if (screenOnOffReceiver == null) {
            // Recorded only when the screen receiver is about to be created, so it always names
            // the context that registered that receiver.
            receiverRegisterTo = context.hashCode();
        }

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return;
        }
        // Registered once; the callback captures the context of this first call, and both
        // onAvailable and onUnavailable just re-read availability from MNetUtils.
        if (networkCallback == null) {
            networkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    ConnectionsManager.refreshNetworkState(ConnectionsManager.this, context);
                }

                @Override
                public void onUnavailable() {
                    ConnectionsManager.refreshNetworkState(ConnectionsManager.this, context);
                }
            };
            cm.registerDefaultNetworkCallback((ConnectivityManager.NetworkCallback) networkCallback);
        }

        if (screenOnOffReceiver == null) {
            screenOnOffReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Screen on restarts the native thread if it died, which only works after
                    // start, then resumes with partial false; screen off pauses the network.
                    if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
                        if (!isNetThreadAlive()) {
                            restartNetThread();
                        }
                        native_resumeNetwork(false);
                    } else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                        native_pauseNetwork();
                    }
                }
            };
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            // Registered on the passed context; unregisterReceivers must receive a context with
            // the same hashCode to remove it.
            context.registerReceiver(screenOnOffReceiver, filter);
        }
    }

    private void resolveAllEndpoints() {
        long now = System.currentTimeMillis();
        // Example: last run at 100,000 ms and now 130,000 ms gives 30,000 < 60,000, so the call is
        // skipped; at 160,000 ms it proceeds.
        if (now - lastRetryResolveTimeInMillis < RETRY_RESOLVE_INTERVAL) {
            getLogger().i("do not resolve too frequently. mini interval is " + RETRY_RESOLVE_INTERVAL);
            return;
        }

        // Stamped before the resolves start, so a burst of failure callbacks that arrives during
        // the asynchronous resolution is throttled as well.
        lastRetryResolveTimeInMillis = now;
        for (Endpoint endpoint : endpoints) {
            // Re-resolution uses the add variant, passes no callback, and queues one task per
            // endpoint.
            addOrUseHost(endpoint, null, false);
        }
    }

    private InetAddress[] resolveEndPoint(Endpoint endpoint) {
        // The flag belongs to this Endpoint object; returning null makes addOrUseHost report a
        // parse failure.
        if (endpoint.resolving) {
            getLogger().i("endpoint %s is resolving, return", endpoint.host);
            return null;
        }

        InetAddress[] addresses = null;
        // Cleared in finally so an exception cannot leave the endpoint permanently marked as
        // resolving.
        endpoint.resolving = true;
        try {
            addresses = resolveEndPointBySystem(endpoint);
            // fall back to the third party resolvers when the system resolver gives nothing
            //noinspection ConstantConditions
            if (addresses == null || addresses.length == 0) {
                addresses = resolveEndPointByExternal(endpoint);
            }
        } catch (Exception e) {
            // The system step catches everything itself, so an exception can only come from the
            // external step, after the system step returned null; the method then returns null.
            getLogger().e(e, "resolve dns fail");
        } finally {
            endpoint.resolving = false;
        }

        return addresses;
    }

    private InetAddress[] resolveEndPointByExternal(Endpoint endpoint) {
        // With no resolvers configured the system failure stands and null is returned.
        if (thirdPartyDnsResolvers.isEmpty()) {
            return null;
        }

        getLogger().d("will try to resolve host: %s from external resolver", endpoint.host);
        // Resolvers are queried one after another, each possibly blocking up to the timeout, and
        // the first non-empty answer wins. For example, if the first returns nothing and the
        // second returns two addresses, those two are returned.
        for (ThirdPartyDnsResolver resolver : thirdPartyDnsResolvers) {
            InetAddress[] addresses = ExternalDnsResolver.resolveHostFromOtherResolver(endpoint.host, resolver.getDnsServer(), resolver.getName(), EXTERNAL_DNS_RESOLVER_TIMEOUT_SECONDS);
            if (addresses.length == 0) {
                getLogger().w("external resolve result is empty");
                continue;
            }
            return addresses;
        }

        return null;
    }

    /**
     * @return null when failed to resolve, the addresses are guaranteed to be larger than 0
     */
    private InetAddress[] resolveEndPointBySystem(Endpoint endpoint) {
        try {
            // Wall-clock timing is used only for the log message.
            final long startResolve = System.currentTimeMillis();
            // Per InetAddress.getAllByName, a literal IP address is returned without a DNS lookup,
            // so IP endpoints resolve immediately.
            InetAddress[] addresses = InetAddress.getAllByName(endpoint.host);
            final String resolveResult = "" + (System.currentTimeMillis() - startResolve);
            if (addresses == null || addresses.length == 0) {
                getLogger().i("host/addr %s resolved with no result, took %s ms", endpoint.host, resolveResult);
                return null;
            }

            getLogger().i("host/addr %s resolved to %s, took %s ms", endpoint.host, Arrays.toString(addresses), resolveResult);
            return addresses;
        } catch (Throwable e) {
            getLogger().e(e, "cannot resolve hosts: %s", e.toString());
        }
        return null;
    }

    private void unregisterReceivers(Context context) {
        if (context == null) {
            return;
        }

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network callback is unregistered through any context, and the field is cleared
        // afterwards so a later registerReceivers registers a fresh one.
        if (cm != null && networkCallback instanceof ConnectivityManager.NetworkCallback) {
            cm.unregisterNetworkCallback((ConnectivityManager.NetworkCallback) networkCallback);
        }
        networkCallback = null;
        // The screen receiver is removed only through the matching context; otherwise it stays
        // registered and registerReceivers will not create another.
        if (screenOnOffReceiver != null && receiverRegisterTo == context.hashCode()) {
            context.unregisterReceiver(screenOnOffReceiver);
            screenOnOffReceiver = null;
            receiverRegisterTo = 0;
        }
    }
    //endregion

    // region method  used in java
    /**
     * Resolves the endpoint asynchronously.
     *
     * @param host     a host or ip to be used for connection, ignored when null or blank
     * @param port     the port to be used for connection
     * @param callback call when resolve success or failed. called in a non-main thread. may be null
     */
    public ConnectionsManager addEndpointFromHost(String host, int port, HostResolvedNonMainThreadCallback callback) {
        if (host == null) {
            return this;
        }
        int prev = 0;
        // Scans code points until the first non-whitespace one, so a null, empty or all-whitespace
        // host adds nothing. The host is stored untrimmed, so "  a.com" stays "  a.com". The loop
        // breaks at the first non-whitespace code point, so each call adds at most one endpoint.
        for (int i = 0; i < host.length(); i += Character.charCount(prev)) {
            prev = host.codePointAt(i);
            if (Character.isWhitespace(prev)) {
                continue;
            }
            Endpoint newEndpoint = new Endpoint(host, port);
            endpoints.add(newEndpoint);
            addOrUseHost(newEndpoint, callback, false);
            break;
        }

        return this;
    }

    /**
     * Resolves the endpoint asynchronously.
     *
     * @param host     a host or ip to be used for connection, ignored when null or blank
     * @param port     the port to be used for connection
     * @param callback call when resolve success or failed. called in a non-main thread. may be null
     */
    public ConnectionsManager useEndpointFromHost(String host, int port, HostResolvedNonMainThreadCallback callback) {
        if (host == null) {
            return this;
        }
        int prev = 0;
        // Same whitespace scan as addEndpointFromHost; the only difference is that the resolved
        // addresses go to native through the use variant.
        for (int i = 0; i < host.length(); i += Character.charCount(prev)) {
            prev = host.codePointAt(i);
            if (Character.isWhitespace(prev)) {
                continue;
            }
            Endpoint newEndpoint = new Endpoint(host, port);
            endpoints.add(newEndpoint);
            addOrUseHost(newEndpoint, callback, true);
            break;
        }

        return this;
    }

    public ConnectionsManager addThirdPartyDnsResolver(String dnsServer, String name) {
        // Appended without a duplicate check, so the same server added twice is queried twice
        // during fallback.
        thirdPartyDnsResolvers.add(new ThirdPartyDnsResolver(dnsServer, name));
        return this;
    }

    /**
     * @param requestToken token of the request to cancel
     */
    public void cancelRequest(int requestToken) {
        native_cancelRequest(requestToken);
    }

    public ConnectionsManager cleanup(Context context) {
        // Receivers are removed before the native layer is cleaned up; the endpoint and resolver
        // sets are left untouched.
        unregisterReceivers(context);
        native_cleanup();
        return this;
    }

    public void clearThirdPartyDnsResolvers() {
        thirdPartyDnsResolvers.clear();
    }

    public ConnectionStatus getConnectionStatus() {
        return connectionStatus;
    }

    // region can call in main thread
    public ResolvedAddrInfo getCurrentAddrInfo() {
        return native_currentAddrInfo();
    }
    //endregion

    public Log.LogInstance getLogger() {
        if (logger == null) {
            logger = MNativeLog.getLogInstance(TAG);
        }

        return logger;
    }

    public long getServerTime() {
        // Example: setServerTime(1,000,000) at elapsed 5,000 ms, then a read at elapsed 8,000 ms
        // returns 1,003,000.
        return serverTime + (SystemClock.elapsedRealtime() - elapsedTime);
    }

    public Stats getStats() {
        Stats stats = new Stats();
        // A fresh holder is created each call; native fills its public fields.
        native_getStats(stats);
        return stats;
    }

    public boolean isCallbackOnMainThread() {
        return callbackOnMainThread;
    }

    public boolean isConnected() {
        return connectionStatus == ConnectionStatus.Connected;
    }

    /**
     * @return true when the native net thread is alive
     */
    public boolean isNetThreadAlive() {
        return native_isNetThreadAlive();
    }
    //endregion

    //region callback by c
    public void onAllAddrsFailed() {
        // The delegate is told before re-resolution starts; the re-resolution itself may be
        // skipped by the one-minute throttle.
        if (delegate != null) {
            delegate.onAllAddrsFailed();
        }
        getLogger().i("all address failed. retry resolve all endpoints");
        resolveAllEndpoints();
    }

    public void onBytesReceived(int bytes) {

    }

    @SuppressWarnings("SpellCheckingInspection")
    public void onBytesSent(int bytes) {

    }

    public void onConnectionStatusChanged(int status) {
        // Stored before the delegate is notified, so isConnected already reflects the new status
        // inside the delegate callback.
        connectionStatus = ConnectionStatus.forNumber(status);

        if (delegate != null) {
            delegate.onConnectionStatusChanged(ConnectionStatus.forNumber(status));
        }
    }

    public void onEmptyAddressList() {
        // With no endpoints there is nothing to re-resolve, so only an error is logged.
        if (endpoints.isEmpty()) {
            getLogger().e("endpoint list is empty, unable to make any connection.");
        } else {
            getLogger().i("address list is empty. retry resolve all endpoints");
            resolveAllEndpoints();
        }
    }

    public boolean onHandshakeReceived(long addressRef) {
        // The buffer is read before the delegate check; with no delegate the handshake is accepted
        // by returning true.
        byte[] data = NativeByteBuffer.extractResponse(addressRef);
        if (delegate != null) {
            return delegate.onHandshakeResponse(data);
        }

        return true;
    }

    public void onHandshakeResult(int handshakeResult, long data) {
        if (delegate != null) {
            delegate.onHandshakeResult(handshakeResult, data);
        }
    }

    public void onHeartbeatReceived(long addressRef) {
        byte[] data = NativeByteBuffer.extractResponse(addressRef);
        if (delegate != null) {
            delegate.onHeartbeatReceived(data);
        }
    }

    public void onPacketReceived(final int opCode, final long addressRef) {
        // The delegate is read when the task runs, not when it is posted, so a delegate set in
        // between still receives the packet.
        final byte[] data = NativeByteBuffer.extractResponse(addressRef);
        Runnable task = () -> {
            if (delegate != null) {
                delegate.onReceiveData(opCode, data);
            }
        };

        if (callbackOnMainThread) {
            DispatchQueue.nativeQueue.postMainRunnable(task);
        } else {
            DispatchQueue.nativeQueue.postRunnable(task);
        }
    }

    public void onReportConnectionFailure(int connectionType) {
        if (delegate != null) {
            delegate.onReportConnectionFailure(connectionType);
        }
    }

    public long onRequestHandshake() {
        // Returns 0 when there is nothing to send (no delegate or a null packet); otherwise
        // returns the address of a native buffer wrapping the packet.
        if (delegate == null) {
            return 0;
        }

        byte[] data = delegate.getHandshakePacket();
        if (data == null) {
            return 0;
        }

        return NativeByteBuffer.wrap(data);
    }

    public long onRequestHeartbeat() {
        if (delegate == null) {
            return 0;
        }

        byte[] data = delegate.getHeartbeatPacket();
        if (data == null) {
            return 0;
        }

        return NativeByteBuffer.wrap(data);
    }

    public void onUpdate() {
    }

    public void uploadPushDuration(int duration) {
        if (delegate != null) {
            delegate.onUploadPushDuration(duration);
        }
    }

    public void pauseNetwork() {
        native_pauseNetwork();
    }

    public ConnectionsManager removeAllAddresses() {
        // The Java set is cleared as well, so later re-resolves have nothing to work with until
        // endpoints are added again.
        endpoints.clear();
        native_removeAllAddresses();
        return this;
    }

    public void resetStats() {
        native_resetStats();
    }

    public void restartNetThread() {
        // No-op before start; after start it fully stops and then starts the native thread.
        if (!initialized) {
            return;
        }
        native_cleanup();
        native_start();
    }

    /**
     * 恢复网络通道
     */
    public void resumeNetwork(boolean priority) {
        native_resumeNetwork(priority);
    }

    /**
     * @return the request token if send request success, otherwise -1
     */
    public int sendRequest(Request request) {
        if (request == null) {
            return -1;
        }

        if (request.listener != null) {
            // The back-reference is set before the init check, so even the not-initialized error
            // reaches a listener that knows its request.
            request.listener.request = request;
        }

        // Before start, the delegate is notified and the listener receives LibNotInitialized
        // synchronously on the caller's thread; the method then returns -1.
        if (!initialized) {
            if (delegate != null) {
                delegate.onRequestBeforeInitialized();
            }
            if (request.listener != null) {
                request.listener.onError(MNetError.LibNotInitialized.code, MNetError.LibNotInitialized.desc);
            }
            return -1;
        }

        // Native returns the token; the completion lambda routes through handleRequestResult,
        // which chooses the thread the listener runs on.
        request.token = native_sendRequest(request, (response, errorCode, errorText) ->
                ConnectionsManager.onNativeRequestResult(this, request, response, errorCode, errorText));

        return request.token;
    }

    public ConnectionsManager setCallbackOnMainThread(boolean callbackOnMainThread) {
        this.callbackOnMainThread = callbackOnMainThread;
        return this;
    }

    public ConnectionsManager setDelegate(Delegate delegate) {
        this.delegate = delegate;
        return this;
    }

    public ConnectionsManager setHeaderVersion(int headerVersion) {
        native_setHeaderVersion(headerVersion);
        return this;
    }

    public void setServerTime(long serverTime) {
        // A zero value is ignored, keeping the previous baseline.
        if (serverTime == 0) {
            return;
        }

        // The elapsed baseline is reset together with the server value so getServerTime counts
        // only time passed since this call.
        this.elapsedTime = SystemClock.elapsedRealtime();
        this.serverTime = serverTime;
    }

    public void setUseSSL(boolean enable) {
        native_useSSL(enable);
    }

    public ConnectionsManager start(Context context) {
        // Uses the same class lock as getInstance. Wake-lock creation and receiver registration
        // run on every call but guard themselves; the native thread is started only once.
        synchronized (ConnectionsManager.class) {
            acquireWakeLock(context);
            registerReceivers(context);

            if (!initialized) {
                // Java byte buffers are enabled before the native thread starts.
                native_useJavaByteBuffer(true);
                native_start();
                initialized = true;
            }
        }
        return this;
    }

    // region can call in main thread
    public ConnectionsManager start(Context context, long uin) {
        // The uin is pushed to native on every call, even when start had already run.
        start(context);
        native_setUin(uin);
        return this;
    }

    public void wakeUp() {
        // Posted to the main thread; it has no effect unless start created the wake lock.
        DispatchQueue.nativeQueue.postMainRunnable(() -> ConnectionsManager.holdWakeLock(this));
    }
    //endregion

    //endregion  method used in java

    //region native method

    public native void native_useJavaByteBuffer(boolean reuse);

    public static native void native_setUin(long uin);

    public static native void native_setHeaderVersion(int version);

    public static native void native_addRemoteAddress(String host, String ip, int port, boolean ipv6);

    public static native void native_useRemoteAddress(String host, String ip, int port, boolean ipv6);

    public static native String native_currentAddress();

    public static native String native_currentRemoteAddress();

    public static native ResolvedAddrInfo native_currentAddrInfo();

    public static native int native_currentPort();

    public static native void native_getStats(Stats stats);

    public static native void native_pauseNetwork();

    public static native void native_resumeNetwork(boolean partial);

    public static native void native_removeAllAddresses();

    public static native void native_start();

    public static native void native_cleanup();

    /**
     * The listener receives the response buffer address, an error code and an error text when the
     * request completes.
     */
    public static native int native_sendRequest(Request request, OnRequestNativeCompleteListener listener);

    public static native void native_useSSL(boolean required);

    public static native void native_resetStats();

    public static native void native_setNetworkAvailable(boolean yes);

    @SuppressWarnings("SameReturnValue")
    public static native boolean native_isNetThreadAlive();

    public static native void native_cancelRequest(int token);
    //endregion

    public interface Delegate {

        void onAllAddrsFailed();

        @Deprecated
        void onUploadPushDuration(int kbps);

        void onConnectionStatusChanged(ConnectionStatus status);

        /**
         * @note called on the main thread or the native queue, depending on callbackOnMainThread
         */
        void onReceiveData(int opcode, byte[] data);

        void onReportConnectionFailure(int errno);

        /**
         * The return value is passed back to native from onHandshakeReceived.
         */
        boolean onHandshakeResponse(byte[] data);

        void onHandshakeResult(int result, long connId);

        /**
         * Returning null makes onRequestHandshake hand 0 to native.
         */
        byte[] getHandshakePacket();

        void onHeartbeatReceived(byte[] data);

        /**
         * Returning null makes onRequestHeartbeat hand 0 to native.
         */
        byte[] getHeartbeatPacket();

        /**
         * @note called when {@link ConnectionsManager#sendRequest(Request)} is used before start
         */
        void onRequestBeforeInitialized();
    }

    public static final class Endpoint {
        String host;
        int port;

        /**
         * volatile because native-queue tasks set and clear it; it is not part of equals or
         * hashCode.
         */
        volatile boolean resolving;

        public Endpoint(String host, int port) {
            this.host = host;
            this.port = port;
        }

        @Override
        public boolean equals(Object o) {
            // Equality uses host and port only, so a CopyOnWriteArraySet treats a re-added pair as
            // the same entry regardless of its resolving state.
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Endpoint endpoint = (Endpoint) o;
            return port == endpoint.port &&
                    Objects.equals(host, endpoint.host);
        }

        @Override
        public int hashCode() {
            // A null host hashes as 0; the port is added after multiplying by 31, so the same host
            // on ports 80 and 443 differs by 363.
            int result = host != null ? host.hashCode() : 0;
            result = 31 * result + port;
            return result;
        }
    }

    /**
     * Both methods run on the native queue; the failure method receives only the host.
     */
    public interface HostResolvedNonMainThreadCallback {
        void onAddressParseSuccess(String host, int port, InetAddress[] addresses);

        void onAddressParseFailed(String host);
    }

    /**
     * Plain holder whose fields stay zero until native_getStats fills them.
     */
    public static class Stats {
        public long bytesSent;
        public long bytesRecv;
        public int ping, pong;
        public int pushRecv, reqTimeout, reqSuccess, connSuccess, connFailure, handshakeSuccess, handshakeFailure;
        public float heartbeatRttAvg;
        public int heartbeatRttMax, heartbeatRttMin;
    }
}
