/*
 * Stand-in for the app's backend, which can't be had (see BackendServer). Not part of the app.
 *
 * The room's first-recharge task (UserRewardTaskService QueryDiyTaskDetails for the task DTI_FirstSend): a user
 * who has not yet topped up (no order of theirs at the pay platform has gone past created or failed) gets
 * gift-seed.json's firstRecharge task: its levels and rewards, ending `hours` after the user first asked (kept
 * per user); a user who has topped up, or asks after the end, gets rspHead 0 with no levels (the app then shows
 * nothing). Registered from GiftMethods.register.
 *
 * The room's watch-time task (SyncViewLiveTask), when the gift seed has a watchTask: the viewer's watch time is
 * counted from their requests (stage 0, a room entered, starts a stretch; any other stage adds the time since the
 * viewer's last request); each full `stepSeconds` watched adds `stepCoins` to the wallet's coins, up to `maxCoins`,
 * when the task is done. Without a watchTask, or for no caller, the task is closed.
 */
package stubs.backend;

import app.proto.DiyTaskLiveInfo;
import app.proto.StageInfo;
import app.proto.UserRewardTaskGrpc;
import com.synomex.protobuf.LevelReward;
import com.synomex.protobuf.RewardActivityResponse;
import com.synomex.protobuf.TaskRewardResponse;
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

    static final class WatchTask {
        long stepSeconds = 60;
        long stepCoins;
        long maxCoins;
    }

    /** One viewer's watch time (ms) and the coins the task has paid them. */
    private static final class Watch {
        long watchedMs;
        long lastMs;
        long paid;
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

    static void registerWatch(BackendServer backend, WatchTask task) {
        Map<Long, Watch> watches = new ConcurrentHashMap<>();
        backend.unary(UserRewardTaskGrpc.SERVICE_NAME, "SyncViewLiveTask", StageInfo.getDefaultInstance(), TaskRewardResponse.getDefaultInstance(), request -> {
            BackendState.User caller = backend.caller();
            Wire.Out out = new Wire.Out().message(TaskRewardResponse.RSP_HEAD_FIELD_NUMBER, BackendServer.ok());
            if (caller == null || task == null) return out.bool(TaskRewardResponse.TASKCLOSE_FIELD_NUMBER, true);
            long now = System.currentTimeMillis();
            Watch w = watches.computeIfAbsent(caller.uid, uid -> new Watch());
            long add;
            synchronized (backend.state()) {
                if (request.getInt(StageInfo.STAGE_FIELD_NUMBER) != 0 && w.lastMs != 0) w.watchedMs += now - w.lastMs;
                w.lastMs = now;
                long earned = Math.min(task.maxCoins, w.watchedMs / (task.stepSeconds * 1000) * task.stepCoins);
                add = earned - w.paid;
                w.paid = earned;
                caller.coins += add;
            }
            return out
                    .bool(TaskRewardResponse.TASKDONE_FIELD_NUMBER, w.paid >= task.maxCoins)
                    .int64(TaskRewardResponse.REACHREWARDCOINS_FIELD_NUMBER, task.maxCoins)
                    .int64(TaskRewardResponse.ADDCOINS_FIELD_NUMBER, add)
                    .int64(TaskRewardResponse.TOTALREWARDCOINS_FIELD_NUMBER, w.paid);
        });
    }

    private static boolean toppedUp(BackendServer backend, long uid) {
        for (PayMethods.Order order : backend.payOrders.values()) {
            if (order.uid == uid && !"created".equals(order.state) && !order.state.startsWith("failed")) return true;
        }
        return false;
    }
}
