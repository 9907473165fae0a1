package stubs.backend;

import app.proto.BlankRequest;
import app.proto.TargetPageNavigateRequest;
import app.proto.EnterRoomRequest;
import app.proto.RoomRecGrpc;
import app.proto.GetLaunchPopUpRequest;
import com.google.gson.Gson;
import com.synomex.protobuf.EpisodeIntervalResponse;
import com.synomex.protobuf.PopUpResponse;
import com.synomex.protobuf.PopupInfo;
import com.synomex.protobuf.LiveRoomSession;
import com.synomex.protobuf.RoomEnterResponse;
import com.synomex.protobuf.StrategyInfo;
import com.synomex.protobuf.StrategyParamsRequest;
import com.synomex.protobuf.TargetPageResp;
import io.grpc.Metadata;
import io.grpc.ServerCall;
import io.grpc.ServerCallHandler;
import io.grpc.ServerInterceptor;
import io.grpc.Status;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The shell's backend state: a user's status as GetUserInfo and SignIn report it (an
 * account banned by the server). No RPC sets it: a test's own call does, as an operator would.
 * RoomRecService PushRecRoom (the room links' lookup): the room the link's uid hosts; with uid 0 the
 * room with the most viewers; an empty session when there is none.
 * Another device's sign-in on an account (a test's own call, signInOnOtherDevice): the tokens the
 * account had give way to the new device's; a call with one of them closes with ALREADY_EXISTS,
 * which the app reads as "signed in on another device" (its RpcErrorInterceptor).
 * VideoSvrConfig GetLaunchPopUp (the start-up schedule's launch pop-ups): the next pop-up of the
 * request's scene that the caller has not been given yet, in the order of the launch pop-up seed; an
 * empty pop-up when none is left. The seed is a JSON file ({"launchPopUps": [{scene, id, imgUrl,
 * actionUrl, button, popType, cid, floatText}]}) named by -Dbackend.launchPopUps (e.g.
 * stubs/backend/shell-seed.json) or by a test's own call (launchPopUps); with neither there are none,
 * so other runs start without pop-ups.
 * VideoService TargetPageNavigate (the start-up schedule's target page): the page a test's own call
 * set (targetPage, or -Dbackend.targetPage=TYPE:CID: a TargetPageTypeBinding value and a seeded
 * series, sent as its card); with none set, TARGET_PAGE_UNKNOWN (0), so other runs stay where they
 * start.
 * UserService GetUserStrategy (the A/B strategies): the key/value pairs a test's own call set
 * (strategy), none by default.
 * VideoService VideoAdStrategy (the interstitial between episodes): hit, with the free episodes and
 * the interval a test's own call set (adStrategy); by default not hit (3 free episodes, interval 2).
 */
public final class ShellMethods {
    private ShellMethods() {}

    static void register(BackendServer backend) {
        BackendState state = backend.state();
        String seed = System.getProperty("backend.launchPopUps", "");
        if (!seed.isEmpty()) launchPopUps(backend, Path.of(seed));
        String targetSeed = System.getProperty("backend.targetPage", "");
        if (!targetSeed.isEmpty()) targetPage(backend, Integer.parseInt(targetSeed.split(":")[0]), targetSeed.substring(targetSeed.indexOf(':') + 1));
        backend.unary(SvrConfigMethods.VIDEO_SVR_CONFIG, "GetLaunchPopUp", GetLaunchPopUpRequest.getDefaultInstance(), PopUpResponse.getDefaultInstance(), request -> {
            String scene = request.getString(GetLaunchPopUpRequest.SCENE_FIELD_NUMBER);
            BackendState.User caller = backend.caller();
            long uid = caller == null ? 0 : caller.uid;
            Wire.Out pop = new Wire.Out();
            LaunchPopUps pops = LAUNCH_POP_UPS.get(state);
            if (pops != null) {
                synchronized (pops) {
                    Set<String> given = pops.given.computeIfAbsent(uid, u -> new HashSet<>());
                    for (LaunchPopUp p : pops.launchPopUps) {
                        if (!p.scene.equals(scene) || !given.add(p.id)) continue;
                        pop.string(PopupInfo.ID_FIELD_NUMBER, p.id)
                                .string(PopupInfo.IMG_URL_FIELD_NUMBER, p.imgUrl)
                                .string(PopupInfo.ACTION_URL_FIELD_NUMBER, p.actionUrl)
                                .string(PopupInfo.BUTTON_FIELD_NUMBER, p.button)
                                .int32(PopupInfo.POPTYPE_FIELD_NUMBER, p.popType)
                                .string(PopupInfo.CID_FIELD_NUMBER, p.cid)
                                .string(PopupInfo.FLOAT_TEXT_FIELD_NUMBER, p.floatText);
                        break;
                    }
                }
            }
            return new Wire.Out().message(PopUpResponse.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                    .message(PopUpResponse.POP_UP_FIELD_NUMBER, pop);
        });
        backend.unary(VideoMethods.SERVICE, "TargetPageNavigate", TargetPageNavigateRequest.getDefaultInstance(), TargetPageResp.getDefaultInstance(), request -> {
            BackendState.User caller = backend.caller();
            Object[] target = TARGET_PAGES.get(state);
            Wire.Out out = new Wire.Out();
            if (target == null || caller == null) return out;
            BackendState.Series s = state.seriesOf((String) target[1]);
            out.int32(TargetPageResp.TARGET_PAGE_TYPE_FIELD_NUMBER, (Integer) target[0]);
            return s == null ? out : out.message(TargetPageResp.VIDEO_INFO_FIELD_NUMBER, FeedMethods.videoItem(state, caller.uid, s));
        });
        backend.unary(UserMethods.SERVICE, "GetUserStrategy", StrategyParamsRequest.getDefaultInstance(), StrategyInfo.getDefaultInstance(), request ->
                new Wire.Out().message(StrategyInfo.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                        .stringMap(StrategyInfo.STRATEGY_INFO_FIELD_NUMBER, STRATEGIES.getOrDefault(state, Map.of())));
        backend.unary(VideoMethods.SERVICE, "VideoAdStrategy", BlankRequest.getDefaultInstance(), EpisodeIntervalResponse.getDefaultInstance(), request -> {
            int[] ad = AD_STRATEGIES.get(state);
            return new Wire.Out().message(EpisodeIntervalResponse.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                    .bool(EpisodeIntervalResponse.IS_HIT_STRATEGY_FIELD_NUMBER, ad != null)
                    .int32(EpisodeIntervalResponse.START_EPISODE_FIELD_NUMBER, ad == null ? 3 : ad[0])
                    .int32(EpisodeIntervalResponse.INTERVAL_EPISODE_FIELD_NUMBER, ad == null ? 2 : ad[1]);
        });
        backend.unary(RoomRecGrpc.SERVICE_NAME, "PushRecRoom", EnterRoomRequest.getDefaultInstance(), RoomEnterResponse.getDefaultInstance(), request -> {
            long uid = request.getLong(EnterRoomRequest.UID_FIELD_NUMBER);
            BackendState.Room found = null;
            synchronized (state) {
                for (BackendState.Room room : state.rooms.values()) {
                    if (uid != 0 ? room.hostUid == uid
                            : found == null || state.viewers(room.roomId) > state.viewers(found.roomId)) found = room;
                    if (uid != 0 && found != null) break;
                }
            }
            Wire.Out session = new Wire.Out();
            if (found != null) {
                session.int64(LiveRoomSession.ROOM_ID_FIELD_NUMBER, found.roomId)
                        .int64(LiveRoomSession.UID_FIELD_NUMBER, found.hostUid)
                        .int32(LiveRoomSession.LIVE_TYPE_FIELD_NUMBER, found.liveType);
            }
            return new Wire.Out().message(RoomEnterResponse.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                    .message(RoomEnterResponse.ROOM_SESSION_FIELD_NUMBER, session);
        });
    }

    /** Sets the user's UserInfo.user_status (UserStatusBinding value, e.g. ST_BANNED_APP). */
    public static void setUserStatus(BackendServer backend, long uid, int status) {
        BackendState state = backend.state();
        synchronized (state) {
            state.user(uid).status = status;
        }
    }

    private static final Map<BackendState, Object[]> TARGET_PAGES = Collections.synchronizedMap(new WeakHashMap<>());

    /** Sets the start-up target page (TargetPageTypeBinding value) and its series' cid, as the server would decide it. */
    public static void targetPage(BackendServer backend, int type, String cid) {
        TARGET_PAGES.put(backend.state(), new Object[]{type, cid});
    }

    private static final Map<BackendState, Map<String, String>> STRATEGIES = Collections.synchronizedMap(new WeakHashMap<>());

    /** Sets an A/B strategy (e.g. ad_platform_test B), as the server's experiment would assign it. */
    public static void strategy(BackendServer backend, String key, String value) {
        STRATEGIES.computeIfAbsent(backend.state(), s -> new java.util.concurrent.ConcurrentHashMap<>()).put(key, value);
    }

    private static final Map<BackendState, int[]> AD_STRATEGIES = Collections.synchronizedMap(new WeakHashMap<>());

    /** The user hits the interstitial strategy: no ad on the first startEpisode episodes, then one every intervalEpisode + 1. */
    public static void adStrategy(BackendServer backend, int startEpisode, int intervalEpisode) {
        AD_STRATEGIES.put(backend.state(), new int[]{startEpisode, intervalEpisode});
    }

    /** Sets a GetConfig value (e.g. need_update: "1" the forced update, another value the optional check), as an operator would. */
    public static void setConfig(BackendServer backend, String key, String value) {
        BackendState state = backend.state();
        synchronized (state) {
            state.config.put(key, value);
        }
    }

    private static final Metadata.Key<String> TOKEN = Metadata.Key.of("token", Metadata.ASCII_STRING_MARSHALLER);
    /** Per backend state: the access tokens given way to another device's sign-in. */
    private static final Map<BackendState, Set<String>> SIGNED_IN_ELSEWHERE = Collections.synchronizedMap(new WeakHashMap<>());

    private static Set<String> signedInElsewhere(BackendState state) {
        return SIGNED_IN_ELSEWHERE.computeIfAbsent(state, s -> Collections.synchronizedSet(new HashSet<>()));
    }

    /** The account signs in on another device: its tokens so far stop working; returns the new device's [access, refresh]. */
    public static String[] signInOnOtherDevice(BackendServer backend, long uid) {
        BackendState state = backend.state();
        Set<String> old = signedInElsewhere(state);
        synchronized (state) {
            state.accessTokens.entrySet().removeIf(e -> e.getValue() == uid && old.add(e.getKey()));
            state.refreshTokens.values().removeIf(v -> v == uid);
            return state.issueTokens(uid);
        }
    }

    /** A call with a token given way to another device's sign-in closes with ALREADY_EXISTS. */
    static ServerInterceptor otherDeviceSignIn(BackendState state) {
        return new ServerInterceptor() {
            @Override
            public <ReqT, RespT> ServerCall.Listener<ReqT> interceptCall(
                    ServerCall<ReqT, RespT> call, Metadata headers, ServerCallHandler<ReqT, RespT> next) {
                String token = headers.get(TOKEN);
                if (token != null && signedInElsewhere(state).contains(token)) {
                    call.close(Status.ALREADY_EXISTS.withDescription("signed in on another device"), new Metadata());
                    return new ServerCall.Listener<ReqT>() {};
                }
                return next.startCall(call, headers);
            }
        };
    }

    /** A launch pop-up of the seed (PopupInfo's fields; popType is PopTypeBinding's value). */
    static final class LaunchPopUp {
        String scene = "";
        String id = "";
        String imgUrl = "";
        String actionUrl = "";
        String button = "";
        int popType;
        String cid = "";
        String floatText = "";
    }

    /** The launch pop-up seed, and per uid the ids given so far. */
    static final class LaunchPopUps {
        List<LaunchPopUp> launchPopUps = new ArrayList<>();
        transient Map<Long, Set<String>> given;
    }

    private static final Map<BackendState, LaunchPopUps> LAUNCH_POP_UPS = Collections.synchronizedMap(new WeakHashMap<>());

    /** Loads the launch pop-ups from a seed file (a test's own call, before the app asks). */
    public static void launchPopUps(BackendServer backend, Path file) {
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            LaunchPopUps pops = new Gson().fromJson(reader, LaunchPopUps.class);
            pops.given = new java.util.HashMap<>();
            LAUNCH_POP_UPS.put(backend.state(), pops);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the launch pop-ups " + file.toAbsolutePath(), e);
        }
    }
}
