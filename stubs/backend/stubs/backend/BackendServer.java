/*
 * Stand-in for the app's backend, which can't be had. Not part of the app.
 *
 * A plain gRPC server on 127.0.0.1 (grpc-okhttp's server, no netty) that answers the app's calls
 * on the tree's own service/method names and protobuf-lite messages, from the request and a small
 * in-memory state (BackendState, seeded from stubs/backend/seed.json): what one call sets, a later
 * call reads. Pay and VIP state is "unpaid" unless a test's own call (state().grantVip/unlock)
 * sets it otherwise.
 *
 * Settings: -Dbackend.port (0 = any free port; the port taken is reported by port() and printed by
 * main), -Dbackend.seed (default stubs/backend/seed.json, from the repo root). The app reaches it
 * through its address setting (AddressMkv), which the start command and the tests point at
 * 127.0.0.1 and port().
 */
package stubs.backend;

import com.google.protobuf.MessageLite;
import com.synomex.protobuf.ResponseHead;
import io.grpc.Context;
import io.grpc.Contexts;
import io.grpc.InsecureServerCredentials;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;
import io.grpc.Server;
import io.grpc.ServerCall;
import io.grpc.ServerCallHandler;
import io.grpc.ServerInterceptor;
import io.grpc.ServerInterceptors;
import io.grpc.ServerServiceDefinition;
import io.grpc.okhttp.OkHttpServerBuilder;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.ServerCalls;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

public final class BackendServer {

    /** Answers one method: the request's fields in, the reply's fields out. */
    interface Answer {
        Wire.Out answer(Wire.In request);
    }

    private static final Metadata.Key<String> TOKEN = Metadata.Key.of("token", Metadata.ASCII_STRING_MARSHALLER);
    private static final Metadata.Key<String> DID = Metadata.Key.of("did", Metadata.ASCII_STRING_MARSHALLER);
    static final Context.Key<String> CALLER_TOKEN = Context.key("token");
    static final Context.Key<String> CALLER_DEVICE = Context.key("did");

    private final BackendState state;
    private final Map<String, ServerServiceDefinition.Builder> services = new LinkedHashMap<>();
    private Server server;
    private com.sun.net.httpserver.HttpServer objectStore;
    private com.sun.net.httpserver.HttpServer payPlatform;
    /** The gift calls' own state: backpacks and the sends seen (GiftMethods). */
    private GiftMethods gifts;

    public GiftMethods gifts() {
        return gifts;
    }
    /** The red packets sent (PacketMethods). */
    private PacketMethods packets;

    public PacketMethods packets() {
        return packets;
    }
    private SsoServer longConnection;
    /** The pay platform's orders by order id (PayMethods). */
    final Map<String, PayMethods.Order> payOrders = new java.util.concurrent.ConcurrentHashMap<>();

    private BackendServer(BackendState state) {
        this.state = state;
    }

    /** Starts the server with the port and seed from the system properties. */
    public static BackendServer start() {
        return start(Integer.getInteger("backend.port", 0));
    }

