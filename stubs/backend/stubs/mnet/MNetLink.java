/*
 * Stand-in for libmnet, corelib's native network library (not to be had), as ShadowConnectionsManager
 * hands it the natives of com.lanvalix.corelib.mnet.ConnectionsManager. Not part of the app.
 *
 * What the library does for the Java side, done in Java: it keeps the addresses that the app's SSO
 * address step resolved and hands over (use = preferred, add = appended), dials them in order over a
 * plain TCP socket (SSL is recorded, not done; this host has no internet, so only loopback addresses
 * are dialled), and sends the handshake packet it asks the Java side for (onRequestHandshake). The
 * server's answer goes back through onHandshakeReceived; accepted, the connection is up (status
 * Connected, onHandshakeResult 0), heartbeats go every 30 s (onRequestHeartbeat / onHeartbeatReceived),
 * and requests are framed out by token and answered through their OnRequestNativeCompleteListener
 * (bytes in a NativeByteBuffer; MNetError codes: Timeout when no answer came within the request's
 * timeout, RetryRunsOut when none came after its retries either, NoConnection when the connection
 * dropped under it, Logout on cleanup, Cancelled on cancelRequest; a request sent without an ack
 * is answered NoError, with no bytes, once it is written).
 * Pushes go to onPacketReceived. Requests sent while the connection is down wait for it until their
 * timeout. A dropped connection or a refused handshake is dialled again after a back-off (0.5 s
 * doubling to 10 s), at once when a new address, a resume or the network comes; pause and network
 * loss close the connection until resume. Callbacks come from the library's own threads ("mnet" and
 * the connection's reader), as native ones do; the framing is MNetFrame's.
 *
 * Connection status numbers are the Java side's ConnectionStatus; close reasons reported with
 * onHandshakeResult are this stand-in's own: 0 success, 1 connect failed, 2 handshake refused,
 * 3 handshake timed out.
 */
package stubs.mnet;

import com.lanvalix.corelib.mnet.ConnectionStatus;
import com.lanvalix.corelib.mnet.ConnectionsManager;
import com.lanvalix.corelib.mnet.MNetError;
import com.lanvalix.corelib.mnet.NativeByteBuffer;
import com.lanvalix.corelib.mnet.Request;
import com.lanvalix.corelib.mnet.ResolvedAddrInfo;
import com.lanvalix.corelib.mnet.listener.OnRequestNativeCompleteListener;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.Socket;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

final class MNetLink {
    static final int CLOSE_SUCCESS = 0;
    static final int CLOSE_CONNECT_FAILED = 1;
    static final int CLOSE_HANDSHAKE_REFUSED = 2;
    static final int CLOSE_HANDSHAKE_TIMEOUT = 3;

    private static final long DEFAULT_TIMEOUT_MS = 15_000;
    private static final long HEARTBEAT_MS = 30_000;
    private static final long HANDSHAKE_TIMEOUT_MS = 10_000;
    private static final long FIRST_BACKOFF_MS = 500;
    private static final long MAX_BACKOFF_MS = 10_000;
    private static final int CONNECT_TIMEOUT_MS = 3_000;

    private static final MNetLink INSTANCE = new MNetLink();

    static MNetLink get() {
        return INSTANCE;
    }

    private static final class Address {
        final String host;
        final String ip;
        final int port;
        final boolean ipv6;

        Address(String host, String ip, int port, boolean ipv6) {
            this.host = host;
            this.ip = ip;
            this.port = port;
            this.ipv6 = ipv6;
        }

        boolean same(Address o) {
            return ip.equals(o.ip) && port == o.port;
        }

        @Override
        public String toString() {
            return host + "(" + ip + "):" + port;
        }
    }

    private static final class Pending {
        final int token;
        final Request request;
        final OnRequestNativeCompleteListener listener;
        int retriesLeft;
        boolean sent;
        ScheduledFuture<?> timeout;

        Pending(int token, Request request, OnRequestNativeCompleteListener listener) {
            this.token = token;
            this.request = request;
            this.listener = listener;
            this.retriesLeft = Math.max(0, request.retries);
        }

