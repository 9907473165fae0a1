/*
 * Stand-in for the app's backend, which can't be had (see BackendServer). Not part of the app.
 *
 * Hosting a room: RoomManagerService CreateRoom. A signed-in user creates a room of a live type
 * with a title, cover and notice (the request's LiveRoomInfo); it is kept with the seeded rooms, so
 * the room's enter (RoomTcpCommands), QueryUserRoom and the room lists find it. A blank title is
 * refused (1026, kIllegalParameter); a user hosts one room of a live type (another create is
 * answered 1022, kPermissionDenied, with no room). RoomManagerService UpdateProfile: the room's host
 * edits its title, cover and notice (a blank title is refused, 1026; another user is refused, 1022).
 * Managing its users, the room's host, or a manager of the room on a user who is neither the host nor
 * a manager (1022 for anyone else): JoinRoomService KickOut puts the
 * user out of the room (its members, so the online list) for the request's minutes, in which its
 * enter is refused (RoomTcpCommands, 1136 kInKickOut); the room is told (2008, the kicked user's
 * ModerationInfo), then that the user left (2001 from the user, the viewer count); ScreenManagerService BanOpt bans or lifts the
 * user's chat in the room (its lines are refused, 1119 kUserIsBanned), GetBanStatus answers it (1
 * banned). The kick's time choices are the config kick_out_ttl_option. RoomManagerService
 * OperateAdmin makes a user a manager of the room (opt_type 1) or no longer one (2), the host only;
 * the room is told (2081, the managers' uids); QueryAdminList answers the managers. An edited
 * profile is told to the room too (2006, its LiveRoomInfo), as the room's pushes carry it.
 * MicManagerService AudioSetMicMode: the room's host sets its mic mode (0 to 3: 9, 12, 15 or 20 seats;
 * another is refused, 1026); it is kept (the room's profile carries it, LiveRoomInfo.mic_mode) and the
 * room is told (2099, the mode). The room tools' Seat Mode shows where the config open_room_mode is 1.
 * LiveRecordService LiveStats: a live's stats for its end page, the room's viewers (the others are 0).
 * RoomManagerService CheckRoomCover: a live's cover (the prepare screen's cover page) passes unless it
 * is empty.
 */
package stubs.backend;

