/*
 * Stand-in for the app's backend, which can't be had (see BackendServer). Not part of the app.
 *
 * PK between live hosts, GaldeToService (under this build's service name, proto.galdeto.GaldeToService:
 * the tree names none). A host asks for a random match (StartPK, uid 0): with another live waiting the
 * two are paired (each room is told, 2112, with the other side's host and stream, type 1), and after
 * the matched countdown the PK runs (2105); while it runs, a gift to either host adds its coins to that
 * side's score and both rooms are told (2107, scores from the room's side). The PK settles when its time
 * is up, or at a test's own call (settle: 2106, with the winner from the room's side); the host's EndPK
 * ends it for both (2108). CancelMatching takes a waiting room back; GetPKInfo answers the room's PK
 * (or its waiting); GetInvitableList lists the other live hosts; UpdatePKSetting is taken. A test may put
 * another host's live in the waiting place (startRandom), a seed too (pkWaiting: host-seed.json's 20002). A friend
 * invitation (StartPK with a live host's uid) tells that host's room (2110, the inviter and his room); HandleInvitation
 * accepts (the two are paired as above, type 2, the inviter the starter) or declines (the inviter's room is told, 2111).
 * A test may have a host invite another (invite). Others' calls are refused (1022).
 */
package stubs.backend;

