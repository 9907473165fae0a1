/*
 * Stand-in for the app's backend, which can't be had (see BackendServer). Not part of the app.
 *
 * The room's first-recharge task (UserRewardTaskService QueryDiyTaskDetails for the task DTI_FirstSend): a user
 * who has not yet topped up (no order of theirs at the pay platform has gone past created or failed) gets
 * gift-seed.json's firstRecharge task: its levels and rewards, ending `hours` after the user first asked (kept
 * per user); a user who has topped up, or asks after the end, gets rspHead 0 with no levels (the app then shows
 * nothing). Registered from GiftMethods.register.
 */
package stubs.backend;

import app.proto.DiyTaskLiveInfo;
import app.proto.UserRewardTaskGrpc;
import com.synomex.protobuf.LevelReward;
import com.synomex.protobuf.RewardActivityResponse;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class GiftTaskMethods {
    static final int FIRST_RECHARGE_TASK = 1001;

    static final class Level {
        int level;
        String desc = "";
        long reward;
    }

    static final class FirstRecharge {
        String desc = "";
        long reachReward;
        long totalReward;
        long hours = 24;
        List<Level> levels = new ArrayList<>();
    }

    private GiftTaskMethods() {
    }

    static void register(BackendServer backend, FirstRecharge task) {
        // when each user's first-recharge task ends (epoch seconds), from their first ask
        Map<Long, Long> ends = new ConcurrentHashMap<>();
        backend.unary(UserRewardTaskGrpc.SERVICE_NAME, "QueryDiyTaskDetails", DiyTaskLiveInfo.emptyInstance(), RewardActivityResponse.getDefaultInstance(), request -> {
            BackendState.User caller = backend.caller();
            Wire.Out out = new Wire.Out().message(RewardActivityResponse.RSP_HEAD_FIELD_NUMBER, BackendServer.ok());
            if (caller == null || task == null || request.getInt(DiyTaskLiveInfo.DIY_TASK_ID_FIELD_NUMBER) != FIRST_RECHARGE_TASK
                    || toppedUp(backend, caller.uid)) {
                return out;
            }
            long now = System.currentTimeMillis() / 1000;
            long end = ends.computeIfAbsent(caller.uid, uid -> now + task.hours * 3600);
            if (end <= now) return out;
            List<Wire.Out> levels = new ArrayList<>();
            for (Level level : task.levels) {
                levels.add(new Wire.Out()
                        .int32(LevelReward.LEVEL_FIELD_NUMBER, level.level)
                        .string(LevelReward.DESC_FIELD_NUMBER, level.desc)
                        .int64(LevelReward.REWARD_FIELD_NUMBER, level.reward)
                        .int32(LevelReward.STATUS_FIELD_NUMBER, 1));
            }
            return out
                    .string(RewardActivityResponse.DESC_FIELD_NUMBER, task.desc)
                    .int64(RewardActivityResponse.REACH_REWARD_FIELD_NUMBER, task.reachReward)
                    .int64(RewardActivityResponse.TOTAL_REWARD_FIELD_NUMBER, task.totalReward)
                    .int64(RewardActivityResponse.END_TIME_FIELD_NUMBER, end)
                    .int32(RewardActivityResponse.STATUS_FIELD_NUMBER, 1)
                    .messages(RewardActivityResponse.LEVELS_FIELD_NUMBER, levels);
        });
    }

    private static boolean toppedUp(BackendServer backend, long uid) {
        for (PayMethods.Order order : backend.payOrders.values()) {
            if (order.uid == uid && !"created".equals(order.state) && !order.state.startsWith("failed")) return true;
        }
        return false;
    }
}