        long timeoutMs() {
            return request.timeout > 0 ? request.timeout : DEFAULT_TIMEOUT_MS;
        }
    }

    /** One open socket: handshaking until up. */
    private final class Connection {
        final Address address;
        final Socket socket;
        final DataOutputStream out;
        final long openedAt = System.currentTimeMillis();
        boolean up;
        volatile boolean closed;
        ScheduledFuture<?> handshakeTimeout;
        ScheduledFuture<?> heartbeat;
        long lastPing;
        long lastPong;

        Connection(Address address, Socket socket) throws IOException {
            this.address = address;
            this.socket = socket;
            this.out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
        }

        void close() {
            closed = true;
            if (handshakeTimeout != null) handshakeTimeout.cancel(false);
            if (heartbeat != null) heartbeat.cancel(false);
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }

        void readLoop() {
            try (DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()))) {
                while (!closed) {
                    MNetFrame frame = MNetFrame.read(in);
                    synchronized (stats) {
                        stats.bytesRecv += frame.payload.length + 17;
                    }
                    received(this, frame);
                }
            } catch (IOException e) {
                String why = e instanceof java.io.EOFException ? "closed by the server" : e.toString();
                if (!closed) post(() -> lost(this, why));
            }
        }
    }

    private final ScheduledExecutorService net = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "mnet");
        thread.setDaemon(true);
        return thread;
    });
    private final AtomicInteger tokens = new AtomicInteger();
    final ConnectionsManager.Stats stats = new ConnectionsManager.Stats();
    private long rttSum;

    // The state below is read and written on the "mnet" thread only.
    private volatile boolean started;
    private long uin;
    private int headerVersion;
    private boolean useSsl;
    private boolean javaByteBuffer;
    private boolean paused;
    private boolean networkDown;
    private final List<Address> addresses = new ArrayList<>();
    private Connection conn;
    private int status = ConnectionStatus.Idle.number;
    private int failures;
    /** No dialling before this time (the back-off after a failure); a new address, resume or network clears it. */
    private long notBefore;
    private ScheduledFuture<?> retry;
    private final Map<Integer, Pending> pending = new LinkedHashMap<>();

    /** Read from any thread (the address getters can be called on the main thread). */
    private volatile Address current;

    private MNetLink() {
    }

    private static ConnectionsManager java() {
        return ConnectionsManager.getInstance();
    }

    private static void log(String message) {
        System.out.println("mnet (libmnet stand-in): " + message);
    }

    private void post(Runnable task) {
        net.execute(() -> {
            try {
                task.run();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        });
    }

    private ScheduledFuture<?> later(long delayMs, Runnable task) {
        return net.schedule(() -> {
            try {
                task.run();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }, delayMs, TimeUnit.MILLISECONDS);
    }

    // ---- the natives ----

    void start() {
        started = true;
        post(this::connectNow);
    }

    /** The network thread runs once native_start has been called. */
    boolean isNetThreadAlive() {
        return started;
    }

    void useJavaByteBuffer(boolean reuse) {
        post(() -> javaByteBuffer = reuse);
    }

    void setUin(long value) {
        post(() -> {
            if (uin != value) {
                uin = value;
                if (conn != null) drop("uin changed");
            }
            connect();
        });
    }

    void setHeaderVersion(int version) {
        post(() -> headerVersion = version);
    }

    void useSsl(boolean required) {
        post(() -> useSsl = required);
    }

    void addRemoteAddress(String host, String ip, int port, boolean ipv6, boolean use) {
        Address address = new Address(host, ip, port, ipv6);
        post(() -> {
            addresses.removeIf(address::same);
            if (use) {
                addresses.add(0, address);
                if (conn != null && !conn.address.same(address)) drop("switching to " + address);
            } else {
                addresses.add(address);
            }
            connectNow();
        });
    }

    void removeAllAddresses() {
        post(addresses::clear);
    }

    void pause() {
        post(() -> {
            paused = true;
            cancelRetry();
            if (conn != null) drop("network paused");
        });
    }

    void resume() {
        post(() -> {
            paused = false;
            connectNow();
        });
    }

    void setNetworkAvailable(boolean yes) {
        post(() -> {
            networkDown = !yes;
            if (networkDown) {
                cancelRetry();
                if (conn != null) drop("network unavailable");
            } else {
                connectNow();
            }
        });
    }

    /** Drops the connection and the uin; requests waiting fail with Logout. The addresses stay. */
    void cleanup() {
        post(() -> {
            uin = 0;
            cancelRetry();
            if (conn != null) drop("cleanup");
            for (Pending p : new ArrayList<>(pending.values())) {
                fail(p, MNetError.Logout);
            }
        });
    }

    int sendRequest(Request request, OnRequestNativeCompleteListener listener) {
        int token = tokens.incrementAndGet();
        Pending p = new Pending(token, request, listener);
        post(() -> {
            pending.put(token, p);
            p.timeout = later(p.timeoutMs(), () -> timedOut(p));
            if (conn != null && conn.up) write(p);
        });
        return token;
    }

    void cancelRequest(int token) {
        post(() -> {
            Pending p = pending.get(token);
            if (p != null) fail(p, MNetError.Cancelled);
        });
    }

    ResolvedAddrInfo currentAddrInfo() {
        ResolvedAddrInfo info = new ResolvedAddrInfo();
        Address address = current;
        if (address != null) {
            info.host = address.host;
            info.ip = address.ip;
            info.port = address.port;
        }
        return info;
    }

    String currentAddress() {
        Address address = current;
        return address == null ? "" : address.ip;
    }

    String currentRemoteAddress() {
        Address address = current;
        return address == null ? "" : address.ip + ":" + address.port;
    }

    int currentPort() {
        Address address = current;
        return address == null ? 0 : address.port;
    }

    void getStats(ConnectionsManager.Stats out) {
        synchronized (stats) {
            out.bytesSent = stats.bytesSent;
            out.bytesRecv = stats.bytesRecv;
            out.ping = stats.ping;
            out.pong = stats.pong;
            out.pushRecv = stats.pushRecv;
            out.reqTimeout = stats.reqTimeout;
            out.reqSuccess = stats.reqSuccess;
            out.connSuccess = stats.connSuccess;
            out.connFailure = stats.connFailure;
            out.handshakeSuccess = stats.handshakeSuccess;
            out.handshakeFailure = stats.handshakeFailure;
            out.heartbeatRttAvg = stats.pong == 0 ? 0 : (float) rttSum / stats.pong;
            out.heartbeatRttMax = stats.heartbeatRttMax;
            out.heartbeatRttMin = stats.heartbeatRttMin;
        }
    }

    void resetStats() {
        synchronized (stats) {
            stats.bytesSent = stats.bytesRecv = 0;
            stats.ping = stats.pong = stats.pushRecv = stats.reqTimeout = stats.reqSuccess = 0;
            stats.connSuccess = stats.connFailure = stats.handshakeSuccess = stats.handshakeFailure = 0;
            stats.heartbeatRttMax = stats.heartbeatRttMin = 0;
            rttSum = 0;
        }
    }

    // ---- the connection, on the "mnet" thread ----

    private void setStatus(ConnectionStatus next) {
        if (status == next.number) return;
        status = next.number;
        java().onConnectionStatusChanged(next.number);
    }

    private void cancelRetry() {
        if (retry != null) {
            retry.cancel(false);
            retry = null;
        }
    }

    /** Something changed that may let a connection come up: dial at once, without the back-off. */
    private void connectNow() {
        failures = 0;
        notBefore = 0;
        cancelRetry();
        connect();
    }

    private void connect() {
        if (!started || uin == 0 || paused || networkDown || conn != null || retry != null) return;
        long wait = notBefore - System.currentTimeMillis();
        if (wait > 0) {
            retry = later(wait, () -> {
                retry = null;
                connect();
            });
            return;
        }
        if (addresses.isEmpty()) {
            java().onEmptyAddressList();
            return;
        }
        setStatus(ConnectionStatus.Connecting);
        for (Address address : new ArrayList<>(addresses)) {
            Socket socket = dial(address);
            if (socket == null) continue;
            try {
                conn = new Connection(address, socket);
            } catch (IOException e) {
                continue;
            }
            synchronized (stats) {
                stats.connSuccess++;
            }
            Connection c = conn;
            Thread reader = new Thread(c::readLoop, "mnet-reader");
            reader.setDaemon(true);
            reader.start();
            long packet = java().onRequestHandshake();
            byte[] handshake = NativeByteBuffer.extractResponse(packet);
            log("connected to " + address + ", handshake sent (uin " + uin + ")");
            c.handshakeTimeout = later(HANDSHAKE_TIMEOUT_MS, () -> {
                if (conn == c && !c.up) refused(c, CLOSE_HANDSHAKE_TIMEOUT, "handshake timed out");
            });
            send(c, new MNetFrame(MNetFrame.HANDSHAKE, 0, 0, headerVersion, handshake));
            return;
        }
        synchronized (stats) {
            stats.connFailure++;
        }
        log("all addresses failed " + addresses);
        setStatus(ConnectionStatus.Idle);
        java().onReportConnectionFailure(MNetError.NoConnection.code);
        java().onAllAddrsFailed();
        scheduleRetry();
    }

    private Socket dial(Address address) {
        try {
            if (!InetAddress.getByName(address.ip).isLoopbackAddress()) return null;
            Socket socket = new Socket(Proxy.NO_PROXY);
            socket.setTcpNoDelay(true);
            socket.connect(new InetSocketAddress(address.ip, address.port), CONNECT_TIMEOUT_MS);
            return socket;
        } catch (IOException e) {
            return null;
        }
    }

    /** The next dial waits out the back-off; it is scheduled now if there is something to dial for. */
    private void scheduleRetry() {
        long delay = Math.min(MAX_BACKOFF_MS, FIRST_BACKOFF_MS << Math.min(failures, 10));
        failures++;
        notBefore = System.currentTimeMillis() + delay;
        cancelRetry();
        connect();
    }

    /** Closes the current connection; requests sent on it are sent again on the next one or fail. */
    private void drop(String why) {
        Connection c = conn;
        conn = null;
        current = null;
        c.close();
        log("disconnected from " + c.address + " (" + why + ")");
        for (Pending p : new ArrayList<>(pending.values())) {
            if (!p.sent) continue;
            if (p.retriesLeft > 0) {
                p.retriesLeft--;
                p.sent = false;
            } else {
                fail(p, MNetError.NoConnection);
            }
        }
        setStatus(ConnectionStatus.Idle);
    }

    private void lost(Connection c, String why) {
        if (conn != c) return;
        drop(why);
        scheduleRetry();
    }

    /** The handshake failed; the Java side may already have cleaned up (a refused token resets the account). */
    private void refused(Connection c, int reason, String why) {
        synchronized (stats) {
            stats.handshakeFailure++;
        }
        log(why + " by " + c.address);
        if (conn == c) drop(why);
        java().onHandshakeResult(reason, 0);
        scheduleRetry();
    }

    private void send(Connection c, MNetFrame frame) {
        try {
            synchronized (c.out) {
                frame.write(c.out);
            }
            synchronized (stats) {
                stats.bytesSent += frame.payload.length + 17;
            }
        } catch (IOException e) {
            lost(c, "write failed: " + e.getMessage());
        }
    }

    private void write(Pending p) {
        Request r = p.request;
        p.sent = true;
        send(conn, new MNetFrame(r.noAck ? MNetFrame.REQUEST_NO_ACK : MNetFrame.REQUEST, r.cmd, p.token, 0, r.buffer));
        if (r.noAck && p.sent && pending.remove(p.token) != null) {
            p.timeout.cancel(false);
            p.listener.run(0, MNetError.NoError.code, "");
        }
    }

    private void fail(Pending p, MNetError error) {
        if (pending.remove(p.token) == null) return;
        if (p.timeout != null) p.timeout.cancel(false);
        p.listener.run(0, error.code, error.desc);
    }

    private void timedOut(Pending p) {
        if (!pending.containsKey(p.token)) return;
        if (p.retriesLeft > 0 && conn != null && conn.up) {
            p.retriesLeft--;
            p.timeout = later(p.timeoutMs(), () -> timedOut(p));
            write(p);
            return;
        }
        synchronized (stats) {
            stats.reqTimeout++;
        }
        fail(p, p.request.retries > 0 ? MNetError.RetryRunsOut : MNetError.Timeout);
    }

    private void heartbeat(Connection c) {
        if (conn != c || !c.up) return;
        if (c.lastPing > 0 && c.lastPong < c.lastPing && System.currentTimeMillis() - c.lastPing > 2 * HEARTBEAT_MS) {
            lost(c, "heartbeat not answered");
            return;
        }
        byte[] packet = NativeByteBuffer.extractResponse(java().onRequestHeartbeat());
        c.lastPing = System.currentTimeMillis();
        synchronized (stats) {
            stats.ping++;
        }
        send(c, new MNetFrame(MNetFrame.HEARTBEAT, 0, 0, 0, packet));
    }

    // ---- frames from the server, on the connection's reader thread ----

    private void received(Connection c, MNetFrame frame) {
        switch (frame.type) {
            case MNetFrame.HANDSHAKE_REPLY: {
                // on the "mnet" thread, so an answer on a connection dropped meanwhile is not handed over
                post(() -> {
                    if (conn != c) return;
                    boolean accepted = java().onHandshakeReceived(NativeByteBuffer.wrap(frame.payload));
                    if (!accepted) {
                        refused(c, CLOSE_HANDSHAKE_REFUSED, "handshake refused");
                        return;
                    }
                    if (conn != c) return;
                    c.up = true;
                    c.handshakeTimeout.cancel(false);
                    current = c.address;
                    failures = 0;
                    synchronized (stats) {
                        stats.handshakeSuccess++;
                    }
                    log("handshake accepted by " + c.address + ", connected (uin " + uin + ")");
                    setStatus(ConnectionStatus.Connected);
                    java().onHandshakeResult(CLOSE_SUCCESS, System.currentTimeMillis() - c.openedAt);
                    for (Pending p : new ArrayList<>(pending.values())) {
                        if (!p.sent && conn == c) write(p);
                    }
                    c.heartbeat = net.scheduleWithFixedDelay(() -> {
                        try {
                            heartbeat(c);
                        } catch (RuntimeException e) {
                            e.printStackTrace();
                        }
                    }, 0, HEARTBEAT_MS, TimeUnit.MILLISECONDS);
                });
                break;
            }
            case MNetFrame.HEARTBEAT_REPLY: {
                long rtt = System.currentTimeMillis() - c.lastPing;
                c.lastPong = System.currentTimeMillis();
                synchronized (stats) {
                    stats.pong++;
                    rttSum += rtt;
                    stats.heartbeatRttMax = (int) Math.max(stats.heartbeatRttMax, rtt);
                    stats.heartbeatRttMin = stats.pong == 1 ? (int) rtt : (int) Math.min(stats.heartbeatRttMin, rtt);
                }
                java().onHeartbeatReceived(NativeByteBuffer.wrap(frame.payload));
                break;
            }
            case MNetFrame.RESPONSE:
                post(() -> {
                    Pending p = pending.remove(frame.token);
                    if (p == null) return;
                    p.timeout.cancel(false);
                    if (frame.code == MNetError.NoError.code) {
                        synchronized (stats) {
                            stats.reqSuccess++;
                        }
                        p.listener.run(NativeByteBuffer.wrap(frame.payload), frame.code, "");
                    } else {
                        p.listener.run(0, frame.code, new String(frame.payload, java.nio.charset.StandardCharsets.UTF_8));
                    }
                });
                break;
            case MNetFrame.PUSH:
                if (c.closed) break;
                synchronized (stats) {
                    stats.pushRecv++;
                }
                java().onPacketReceived(frame.cmd, NativeByteBuffer.wrap(frame.payload));
                break;
            default:
                post(() -> lost(c, "unknown frame type " + frame.type));
        }
    }
}
