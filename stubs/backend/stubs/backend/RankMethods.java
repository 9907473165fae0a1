/*
 * Stand-in for the app's backend, which can't be had (see BackendServer). Not part of the app.
 *
 * The room's charm ranking (proto.rankinglist.RankingListService GetVideoRoomRankingList, asked by the room's
 * ranking dialog for a cycle): the users who sent gifts in the room (GiftMethods' sends), by the coins they
 * sent, most first; while the room has no sends, the users in the room, at 0. The caller's own row is theirs in
 * that list. The stand-in keeps no clock, so every cycle gets the same list.
 */
package stubs.backend;

import app.proto.RankingListGrpc;
import com.synomex.protobuf.LiveRoomSession;
import com.synomex.protobuf.RankingListRsp;
import com.synomex.protobuf.RoomRankingRequest;
import com.synomex.protobuf.UserRank;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class RankMethods {
    private RankMethods() {
    }

    static void register(BackendServer backend) {
        BackendState state = backend.state();
        backend.unary(RankingListGrpc.SERVICE_NAME, "GetVideoRoomRankingList", RoomRankingRequest.getDefaultInstance(), RankingListRsp.getDefaultInstance(), request -> {
            long roomId = request.getMessage(RoomRankingRequest.ROOM_SESSION_FIELD_NUMBER).getLong(LiveRoomSession.ROOM_ID_FIELD_NUMBER);
            Map<Long, Long> coins = new LinkedHashMap<>();
            for (GiftMethods.Send send : backend.gifts().sends) {
                if (send.roomId != roomId) continue;
                GiftMethods.Gift gift = backend.gifts().gift(send.giftId);
                coins.merge(send.from, (long) (gift == null ? 0 : gift.price) * send.count, Long::sum);
            }
            if (coins.isEmpty()) {
                synchronized (state) {
                    for (long uid : state.roomUsers.getOrDefault(roomId, Set.of())) coins.put(uid, 0L);
                }
            }
            List<Map.Entry<Long, Long>> ranked = new ArrayList<>(coins.entrySet());
            ranked.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
            BackendState.User caller = backend.caller();
            long me = caller == null ? 0 : caller.uid;
            List<Wire.Out> rows = new ArrayList<>();
            Wire.Out mine = new Wire.Out().message(UserRank.USER_INFO_FIELD_NUMBER, GiftRoomPushes.profile(state, me));
            for (int i = 0; i < ranked.size(); i++) {
                long uid = ranked.get(i).getKey();
                rows.add(row(state, uid, ranked.get(i).getValue(), i + 1));
                if (uid == me) mine = row(state, uid, ranked.get(i).getValue(), i + 1);
            }
            return new Wire.Out()
                    .message(RankingListRsp.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                    .messages(RankingListRsp.RANKING_RPT_LIST_FIELD_NUMBER, rows)
                    .message(RankingListRsp.UID_RANKING_FIELD_NUMBER, mine)
                    .int32(RankingListRsp.MAX_COUNT_FIELD_NUMBER, rows.size());
        });
    }

    private static Wire.Out row(BackendState state, long uid, long coins, int rank) {
        return new Wire.Out()
                .message(UserRank.USER_INFO_FIELD_NUMBER, GiftRoomPushes.profile(state, uid))
                .int32(UserRank.CUMULATIVE_TOTAL_FIELD_NUMBER, (int) coins)
                .int32(UserRank.RANK_FIELD_NUMBER, rank);
    }
}
