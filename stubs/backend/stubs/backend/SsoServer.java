/*
 * Stand-in for the app's IM long-connection ("SSO") server and its address service, which can't be
 * had. Not part of the app.
 *
 * A TCP server on a free port of 127.0.0.1 speaking the framing of the libmnet stand-in
 * (stubs.mnet.MNetFrame) with the app's own protobuf messages and command numbers, and an HTTP
 * server on 127.0.0.1 for the app's SSO address step (GET <url_gim>: the JSON list
 * [{host, port, is_ipv6}] that SsoAddressManager parses), which names the TCP server.
 * - Handshake (LoginRequest -> DigestResponse): accepted for a uid whose token the gRPC stand-in
 *   issued to that uid (BackendState's access tokens); an unknown token is refused with
 *   SvrUtil.ResultCode.SsoAuthTokenVerifyFail, another user's token with SsoAuthBusinessCallbackFail
 *   (the stand-in enum's numbers). Signed in, the connection gets the chats with news (cmd 2305)
 *   and the system notifications not yet acked (cmd 2817).
 * - Heartbeat (OnlineStatusRequest -> TimestampRsp with the server's time).
 * - Requests by command number: ImCommands (sign-in info, online status, logout, one-to-one
 *   messages, pulls, acks, read receipts, recall, notification acks) and RoomTcpCommands (room
 *   enter, re-enter, exit, lock, heartbeat, chat, sticker). An unknown command is answered with
 *   MNetError.Unknown.
 * State is ImState (BackendState.im), where a test's own calls push.
 */
package stubs.backend;

import com.lanvalix.corelib.mnet.MNetError;
import com.sun.net.httpserver.HttpServer;
import im.imcomm.SvrUtil;
import im.proto.DigestResponse;
import im.proto.LoginRequest;
import im.proto.TimestampRsp;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import stubs.mnet.MNetFrame;

final class SsoServer {

    /** Answers one command: the reply's bytes, or null for none. */
    interface Command {
        byte[] answer(Conn conn, PbIn request);
    }

    /** A command's answer carrying a transport error (MNetFrame code) instead of a reply. */
    static final class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One client connection; signed in once its handshake is accepted. */
    final class Conn implements ImState.Link {
        private final Socket socket;
        private final DataOutputStream out;
        volatile long uid;
        volatile String lang = "";
        volatile String locale = "";
        volatile int onlineStatus;

        Conn(Socket socket) throws IOException {
            this.socket = socket;
            this.out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
        }

        @Override
        public long uid() {
            return uid;
        }

        @Override
        public void push(int cmd, byte[] payload) {
            send(new MNetFrame(MNetFrame.PUSH, cmd, 0, 0, payload));
        }