    public static BackendServer start(int port) {
        BackendServer backend = new BackendServer(
                BackendState.load(Path.of(System.getProperty("backend.seed", "stubs/backend/seed.json"))));
        UserMethods.register(backend);
        VideoMethods.register(backend);
        DetailMethods.register(backend);
        CollectMethods.register(backend);
        FeedMethods.register(backend);
        SvrConfigMethods.register(backend);
        RoomRecMethods.register(backend);
        ForYouMethods.register(backend);
        SquareMethods.register(backend);
        VideoPageMethods.register(backend);
        MeMethods.register(backend);
        AccountBindMethods.register(backend);
        AccountLoginMethods.register(backend);
        LiveMethods.register(backend);
        SeatMethods.register(backend);
        MicConnMethods.register(backend);
        PkMethods.register(backend);
        ImMethods.register(backend);
        ShellMethods.register(backend);
        WalletMethods.register(backend);
        backend.gifts = GiftMethods.register(backend);
        backend.packets = PacketMethods.register(backend);
        HostMethods.register(backend);
        CustomizationMethods.register(backend);
        ProfileMethods.register(backend);
        RoomShareMethods.register(backend);
        GameMethods.register(backend);
        RankMethods.register(backend);
        backend.objectStore = OssMethods.register(backend);
        backend.payPlatform = PayMethods.register(backend);
        backend.longConnection = SsoServer.start(backend);
        ServerInterceptor callers = new ServerInterceptor() {
            @Override
            public <ReqT, RespT> ServerCall.Listener<ReqT> interceptCall(
                    ServerCall<ReqT, RespT> call, Metadata headers, ServerCallHandler<ReqT, RespT> next) {
                Context context = Context.current()
                        .withValue(CALLER_TOKEN, headers.get(TOKEN))
                        .withValue(CALLER_DEVICE, headers.get(DID));
                return Contexts.interceptCall(context, call, headers, next);
            }
        };
        OkHttpServerBuilder builder = OkHttpServerBuilder.forPort(
                new InetSocketAddress("127.0.0.1", port), InsecureServerCredentials.create());
        for (ServerServiceDefinition.Builder service : backend.services.values()) {
            builder.addService(ServerInterceptors.intercept(service.build(), callers, ShellMethods.otherDeviceSignIn(backend.state)));
        }
        try {
            backend.server = builder.build().start();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return backend;
    }

    public int port() {
        return server.getPort();
    }

    public String host() {
        return "127.0.0.1";
    }

    /** The state of each pay platform order taken ("created", or the failure the app reported). */
    public Map<String, String> payOrderStates() {
        Map<String, String> states = new LinkedHashMap<>();
        payOrders.forEach((id, order) -> states.put(id, order.state));
        return states;
    }

    /** The in-memory state, for a test's own calls (grantVip, unlock). */
    public BackendState state() {
        return state;
    }

    public void stop() {
        server.shutdownNow();
        objectStore.stop(0);
        payPlatform.stop(0);
        longConnection.stop();
    }

    /** The IM long connection's address step (the app's url_gim), which names the long-connection server. */
    public String ssoAddressUrl() {
        return longConnection.addressUrl();
    }

    /**
     * Adds a unary method under the tree's service name and method name, with the tree's request
     * and reply message classes as its marshallers.
     */
    <Req extends MessageLite, Rsp extends MessageLite> void unary(
            String service, String method, Req request, Rsp reply, Answer answer) {
        MethodDescriptor<Req, Rsp> descriptor = MethodDescriptor.<Req, Rsp>newBuilder()
                .setType(MethodDescriptor.MethodType.UNARY)
                .setFullMethodName(MethodDescriptor.generateFullMethodName(service, method))
                .setRequestMarshaller(ProtoLiteUtils.marshaller(request))
                .setResponseMarshaller(ProtoLiteUtils.marshaller(reply))
                .build();
        services.computeIfAbsent(service, ServerServiceDefinition::builder)
                .addMethod(descriptor, ServerCalls.asyncUnaryCall((Req in, io.grpc.stub.StreamObserver<Rsp> out) -> {
                    Rsp rsp;
                    try {
                        rsp = answer.answer(Wire.In.of(in)).as(reply);
                    } catch (RuntimeException e) {
                        out.onError(e);
                        return;
                    }
                    out.onNext(rsp);
                    out.onCompleted();
                }));
    }

    /** The rspHead every reply carries: code 0 is success. */
    static Wire.Out head(int code, String desc) {
        return new Wire.Out().int32(ResponseHead.CODE_FIELD_NUMBER, code).string(ResponseHead.DESC_FIELD_NUMBER, desc);
    }

    static Wire.Out ok() {
        return head(0, "");
    }

    /** The signed-in caller (by its token header), or null. */
    BackendState.User caller() {
        return state.byToken(CALLER_TOKEN.get());
    }

    /** Runs the server until the process is stopped: port from the first argument or -Dbackend.port. */
    public static void main(String[] args) throws InterruptedException {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", 0));
        System.out.println("backend: listening on " + backend.host() + ":" + backend.port());
        backend.server.awaitTermination();
    }
}