import app.galdeto.HeadResponse;
import app.galdeto.InviteUserListResponse;
import app.galdeto.MatchWaitingResponse;
import app.galdeto.PkInfoResponse;
import app.galdeto.PkInvitation;
import app.galdeto.PkMatchInfo;
import app.galdeto.PkResponse;
import app.galdeto.StreamUserInfo;
import com.synomex.protobuf.LiveRoomSession;
import app.galdeto.RoomPageRequest;
import com.synomex.protobuf.RoomInvitation;
import com.synomex.protobuf.RoomSessionRequest;
import com.synomex.protobuf.SessionData;
import com.synomex.protobuf.UserProfile3;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class PkMethods {
    static final String SERVICE = "proto.galdeto.GaldeToService";
    static final int RUNNING_TYPE = 2105;
    static final int SETTLE_TYPE = 2106;
    static final int SCORE_TYPE = 2107;
    static final int END_TYPE = 2108;
    static final int MATCH_TYPE = 2112;
    static final int INVITE_TYPE = 2110;
    static final int MATCH_FAIL_TYPE = 2111;
    static final int DENIED = 1022;
    static final int WAITING_SECONDS = 15;
    static final int MATCHED_SECONDS = 3;
    static final int PK_SECONDS = 300;
    static final int SETTLE_SECONDS = 10;

    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "pk-stand-in");
        t.setDaemon(true);
        return t;
    });

    private PkMethods() {
    }

    /** One PK: the red side is the room that waited, the blue side the room that came. Stages as PKStage: 1 matched, 3 running, 4 settle. */
    private static final class Pk {
        final String id;
        final long red;
        final long blue;
        int type = 1;
        int stage = 1;
        long redScore;
        long blueScore;
        long stageEnds;

        Pk(String id, long red, long blue) {
            this.id = id;
            this.red = red;
            this.blue = blue;
        }

        long other(long roomId) {
            return roomId == red ? blue : red;
        }

        long score(long roomId) {
            return roomId == red ? redScore : blueScore;
        }

        int countdown() {
            return (int) Math.max(0, (stageEnds - System.currentTimeMillis()) / 1000);
        }
    }

    /** Per backend: the room waiting for a random match, and each room's PK. */
    private static final class State {
        Long waiting;
        final Map<Long, Pk> pks = new ConcurrentHashMap<>();
        /** Invitations not yet answered: id → {inviter's room, invited room}. */
        final Map<String, long[]> invitations = new ConcurrentHashMap<>();
        int next;
    }

    private static final Map<BackendState, State> STATES = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>()); // a backend's state goes with it

    private static State state(BackendState backend) {
        return STATES.computeIfAbsent(backend, k -> {
            State s = new State();
            s.waiting = k.pkWaiting;
            return s;
        });
    }

    private static void push(BackendState backend, long roomId, Wire.Out content, int type) {
        BackendState.Room room = backend.rooms.get(roomId);
        backend.im.roomMessageTo(roomId, room == null ? 0 : room.hostUid,
                new PbOut().bytes(SessionData.CONTENT_FIELD_NUMBER, content.toByteString().toByteArray()).toBytes(), type, link -> true);
    }

    /** The other side's host and stream as the room sees them (StreamUserInfo). */
    private static Wire.Out opponent(BackendState backend, long roomId) {
        BackendState.Room room = backend.rooms.get(roomId);
        BackendState.User host = room == null ? null : backend.user(room.hostUid);
        Wire.Out user = new Wire.Out().int64(UserProfile3.UID_FIELD_NUMBER, room == null ? 0 : room.hostUid);
        if (host != null) user.string(UserProfile3.NICKNAME_FIELD_NUMBER, host.nickname).string(UserProfile3.AVATAR_FIELD_NUMBER, host.avatar);
        return new Wire.Out()
                .string(StreamUserInfo.STREAM_ID_FIELD_NUMBER, "stream-" + roomId)
                .message(StreamUserInfo.USER_INFO_FIELD_NUMBER, user)
                .bool(StreamUserInfo.AUDIO_ENABLED_FIELD_NUMBER, true);
    }

    /** PKWinnerType from the room's side: 1 draw, 2 win, 3 lose. */
    private static int winner(Pk pk, long roomId) {
        long mine = pk.score(roomId);
        long theirs = pk.score(pk.other(roomId));
        return mine == theirs ? 1 : mine > theirs ? 2 : 3;
    }

    /** A random match for the room's host: paired with the waiting live, or waits. 0, or the refusal's code. */
    private static synchronized int startRandom(BackendState backend, long roomId) {
        State s = state(backend);
        if (s.pks.containsKey(roomId)) return DENIED;
        Long waiting = s.waiting;
        if (waiting == null || waiting == roomId) {
            s.waiting = roomId;
            return 0;
        }
        s.waiting = null;
        pair(backend, new Pk("pk-" + (++s.next), waiting, roomId), roomId);
        return 0;
    }

    /** The two rooms are paired: each is told (2112, the other side, the PK's type and its starter's uid); the PK runs after the matched countdown. */
    private static void pair(BackendState backend, Pk pk, long starterRoom) {
        State s = state(backend);
        pk.stageEnds = System.currentTimeMillis() + MATCHED_SECONDS * 1000L;
        s.pks.put(pk.red, pk);
        s.pks.put(pk.blue, pk);
        long starter = backend.rooms.get(starterRoom).hostUid;
        for (long side : new long[] {pk.red, pk.blue}) {
            push(backend, side, new Wire.Out()
                    .string(app.proto.PkInfo.PK_ID_FIELD_NUMBER, pk.id)
                    .message(app.proto.PkInfo.OPPONENT_INFO_FIELD_NUMBER, opponent(backend, pk.other(side)))
                    .int32(app.proto.PkInfo.COUNTDOWN_FIELD_NUMBER, MATCHED_SECONDS)
                    .int32(app.proto.PkInfo.PK_TYPE_FIELD_NUMBER, pk.type)
                    .int64(app.proto.PkInfo.STARTER_FIELD_NUMBER, starter), MATCH_TYPE);
        }
        TIMER.schedule(() -> run(backend, pk), MATCHED_SECONDS, TimeUnit.SECONDS);
    }

    /** The room's host invites the host of another video live (his uid): that room is told (2110). 0, or the refusal's code. */
    private static synchronized int invite(BackendState backend, long roomId, long uid) {
        State s = state(backend);
        BackendState.Room from = backend.rooms.get(roomId);
        BackendState.Room to = null;
        for (BackendState.Room room : backend.rooms.values()) if (room.hostUid == uid && room.liveType == 1 && room.roomId != roomId) to = room;
        if (from == null || to == null || s.pks.containsKey(roomId) || s.pks.containsKey(to.roomId)) return DENIED;
        String id = "invitation-" + (++s.next);
        s.invitations.put(id, new long[] {roomId, to.roomId});
        BackendState.User inviter = backend.user(from.hostUid);
        Wire.Out user = new Wire.Out().int64(UserProfile3.UID_FIELD_NUMBER, from.hostUid);
        if (inviter != null) user.string(UserProfile3.NICKNAME_FIELD_NUMBER, inviter.nickname).string(UserProfile3.AVATAR_FIELD_NUMBER, inviter.avatar);
        push(backend, to.roomId, new Wire.Out()
                .string(RoomInvitation.INVITATION_ID_FIELD_NUMBER, id)
                .message(RoomInvitation.FROM_USER_FIELD_NUMBER, user)
                .int64(RoomInvitation.FROM_ROOM_ID_FIELD_NUMBER, roomId), INVITE_TYPE);
        return 0;
    }

    /** Test's own call: the host of room roomId invites the host uid, as his StartPK with that uid does. */
    public static int invite(BackendServer backend, long roomId, long uid) {
        return invite(backend.state(), roomId, uid);
    }

    /** The invited host's answer (PKInvitationAction: 1 accept, 2 reject): accepted, the rooms are paired; declined, the inviter's room is told (2111, reason 1). */
    private static synchronized int answer(BackendState backend, String id, int action, long callerUid) {
        State s = state(backend);
        long[] rooms = s.invitations.get(id);
        BackendState.Room to = rooms == null ? null : backend.rooms.get(rooms[1]);
        if (to == null || to.hostUid != callerUid) return DENIED;
        s.invitations.remove(id);
        if (action == 1) {
            if (s.pks.containsKey(rooms[0]) || s.pks.containsKey(rooms[1])) return DENIED;
            Pk pk = new Pk("pk-" + (++s.next), rooms[0], rooms[1]);
            pk.type = 2;
            pair(backend, pk, rooms[0]);
        } else {
            push(backend, rooms[0], new Wire.Out()
                    .int64(app.proto.InviteNotice.INVITED_UID_FIELD_NUMBER, to.hostUid)
                    .int32(app.proto.InviteNotice.REASON_FIELD_NUMBER, 1), MATCH_FAIL_TYPE);
        }
        return 0;
    }

    /** Test's own call: the room's host asks for a random match, as StartPK with uid 0 does. */
    public static int startRandom(BackendServer backend, long roomId) {
        return startRandom(backend.state(), roomId);
    }

    private static synchronized void run(BackendState backend, Pk pk) {
        if (pk.stage != 1 || state(backend).pks.get(pk.red) != pk) return;
        pk.stage = 3;
        pk.stageEnds = System.currentTimeMillis() + PK_SECONDS * 1000L;
        for (long side : new long[] {pk.red, pk.blue}) {
            push(backend, side, new Wire.Out()
                    .int32(app.proto.PkDuration.DURATION_FIELD_NUMBER, PK_SECONDS)
                    .string(app.proto.PkDuration.PK_ID_FIELD_NUMBER, pk.id), RUNNING_TYPE);
        }
        TIMER.schedule(() -> settle(backend, pk), PK_SECONDS, TimeUnit.SECONDS);
    }

    /** A gift's coins to its receivers: a running PK's host among them scores for his side. */
    static synchronized void scored(BackendState backend, long roomId, List<Long> receivers, long coins) {
        Pk pk = state(backend).pks.get(roomId);
        BackendState.Room room = backend.rooms.get(roomId);
        if (pk == null || pk.stage != 3 || room == null || !receivers.contains(room.hostUid)) return;
        if (roomId == pk.red) pk.redScore += coins;
        else pk.blueScore += coins;
        for (long side : new long[] {pk.red, pk.blue}) {
            push(backend, side, new Wire.Out()
                    .string(app.proto.PkStatus.PK_ID_FIELD_NUMBER, pk.id)
                    .int64(app.proto.PkStatus.MY_SCORE_FIELD_NUMBER, pk.score(side))
                    .int64(app.proto.PkStatus.OPPONENT_SCORE_FIELD_NUMBER, pk.score(pk.other(side)))
                    .int32(app.proto.PkStatus.COUNTDOWN_FIELD_NUMBER, pk.countdown()), SCORE_TYPE);
        }
    }

    private static synchronized void settle(BackendState backend, Pk pk) {
        if (pk.stage != 3 || state(backend).pks.get(pk.red) != pk) return;
        pk.stage = 4;
        pk.stageEnds = System.currentTimeMillis() + SETTLE_SECONDS * 1000L;
        for (long side : new long[] {pk.red, pk.blue}) {
            push(backend, side, new Wire.Out()
                    .string(app.proto.PkResult.PK_ID_FIELD_NUMBER, pk.id)
                    .int64(app.proto.PkResult.MY_SCORE_FIELD_NUMBER, pk.score(side))
                    .int64(app.proto.PkResult.OPPONENT_SCORE_FIELD_NUMBER, pk.score(pk.other(side)))
                    .int32(app.proto.PkResult.WINNER_FIELD_NUMBER, winner(pk, side))
                    .int32(app.proto.PkResult.DURATION_FIELD_NUMBER, SETTLE_SECONDS), SETTLE_TYPE);
        }
    }

    /** Test's own call: the room's running PK settles now, as its time running out does. */
    public static void settle(BackendServer backend, long roomId) {
        Pk pk = state(backend.state()).pks.get(roomId);
        if (pk != null) settle(backend.state(), pk);
    }

    /** The room's PK ends for both sides (EndPK; reason 1). */
    private static synchronized boolean end(BackendState backend, long roomId) {
        State s = state(backend);
        Pk pk = s.pks.get(roomId);
        if (pk == null) return false;
        s.pks.remove(pk.red);
        s.pks.remove(pk.blue);
        for (long side : new long[] {pk.red, pk.blue}) {
            push(backend, side, new Wire.Out()
                    .string(app.proto.BanNotice.PK_ID_FIELD_NUMBER, pk.id)
                    .int32(app.proto.BanNotice.REASON_FIELD_NUMBER, 1), END_TYPE);
        }
        return true;
    }

    /** The room's PK as GetPKInfo answers it (PkMatchInfo), from the room's side; null with none. */
    private static synchronized Wire.Out info(BackendState backend, long roomId) {
        State s = state(backend);
        Pk pk = s.pks.get(roomId);
        if (pk == null) {
            if (s.waiting == null || s.waiting != roomId) return null;
            return new Wire.Out().bool(PkMatchInfo.MATCHING_FIELD_NUMBER, true).int32(PkMatchInfo.PK_TYPE_FIELD_NUMBER, 1)
                    .int32(PkMatchInfo.COUNTDOWN_FIELD_NUMBER, WAITING_SECONDS);
        }
        Wire.Out out = new Wire.Out()
                .string(PkMatchInfo.PK_ID_FIELD_NUMBER, pk.id)
                .int32(PkMatchInfo.STAGE_FIELD_NUMBER, pk.stage)
                .message(PkMatchInfo.OPPONENT_INFO_FIELD_NUMBER, opponent(backend, pk.other(roomId)))
                .int64(PkMatchInfo.MY_SCORE_FIELD_NUMBER, pk.score(roomId))
                .int64(PkMatchInfo.OPPONENT_SCORE_FIELD_NUMBER, pk.score(pk.other(roomId)))
                .int32(PkMatchInfo.PK_TYPE_FIELD_NUMBER, pk.type)
                .int32(PkMatchInfo.COUNTDOWN_FIELD_NUMBER, pk.countdown());
        if (pk.stage == 4) out.int32(PkMatchInfo.WINNER_FIELD_NUMBER, winner(pk, roomId));
        return out;
    }

    static void register(BackendServer backend) {
        BackendState state = backend.state();

        backend.unary(SERVICE, "StartPK", RoomSessionRequest.getDefaultInstance(), MatchWaitingResponse.getDefaultInstance(), request -> {
            long roomId = request.getMessage(RoomSessionRequest.ROOM_SESSION_FIELD_NUMBER).getLong(LiveRoomSession.ROOM_ID_FIELD_NUMBER);
            long uid = request.getLong(RoomSessionRequest.UID_FIELD_NUMBER);
            int code = !hostOf(backend, roomId) ? DENIED : uid == 0 ? startRandom(state, roomId) : invite(state, roomId, uid);
            return head(MatchWaitingResponse.RSP_HEAD_FIELD_NUMBER, code).int32(MatchWaitingResponse.MATCH_WAITING_TIME_FIELD_NUMBER, WAITING_SECONDS);
        });

        backend.unary(SERVICE, "HandleInvitation", PkInvitation.getDefaultInstance(), HeadResponse.getDefaultInstance(), request -> {
            BackendState.User caller = backend.caller();
            int code = caller == null ? DENIED : answer(state, request.getString(PkInvitation.INVITATION_ID_FIELD_NUMBER),
                    request.getInt(PkInvitation.ACTION_FIELD_NUMBER), caller.uid);
            return head(HeadResponse.RSP_HEAD_FIELD_NUMBER, code);
        });

        backend.unary(SERVICE, "CancelMatching", RoomSessionRequest.getDefaultInstance(), PkResponse.getDefaultInstance(), request -> {
            long roomId = request.getMessage(RoomSessionRequest.ROOM_SESSION_FIELD_NUMBER).getLong(LiveRoomSession.ROOM_ID_FIELD_NUMBER);
            if (!hostOf(backend, roomId)) return head(PkResponse.RSP_HEAD_FIELD_NUMBER, DENIED);
            synchronized (PkMethods.class) {
                State s = state(state);
                if (s.waiting != null && s.waiting == roomId) s.waiting = null;
            }
            return head(PkResponse.RSP_HEAD_FIELD_NUMBER, 0);
        });

        backend.unary(SERVICE, "EndPK", RoomSessionRequest.getDefaultInstance(), PkResponse.getDefaultInstance(), request -> {
            long roomId = request.getMessage(RoomSessionRequest.ROOM_SESSION_FIELD_NUMBER).getLong(LiveRoomSession.ROOM_ID_FIELD_NUMBER);
            return head(PkResponse.RSP_HEAD_FIELD_NUMBER, hostOf(backend, roomId) && end(state, roomId) ? 0 : DENIED);
        });

        backend.unary(SERVICE, "GetPKInfo", RoomSessionRequest.getDefaultInstance(), PkInfoResponse.getDefaultInstance(), request -> {
            long roomId = request.getMessage(RoomSessionRequest.ROOM_SESSION_FIELD_NUMBER).getLong(LiveRoomSession.ROOM_ID_FIELD_NUMBER);
            Wire.Out out = head(PkInfoResponse.RSP_HEAD_FIELD_NUMBER, 0);
            Wire.Out info = info(state, roomId);
            return info == null ? out : out.message(PkInfoResponse.PK_INFO_FIELD_NUMBER, info);
        });

        backend.unary(SERVICE, "GetInvitableList", RoomPageRequest.defaultInstance(), InviteUserListResponse.defaultInstance(), request -> {
            long roomId = request.getMessage(RoomPageRequest.ROOM_SESSION_FIELD_NUMBER).getLong(LiveRoomSession.ROOM_ID_FIELD_NUMBER);
            List<Wire.Out> users = new ArrayList<>();
            for (BackendState.Room room : new ArrayList<>(state.rooms.values())) {
                BackendState.User host = state.user(room.hostUid);
                if (room.roomId == roomId || room.liveType != 1 || host == null) continue;
                users.add(new Wire.Out()
                        .int64(UserProfile3.UID_FIELD_NUMBER, host.uid)
                        .string(UserProfile3.NICKNAME_FIELD_NUMBER, host.nickname)
                        .string(UserProfile3.AVATAR_FIELD_NUMBER, host.avatar));
            }
            return head(InviteUserListResponse.RSP_HEAD_FIELD_NUMBER, 0).messages(InviteUserListResponse.USER_LIST_FIELD_NUMBER, users)
                    .int32(InviteUserListResponse.CAN_INVITE_COUNT_FIELD_NUMBER, users.size());
        });

        backend.unary(SERVICE, "UpdatePKSetting", app.galdeto.PkSettingUpdateRequest.getDefaultInstance(), PkResponse.getDefaultInstance(), request -> {
            long roomId = request.getMessage(app.galdeto.PkSettingUpdateRequest.ROOM_SESSION_FIELD_NUMBER).getLong(LiveRoomSession.ROOM_ID_FIELD_NUMBER);
            return head(PkResponse.RSP_HEAD_FIELD_NUMBER, hostOf(backend, roomId) ? 0 : DENIED);
        });
    }

    private static boolean hostOf(BackendServer backend, long roomId) {
        BackendState.User caller = backend.caller();
        BackendState.Room room = backend.state().rooms.get(roomId);
        return caller != null && room != null && room.hostUid == caller.uid;
    }

    private static Wire.Out head(int field, int code) {
        return new Wire.Out().message(field, BackendServer.head(code, code == 0 ? "" : "not allowed"));
    }
}