import app.proto.AdminUidListRequest;
import app.proto.CoverRequest;
import app.proto.JoinRoomServiceGrpc;
import app.proto.LiveRecordServiceGrpc;
import com.synomex.protobuf.PassResponse;
import com.synomex.protobuf.RoomSessionResponse2;
import com.synomex.protobuf.RoomStatsResponse;
import app.proto.MicManagerGrpc;
import app.proto.ModeMessage;
import com.synomex.protobuf.RspHeadResponse;
import com.synomex.protobuf.SetMicModeRequest;
import app.proto.ModerationInfo;
import app.proto.ViewerStats;
import app.proto.RoomManagerGrpc;
import app.proto.RoomOptRequest;
import app.proto.RoomUidRequest;
import app.proto.ScreenManagerServiceGrpc;
import com.obronix.grpc.model.RetCodeBinding;
import com.synomex.protobuf.AdminListResponse;
import com.synomex.protobuf.BaseResponse5;
import com.synomex.protobuf.CreateRoomRequest;
import com.synomex.protobuf.KickUserReq;
import com.synomex.protobuf.RoomBanInfo;
import com.synomex.protobuf.RoomUserSession;
import com.synomex.protobuf.RoomProfileResp;
import com.synomex.protobuf.RspHeadResponse2;
import com.synomex.protobuf.RspWrapper;
import com.synomex.protobuf.SessionData;
import com.synomex.protobuf.UserProfile3;
import com.synomex.protobuf.UserStatusRsp;
import com.synomex.protobuf.LiveRoomInfo;
import com.synomex.protobuf.RoomIdInfo;
import com.synomex.protobuf.RoomInfoMessage;
import com.synomex.protobuf.RspHeadMessage;
import com.synomex.protobuf.LiveRoomSession;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class HostMethods {
    private HostMethods() {
    }

    /**
     * What the room's profile holds beside BackendState.Room: the notice, by room id; the users kicked
     * out (uid -> until when, ms) and the users whose chat is banned, by room id.
     */
    static final class State {
        final Map<Long, String> notices = new ConcurrentHashMap<>();
        final Map<Long, Map<Long, Long>> kicked = new ConcurrentHashMap<>();
        final Map<Long, Set<Long>> chatBanned = new ConcurrentHashMap<>();
        final Map<Long, Set<Long>> admins = new ConcurrentHashMap<>();
        final Map<Long, Integer> micModes = new ConcurrentHashMap<>();
    }

    /** The room pushes' content types (ImNotifyMsgType): a user left, a profile update, a kick, the managers' update. */
    static final int USER_LEAVE_TYPE = 2001;
    static final int PROFILE_UPDATE_TYPE = 2006;
    static final int KICK_OUT_TYPE = 2008;
    static final int ADMIN_UPDATE_TYPE = 2081;
    static final int MIC_MODE_CHANGE_TYPE = 2099;

    /** The room's mic mode (0, eight mics with the host, until its host sets another). */
    public static int micMode(BackendState backend, long roomId) {
        return state(backend).micModes.getOrDefault(roomId, 0);
    }

    /** Test's own read: whether the user is a manager of the room. */
    public static boolean isAdmin(BackendServer backend, long roomId, long uid) {
        return state(backend).admins.getOrDefault(roomId, Set.of()).contains(uid);
    }

    /** Test's own call: the user manages the room, as its host's OperateAdmin makes him. */
    public static void makeAdmin(BackendServer backend, long roomId, long uid) {
        state(backend).admins.computeIfAbsent(roomId, k -> java.util.Collections.synchronizedSet(new java.util.LinkedHashSet<>())).add(uid);
    }

    /** The kick's time choices (UserService GetConfig kick_out_ttl_option: label, minutes, the default). */
    static final String KICK_OPTIONS = "[{\"label\":\"10 minutes\",\"val\":10,\"default\":true},"
            + "{\"label\":\"1 hour\",\"val\":60,\"default\":false},{\"label\":\"24 hours\",\"val\":1440,\"default\":false}]";

    /** Whether the user is kicked out of the room and the kick's time has not run out (RoomTcpCommands' enter). */
    static boolean isKicked(BackendState backend, long roomId, long uid) {
        Long until = state(backend).kicked.getOrDefault(roomId, Map.of()).get(uid);
        return until != null && until > System.currentTimeMillis();
    }

    /** Whether the user's chat is banned in the room (RoomTcpCommands' chat refuses its lines). */
    public static boolean isChatBanned(BackendState backend, long roomId, long uid) {
        return state(backend).chatBanned.getOrDefault(roomId, Set.of()).contains(uid);
    }

    /** Test's own read: the minutes the user is kicked out of the room for, from now (0 when not kicked). */
    public static long kickedMinutes(BackendServer backend, long roomId, long uid) {
        Long until = state(backend).kicked.getOrDefault(roomId, Map.of()).get(uid);
        return until == null ? 0 : Math.round((until - System.currentTimeMillis()) / 60000.0);
    }

    /** Test's own call: the room is locked with this password, as its host's lock (RoomTcpCommands 200725) keeps it. */
    public static void lock(BackendServer backend, long roomId, String password) {
        ImState im = backend.state().im;
        synchronized (im) {
            im.lockedRooms.put(roomId, password);
        }
    }

    /** Test's own call: the user is in the room, as one who entered it from another device. */
    public static void enterRoom(BackendServer backend, long roomId, long uid) {
        BackendState state = backend.state();
        synchronized (state) {
            state.roomUsers.computeIfAbsent(roomId, k -> new java.util.LinkedHashSet<>()).add(uid);
        }
    }

    private static final Map<BackendState, State> STATES = new ConcurrentHashMap<>();

    static State state(BackendServer backend) {
        return state(backend.state());
    }

    static State state(BackendState backendState) {
        return STATES.computeIfAbsent(backendState, b -> new State());
    }

    /** Test's own read: the room this user hosts of this live type, or null. */
    public static Long hostedRoom(BackendServer backend, long uid, int liveType) {
        BackendState.Room room = hosted(backend.state(), uid, liveType);
        return room == null ? null : room.roomId;
    }

    /** Test's own read: a room's cover, or null when there is no such room. */
    public static String cover(BackendServer backend, long roomId) {
        synchronized (backend.state().rooms) {
            BackendState.Room room = backend.state().rooms.get(roomId);
            return room == null ? null : room.cover;
        }
    }

    /** Test's own read: a room's title, or null when there is no such room. */
    public static String title(BackendServer backend, long roomId) {
        synchronized (backend.state().rooms) {
            BackendState.Room room = backend.state().rooms.get(roomId);
            return room == null ? null : room.title;
        }
    }

    /** Test's own read: a room's notice, or null when none was set. */
    public static String notice(BackendServer backend, long roomId) {
        return state(backend).notices.get(roomId);
    }

    /** Test's own read: the password a room is locked with (RoomTcpCommands 200725), or null when it is open. */
    public static String lockPassword(BackendServer backend, long roomId) {
        ImState im = backend.state().im;
        synchronized (im) {
            return im.lockedRooms.get(roomId);
        }
    }

    /** Test's own call: the user hosts an audio room of this title, as one created earlier would be. */
    public static long hostRoom(BackendServer backend, long uid, String title) {
        BackendState state = backend.state();
        synchronized (state.rooms) {
            BackendState.Room room = new BackendState.Room();
            room.roomId = state.rooms.keySet().stream().mapToLong(Long::longValue).max().orElse(20000) + 1;
            room.hostUid = uid;
            room.title = title;
            room.cover = "";
            room.seats = 8;
            state.rooms.put(room.roomId, room);
            return room.roomId;
        }
    }

    /** Test's own call: the user's avatar, as one set through the profile would be. */
    public static void setAvatar(BackendServer backend, long uid, String avatar) {
        BackendState.User user = backend.state().user(uid);
        if (user != null) user.avatar = avatar;
    }

    /** Null when the caller hosts the room; else the refusal (1023 not signed in, 1022 not the host). */
    private static Wire.Out hostOnly(BackendServer backend, long roomId, int headField) {
        BackendState.User caller = backend.caller();
        if (caller == null) {
            return new Wire.Out().message(headField, BackendServer.head(RetCodeBinding.kInvalidToken.getValue(), "not signed in"));
        }
        BackendState.Room room;
        synchronized (backend.state().rooms) {
            room = backend.state().rooms.get(roomId);
        }
        if (room == null || room.hostUid != caller.uid) {
            return new Wire.Out().message(headField, BackendServer.head(RetCodeBinding.kPermissionDenied.getValue(), "not the room's host"));
        }
        return null;
    }

    /** Null when the caller hosts the room, or manages it and the user is neither its host nor a manager; else the refusal. */
    private static Wire.Out hostOrManager(BackendServer backend, long roomId, long uid, int headField) {
        BackendState.User caller = backend.caller();
        Set<Long> admins = state(backend).admins.getOrDefault(roomId, Set.of());
        if (caller != null && admins.contains(caller.uid) && !admins.contains(uid)) {
            BackendState.Room room;
            synchronized (backend.state().rooms) {
                room = backend.state().rooms.get(roomId);
            }
            if (room != null && room.hostUid != uid) return null;
        }
        return hostOnly(backend, roomId, headField);
    }

    private static BackendState.Room hosted(BackendState state, long uid, int liveType) {
        synchronized (state.rooms) {
            for (BackendState.Room room : state.rooms.values()) {
                if (room.hostUid == uid && room.liveType == liveType) return room;
            }
            return null;
        }
    }

    static void register(BackendServer backend) {
        BackendState state = backend.state();
        state.config.putIfAbsent("kick_out_ttl_option", KICK_OPTIONS);
        state.config.putIfAbsent("open_room_mode", "1");

        backend.unary(MicManagerGrpc.SERVICE_NAME, "AudioSetMicMode", SetMicModeRequest.getDefaultInstance(), RspHeadResponse.getDefaultInstance(), request -> {
            long roomId = request.getMessage(SetMicModeRequest.ROOM_SESSION_FIELD_NUMBER).getLong(LiveRoomSession.ROOM_ID_FIELD_NUMBER);
            int mode = request.getInt(SetMicModeRequest.MIC_MODE_FIELD_NUMBER);
            Wire.Out refused = hostOnly(backend, roomId, RspHeadResponse.RSP_HEAD_FIELD_NUMBER);
            if (refused != null) return refused;
            if (mode < 0 || mode > 3) {
                return new Wire.Out().message(RspHeadResponse.RSP_HEAD_FIELD_NUMBER,
                        BackendServer.head(RetCodeBinding.kIllegalParameter.getValue(), "no such mic mode"));
            }
            state(backend).micModes.put(roomId, mode);
            byte[] change = new PbOut().int32(ModeMessage.MODE_FIELD_NUMBER, mode).toBytes();
            state.im.roomMessage(roomId, backend.caller().uid, new PbOut().bytes(SessionData.CONTENT_FIELD_NUMBER, change).toBytes(), MIC_MODE_CHANGE_TYPE, null);
            return new Wire.Out().message(RspHeadResponse.RSP_HEAD_FIELD_NUMBER, BackendServer.ok());
        });

        backend.unary(JoinRoomServiceGrpc.SERVICE_NAME, "KickOut", KickUserReq.getDefaultInstance(), RspHeadResponse2.getDefaultInstance(), request -> {
            long roomId = request.getMessage(KickUserReq.ROOM_SESSION_FIELD_NUMBER).getLong(LiveRoomSession.ROOM_ID_FIELD_NUMBER);
            long uid = request.getLong(KickUserReq.UID_FIELD_NUMBER);
            Wire.Out refused = hostOrManager(backend, roomId, uid, RspHeadResponse2.RSP_HEAD_FIELD_NUMBER);
            if (refused != null) return refused;
            long minutes = request.getLong(KickUserReq.KICK_MINUTES_FIELD_NUMBER);
            state(backend).kicked.computeIfAbsent(roomId, k -> new ConcurrentHashMap<>())
                    .put(uid, System.currentTimeMillis() + minutes * 60_000L);
            BackendState.User kicked = state.user(uid);
            byte[] notice = new PbOut().int64(ModerationInfo.UID_FIELD_NUMBER, uid)
                    .string(ModerationInfo.NAME_FIELD_NUMBER, kicked == null ? "" : kicked.nickname).toBytes();
            state.im.roomMessage(roomId, backend.caller().uid, new PbOut().bytes(SessionData.CONTENT_FIELD_NUMBER, notice).toBytes(), KICK_OUT_TYPE, null);
            state.im.removeFromRoom(roomId, uid);
            byte[] left = new PbOut().int32(ViewerStats.VIEWER_NUM_FIELD_NUMBER, state.viewers(roomId)).toBytes();
            state.im.roomMessage(roomId, uid, new PbOut().bytes(SessionData.CONTENT_FIELD_NUMBER, left).toBytes(), USER_LEAVE_TYPE, null);
            return new Wire.Out().message(RspHeadResponse2.RSP_HEAD_FIELD_NUMBER, BackendServer.ok());
        });

        backend.unary(ScreenManagerServiceGrpc.SERVICE_NAME, "BanOpt", RoomBanInfo.getDefaultInstance(), BaseResponse5.defaultInstance(), request -> {
            long roomId = request.getMessage(RoomBanInfo.ROOM_SESSION_FIELD_NUMBER).getLong(LiveRoomSession.ROOM_ID_FIELD_NUMBER);
            long uid = request.getLong(RoomBanInfo.UID_FIELD_NUMBER);
            Wire.Out refused = hostOrManager(backend, roomId, uid, BaseResponse5.RSP_HEAD_FIELD_NUMBER);
            if (refused != null) return refused;
            Set<Long> banned = state(backend).chatBanned.computeIfAbsent(roomId, k -> ConcurrentHashMap.newKeySet());
            if (request.getLong(RoomBanInfo.IS_BAN_FIELD_NUMBER) != 0) banned.add(uid); else banned.remove(uid);
            return new Wire.Out().message(BaseResponse5.RSP_HEAD_FIELD_NUMBER, BackendServer.ok());
        });

        backend.unary(ScreenManagerServiceGrpc.SERVICE_NAME, "GetBanStatus", RoomUserSession.getDefaultInstance(), UserStatusRsp.getDefaultInstance(), request -> {
            long roomId = request.getMessage(RoomUserSession.ROOM_SESSION_FIELD_NUMBER).getLong(LiveRoomSession.ROOM_ID_FIELD_NUMBER);
            long uid = request.getLong(RoomUserSession.UID_FIELD_NUMBER);
            return new Wire.Out()
                    .message(UserStatusRsp.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                    .int64(UserStatusRsp.STATUS_FIELD_NUMBER, isChatBanned(state, roomId, uid) ? 1 : 0);
        });

        backend.unary(RoomManagerGrpc.SERVICE_NAME, "CreateRoom", CreateRoomRequest.getDefaultInstance(), RoomIdInfo.getDefaultInstance(), request -> {
            BackendState.User caller = backend.caller();
            if (caller == null) {
                return new Wire.Out().message(RoomIdInfo.RSP_HEAD_FIELD_NUMBER,
                        BackendServer.head(RetCodeBinding.kInvalidToken.getValue(), "not signed in"));
            }
            Wire.In profile = request.getMessage(CreateRoomRequest.PROFILE_FIELD_NUMBER);
            String title = profile.getString(LiveRoomInfo.TITLE_FIELD_NUMBER);
            int liveType = profile.getInt(LiveRoomInfo.LIVE_TYPE_FIELD_NUMBER);
            if (title.trim().isEmpty()) {
                return new Wire.Out().message(RoomIdInfo.RSP_HEAD_FIELD_NUMBER,
                        BackendServer.head(RetCodeBinding.kIllegalParameter.getValue(), "empty room title"));
            }
            BackendState.Room room;
            synchronized (state.rooms) {
                if (hosted(state, caller.uid, liveType) != null) {
                    return new Wire.Out().message(RoomIdInfo.RSP_HEAD_FIELD_NUMBER,
                            BackendServer.head(RetCodeBinding.kPermissionDenied.getValue(), "already hosts a room"));
                }
                room = new BackendState.Room();
                room.roomId = state.rooms.keySet().stream().mapToLong(Long::longValue).max().orElse(20000) + 1;
                room.hostUid = caller.uid;
                room.title = title;
                room.cover = profile.getString(LiveRoomInfo.COVER_FIELD_NUMBER);
                room.liveType = liveType;
                room.seats = liveType == 0 ? 8 : 0;
                state.rooms.put(room.roomId, room);
            }
            state(backend).notices.put(room.roomId, profile.getString(LiveRoomInfo.NOTICE_FIELD_NUMBER));
            return new Wire.Out()
                    .message(RoomIdInfo.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                    .int64(RoomIdInfo.ROOM_ID_FIELD_NUMBER, room.roomId);
        });

        backend.unary(RoomManagerGrpc.SERVICE_NAME, "CheckRoomCover", CoverRequest.getDefaultInstance(), PassResponse.getDefaultInstance(), request -> new Wire.Out()
                .message(PassResponse.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                .bool(PassResponse.PASS_FIELD_NUMBER, !request.getString(CoverRequest.COVER_FIELD_NUMBER).isEmpty()));

        backend.unary(RoomManagerGrpc.SERVICE_NAME, "OperateAdmin", RoomOptRequest.getDefaultInstance(), RspWrapper.getDefaultInstance(), request -> {
            long roomId = request.getLong(RoomOptRequest.ROOM_ID_FIELD_NUMBER);
            long uid = request.getLong(RoomOptRequest.UID_FIELD_NUMBER);
            int optType = request.getInt(RoomOptRequest.OPT_TYPE_FIELD_NUMBER);
            Wire.Out refused = hostOnly(backend, roomId, RspWrapper.RSP_HEAD_FIELD_NUMBER);
            if (refused != null) return refused;
            if ((optType != 1 && optType != 2) || state.user(uid) == null) {
                return new Wire.Out().message(RspWrapper.RSP_HEAD_FIELD_NUMBER,
                        BackendServer.head(RetCodeBinding.kIllegalParameter.getValue(), "no such user or operation"));
            }
            Set<Long> admins = state(backend).admins.computeIfAbsent(roomId, k -> java.util.Collections.synchronizedSet(new java.util.LinkedHashSet<>()));
            if (optType == 1) admins.add(uid); else admins.remove(uid);
            PbOut update = new PbOut();
            synchronized (admins) {
                for (long admin : admins) update.int64(AdminUidListRequest.ADMIN_UID_LIST_FIELD_NUMBER, admin);
            }
            update.int64(AdminUidListRequest.ADMIN_UID_FIELD_NUMBER, uid).int32(AdminUidListRequest.OPT_TYPE_FIELD_NUMBER, optType);
            state.im.roomMessage(roomId, backend.caller().uid,
                    new PbOut().bytes(SessionData.CONTENT_FIELD_NUMBER, update.toBytes()).toBytes(), ADMIN_UPDATE_TYPE, null);
            return new Wire.Out().message(RspWrapper.RSP_HEAD_FIELD_NUMBER, BackendServer.ok());
        });

        backend.unary(RoomManagerGrpc.SERVICE_NAME, "QueryAdminList", RoomUidRequest.getDefaultInstance(), AdminListResponse.getDefaultInstance(), request -> {
            long roomId = request.getLong(RoomUidRequest.ROOM_ID_FIELD_NUMBER);
            java.util.List<Wire.Out> users = new java.util.ArrayList<>();
            Set<Long> admins = state(backend).admins.getOrDefault(roomId, Set.of());
            synchronized (admins) {
                for (long uid : admins) {
                    BackendState.User user = state.user(uid);
                    if (user == null) continue;
                    users.add(new Wire.Out()
                            .int64(UserProfile3.UID_FIELD_NUMBER, uid)
                            .string(UserProfile3.NICKNAME_FIELD_NUMBER, user.nickname)
                            .string(UserProfile3.AVATAR_FIELD_NUMBER, user.avatar)
                            .bool(UserProfile3.IS_ADMIN_FIELD_NUMBER, true));
                }
            }
            return new Wire.Out()
                    .message(AdminListResponse.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                    .messages(AdminListResponse.ADMIN_LIST_FIELD_NUMBER, users);
        });

        backend.unary(RoomManagerGrpc.SERVICE_NAME, "UpdateProfile", RoomInfoMessage.getDefaultInstance(), RspHeadMessage.getDefaultInstance(), request -> {
            BackendState.User caller = backend.caller();
            if (caller == null) {
                return new Wire.Out().message(RspHeadMessage.RSP_HEAD_FIELD_NUMBER,
                        BackendServer.head(RetCodeBinding.kInvalidToken.getValue(), "not signed in"));
            }
            long roomId = request.getMessage(RoomInfoMessage.ROOM_SESSION_FIELD_NUMBER).getLong(LiveRoomSession.ROOM_ID_FIELD_NUMBER);
            Wire.In profile = request.getMessage(RoomInfoMessage.ROOM_PROFILE_FIELD_NUMBER);
            String title = profile.getString(LiveRoomInfo.TITLE_FIELD_NUMBER);
            synchronized (state.rooms) {
                BackendState.Room room = state.rooms.get(roomId);
                if (room == null || room.hostUid != caller.uid) {
                    return new Wire.Out().message(RspHeadMessage.RSP_HEAD_FIELD_NUMBER,
                            BackendServer.head(RetCodeBinding.kPermissionDenied.getValue(), "not the room's host"));
                }
                if (title.trim().isEmpty()) {
                    return new Wire.Out().message(RspHeadMessage.RSP_HEAD_FIELD_NUMBER,
                            BackendServer.head(RetCodeBinding.kIllegalParameter.getValue(), "empty room title"));
                }
                room.title = title;
                String cover = profile.getString(LiveRoomInfo.COVER_FIELD_NUMBER);
                if (!cover.isEmpty()) room.cover = cover;
            }
            String notice = profile.getString(LiveRoomInfo.NOTICE_FIELD_NUMBER);
            state(backend).notices.put(roomId, notice);
            BackendState.Room room;
            synchronized (state.rooms) {
                room = state.rooms.get(roomId);
            }
            byte[] update = new PbOut().message(RoomProfileResp.ROOM_PROFILE_FIELD_NUMBER,
                    LiveMethods.profile(state, room).string(LiveRoomInfo.NOTICE_FIELD_NUMBER, notice)).toBytes();
            state.im.roomMessage(roomId, caller.uid, new PbOut().bytes(SessionData.CONTENT_FIELD_NUMBER, update).toBytes(), PROFILE_UPDATE_TYPE, null);
            return new Wire.Out().message(RspHeadMessage.RSP_HEAD_FIELD_NUMBER, BackendServer.ok());
        });

        backend.unary(LiveRecordServiceGrpc.SERVICE_NAME, "LiveStats", RoomSessionResponse2.getDefaultInstance(), RoomStatsResponse.getDefaultInstance(), request -> {
            long roomId = request.getMessage(RoomSessionResponse2.ROOM_SESSION_FIELD_NUMBER).getLong(LiveRoomSession.ROOM_ID_FIELD_NUMBER);
            return new Wire.Out().message(RoomStatsResponse.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                    .int32(RoomStatsResponse.VIEWERS_FIELD_NUMBER, state.viewers(roomId));
        });
    }
}
