/*
 * Stand-in for the app's backend, which can't be had (see BackendServer). Not part of the app.
 *
 * The room's mic score counter (proto.mic_manager.MicScoreCounterService). StartCounter opens a room's
 * counter for ttl seconds (0 or less: counted up, no end) and pushes it to the room (room message 2100, a
 * LevelTimerConfig: the countdown, or the count-up from 0); while it is open, each gift sent in the room
 * adds its price x count to each receiver's score (GiftMethods). EndCounter closes it and pushes the
 * ranked result (room message 2101, a MicUserList: the host and every scored user, highest first, ranks
 * "1", "2" ...). GetCounterConf answers the seed's counterTtls. A test's own calls: start(roomId, hostUid,
 * ttl), end(roomId, hostUid) (the host on another device).
 */
package stubs.backend;

import app.proto.LevelTimerConfig;
import app.proto.MicScoreCounterGrpc;
import app.proto.MicUserList;
import app.proto.RankedUser;
import com.synomex.protobuf.ActionResponse;
import com.synomex.protobuf.LabelOption;
import com.synomex.protobuf.LiveRoomSession;
import com.synomex.protobuf.RoomSessionInfo4;
import com.synomex.protobuf.RoomSessionResponse;
import com.synomex.protobuf.RoomSessionWrapper3;
import com.synomex.protobuf.SessionData;
import com.synomex.protobuf.TimerResponse;
import com.synomex.protobuf.TtlRuleResponse;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MicCounterMethods {
    static final int START_TYPE = 2100;
    static final int END_TYPE = 2101;

    private final BackendState state;
    /** room id -> uid -> score, while the room's counter is open. */
    private final Map<Long, Map<Long, Double>> open = new LinkedHashMap<>();

    private MicCounterMethods(BackendState state) {
        this.state = state;
    }

    /** A test's own call: the host starts the room's counter (ttl seconds; 0 or less counts up). */
    public void start(long roomId, long hostUid, int ttl) {
        synchronized (open) {
            open.put(roomId, new LinkedHashMap<>());
        }
        byte[] nty = new Wire.Out().int32(LevelTimerConfig.COUNTDOWN_TIMER_FIELD_NUMBER, Math.max(0, ttl)).toByteString().toByteArray();
        state.im.roomMessage(roomId, hostUid, new PbOut().bytes(SessionData.CONTENT_FIELD_NUMBER, nty).toBytes(), START_TYPE, null);
    }

    /** A test's own call: the host ends the room's counter; the ranked result goes to the room. */
    public void end(long roomId, long hostUid) {
        Map<Long, Double> scores;
        synchronized (open) {
            scores = open.remove(roomId);
        }
        if (scores == null) scores = new LinkedHashMap<>();
        BackendState.Room room = state.rooms.get(roomId);
        if (room != null) scores.putIfAbsent(room.hostUid, 0.0);
        List<Map.Entry<Long, Double>> ranked = new ArrayList<>(scores.entrySet());
        ranked.sort((a, b) -> Double.compare(b.getValue(), a.getValue()));
        List<Wire.Out> users = new ArrayList<>();
        for (Map.Entry<Long, Double> e : ranked) {
            BackendState.User user = state.user(e.getKey());
            users.add(new Wire.Out()
                    .int64(RankedUser.UID_FIELD_NUMBER, e.getKey())
                    .string(RankedUser.NICKNAME_FIELD_NUMBER, user == null ? "" : user.nickname)
                    .string(RankedUser.AVATAR_FIELD_NUMBER, user == null ? "" : user.avatar)
                    .float32(RankedUser.SCORE_FIELD_NUMBER, e.getValue().floatValue())
                    .string(RankedUser.RANK_FIELD_NUMBER, String.valueOf(users.size() + 1)));
        }
        byte[] nty = new Wire.Out().messages(MicUserList.MIC_USERS_FIELD_NUMBER, users).toByteString().toByteArray();
        state.im.roomMessage(roomId, hostUid, new PbOut().bytes(SessionData.CONTENT_FIELD_NUMBER, nty).toBytes(), END_TYPE, null);
    }

    /** A gift sent in the room: each receiver's score grows by its value while the counter is open. */
    void scored(long roomId, List<Long> receivers, double value) {
        synchronized (open) {
            Map<Long, Double> scores = open.get(roomId);
            if (scores == null) return;
            for (long uid : receivers) scores.merge(uid, value, Double::sum);
        }
    }

    static MicCounterMethods register(BackendServer backend, List<Integer> ttls) {
        MicCounterMethods counters = new MicCounterMethods(backend.state());
        backend.unary(MicScoreCounterGrpc.SERVICE_NAME, "GetCounterConf", RoomSessionWrapper3.getDefaultInstance(), TtlRuleResponse.getDefaultInstance(), request -> {
            List<Wire.Out> options = new ArrayList<>();
            for (int i = 0; i < ttls.size(); i++) {
                options.add(new Wire.Out().int32(LabelOption.VAL_FIELD_NUMBER, ttls.get(i)).bool(LabelOption.DEFAULT_FIELD_NUMBER, i == 0));
            }
            return new Wire.Out()
                    .message(TtlRuleResponse.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                    .messages(TtlRuleResponse.TTL_OPTIONS_FIELD_NUMBER, options);
        });
        backend.unary(MicScoreCounterGrpc.SERVICE_NAME, "StartCounter", RoomSessionInfo4.getDefaultInstance(), TimerResponse.getDefaultInstance(), request -> {
            BackendState.User caller = backend.caller();
            long roomId = request.getMessage(RoomSessionInfo4.ROOM_SESSION_FIELD_NUMBER).getLong(LiveRoomSession.ROOM_ID_FIELD_NUMBER);
            int ttl = request.getInt(RoomSessionInfo4.TTL_FIELD_NUMBER);
            counters.start(roomId, caller == null ? 0 : caller.uid, ttl);
            return new Wire.Out()
                    .message(TimerResponse.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                    .int32(TimerResponse.COUNTDOWN_TIMER_FIELD_NUMBER, Math.max(0, ttl));
        });
        backend.unary(MicScoreCounterGrpc.SERVICE_NAME, "EndCounter", RoomSessionResponse.getDefaultInstance(), ActionResponse.getDefaultInstance(), request -> {
            BackendState.User caller = backend.caller();
            long roomId = request.getMessage(RoomSessionResponse.ROOM_SESSION_FIELD_NUMBER).getLong(LiveRoomSession.ROOM_ID_FIELD_NUMBER);
            counters.end(roomId, caller == null ? 0 : caller.uid);
            return new Wire.Out().message(ActionResponse.RSP_HEAD_FIELD_NUMBER, BackendServer.ok());
        });
        return counters;
    }
}