        void send(MNetFrame frame) {
            try {
                synchronized (out) {
                    frame.write(out);
                }
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            im.signedOut(this);
            conns.remove(this);
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }

        void serve() {
            try (DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()))) {
                while (true) {
                    MNetFrame frame = MNetFrame.read(in);
                    switch (frame.type) {
                        case MNetFrame.HANDSHAKE:
                            send(new MNetFrame(MNetFrame.HANDSHAKE_REPLY, 0, 0, 0, handshake(this, frame.payload)));
                            if (uid != 0) im.signedIn(this);
                            break;
                        case MNetFrame.HEARTBEAT:
                            ImCommands.onlineStatus(this, PbIn.of(frame.payload));
                            send(new MNetFrame(MNetFrame.HEARTBEAT_REPLY, 0, 0, 0, timestamp()));
                            break;
                        case MNetFrame.REQUEST:
                        case MNetFrame.REQUEST_NO_ACK:
                            request(this, frame);
                            break;
                        default:
                            throw new IOException("unexpected frame type " + frame.type);
                    }
                }
            } catch (IOException e) {
                close();
            }
        }
    }

    private final BackendState state;
    private final ImState im;
    private final Map<Integer, Command> commands = new HashMap<>();
    private final Set<Conn> conns = ConcurrentHashMap.newKeySet();
    private final ServerSocket server;
    private final HttpServer addressService;

    private SsoServer(BackendState state) {
        this.state = state;
        this.im = state.im;
        ImCommands.register(this, state);
        RoomTcpCommands.register(this, state);
        try {
            server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
            addressService = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        String addresses = "[{\"host\":\"127.0.0.1\",\"port\":" + server.getLocalPort() + ",\"is_ipv6\":false}]";
        addressService.createContext("/imssoaddr", exchange -> {
            byte[] body = addresses.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(body);
            }
        });
        addressService.start();
        Thread acceptor = new Thread(this::accept, "sso-server");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    /** Starts the long-connection server and its address service; BackendServer stops them. */
    static SsoServer start(BackendServer backend) {
        return new SsoServer(backend.state());
    }

    /** The SSO address step's URL (the app's url_gim). */
    String addressUrl() {
        return "http://127.0.0.1:" + addressService.getAddress().getPort() + "/imssoaddr";
    }

    int port() {
        return server.getLocalPort();
    }

    void stop() {
        try {
            server.close();
        } catch (IOException ignored) {
        }
        addressService.stop(0);
        for (Conn conn : conns) conn.close();
    }

    void command(int cmd, Command command) {
        commands.put(cmd, command);
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                socket.setTcpNoDelay(true);
                Conn conn = new Conn(socket);
                conns.add(conn);
                Thread thread = new Thread(conn::serve, "sso-conn");
                thread.setDaemon(true);
                thread.start();
            } catch (IOException e) {
                // closed
            }
        }
    }

    /** LoginRequest in, DigestResponse out: the uid signs in with a token issued to it. */
    private byte[] handshake(Conn conn, byte[] payload) {
        PbIn login = PbIn.of(payload);
        String uid = login.getString(LoginRequest.UID_FIELD_NUMBER);
        BackendState.User user = state.byToken(login.getString(LoginRequest.TOKEN_FIELD_NUMBER));
        Wire.Out head;
        if (user == null) {
            im.refused(uid, "token not issued");
            head = BackendServer.head(SvrUtil.ResultCode.SsoAuthTokenVerifyFail.getNumber(), "token verify fail");
        } else if (!String.valueOf(user.uid).equals(uid)) {
            im.refused(uid, "token of another user");
            head = BackendServer.head(SvrUtil.ResultCode.SsoAuthBusinessCallbackFail.getNumber(), "token of another user");
        } else {
            conn.uid = user.uid;
            conn.lang = login.getString(LoginRequest.LANG_FIELD_NUMBER);
            conn.locale = login.getString(LoginRequest.LOCALE_FIELD_NUMBER);
            conn.onlineStatus = login.getInt(LoginRequest.STATUS_FIELD_NUMBER);
            im.pushToken(user.uid, login.getString(LoginRequest.DEVICE_TOKEN_FIELD_NUMBER));
            head = BackendServer.ok();
        }
        return new PbOut()
                .message(DigestResponse.RSP_HEAD_FIELD_NUMBER, head)
                .int32(DigestResponse.RANDOM_FIELD_NUMBER, login.getInt(LoginRequest.RANDOM_FIELD_NUMBER))
                .int64(DigestResponse.TIMESTAMP_FIELD_NUMBER, System.currentTimeMillis())
                .toBytes();
    }

    static byte[] timestamp() {
        return new PbOut()
                .message(TimestampRsp.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                .int64(TimestampRsp.TIMESTAMP_FIELD_NUMBER, System.currentTimeMillis())
                .toBytes();
    }

    private void request(Conn conn, MNetFrame frame) {
        Command command = commands.get(frame.cmd);
        int code = MNetError.NoError.code;
        byte[] reply;
        try {
            if (command == null) throw new Refusal(MNetError.Unknown.code, "unknown command " + frame.cmd);
            if (conn.uid == 0) throw new Refusal(MNetError.Unauthenticated.code, "not signed in");
            reply = command.answer(conn, PbIn.of(frame.payload));
        } catch (Refusal e) {
            code = e.code;
            reply = e.getMessage().getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = MNetError.Unknown.code;
            reply = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        if (frame.type == MNetFrame.REQUEST) {
            conn.send(new MNetFrame(MNetFrame.RESPONSE, frame.cmd, frame.token, code, reply));
        }
    }
}
