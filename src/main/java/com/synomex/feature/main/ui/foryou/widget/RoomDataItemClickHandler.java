package com.synomex.feature.main.ui.foryou.widget;

import app.tracking.LiveRoomStats;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import com.obronix.grpc.model.room.GamePlayInfoBinding;
import com.obronix.grpc.model.room.GameWinInfoBinding;
import com.obronix.grpc.model.room.GiftWinInfoBinding;
import com.obronix.grpc.model.room.RoomDataItemBinding;
import com.obronix.grpc.model.room.RoomDataTypeBinding;
import com.obronix.grpc.model.room.RoomSessionBinding;
import com.obronix.stat.mtd.LiveRoomModuleType;
import com.synomex.feature.main.ui.social.live.RewardRealDataRoomScreenKt;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Function1 that serves two unrelated callbacks, chosen by the variant fixed at construction.
 * Variant 0 treats target as a player control and the state as a boolean holder, and copies a
 * looping flag into both. Every other variant treats target as a list of room data items and the
 * state as an int holder. It records the clicked index, then reports a module click statistic
 * whose module type and ids depend on the item's data type.
 */
public final class RoomDataItemClickHandler implements Function1 {
    /**
     * A value of 0 takes the looping path; every other value takes the list-click path.
     */
    public final int $variant;
    /**
     * Holds a PlayerControl for variant 0 and a List of RoomDataItemBinding otherwise; the casts
     * in invoke throw ClassCastException if these are swapped.
     */
    public final Object $target;
    /**
     * For variant 0 this holds a Boolean. For any other variant the same object must also be a
     * MutableIntState, because invoke casts it to one.
     */
    public final MutableState $isRepeat$delegate;

    public RoomDataItemClickHandler(Object target, MutableState mutableState, int variant) {
        this.$variant = variant;
        this.$target = target;
        this.$isRepeat$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variant 0 toggles player looping; any other variant handles a click on a room data item
        switch (this.$variant) {
            case 0:
                {
                    Boolean repeat = (Boolean) obj;
                    boolean repeatValue = repeat;
                    // The state is written before the player, so the flag already holds the new
                    // value if setLooping throws.
                    this.$isRepeat$delegate.setValue(repeat);
                    ((com.synomex.video_sdk.base.PlayerControl) this.$target).setLooping(repeatValue);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Unboxing throws NullPointerException if the argument is null.
                    int index = (Integer) obj;
                    List item = (List) this.$target;
                    Unit result;
                    // Indexes at or past the end of the list return Unit without touching the
                    // state or reporting anything.
                    if (index >= item.size()) {
                        result = Unit.INSTANCE;
                    } else {
                        ((MutableIntState) this.$isRepeat$delegate).h(index);
                        RoomDataItemBinding listItem = (RoomDataItemBinding) item.get(index);
                        RoomDataTypeBinding dataType = listItem.getDataTypeValue();
                        int mode;
                        // A null data type maps to -1, which skips every reporting branch.
                        if (dataType == null) {
                            mode = -1;
                        } else {
                            // The switch map turns the enum ordinal into a branch number: 1 for
                            // game win, 2 for game play and 3 for gift win, as the branches below
                            // show.
                            mode = RewardRealDataRoomScreenKt.WhenMappings.$SwitchMap$com$obronix$grpc$model$room$RoomDataTypeBinding[dataType.ordinal()];
                        }
                        if (mode != -1) {
                            // This 0 serves only as the game id used when the info object is
                            // missing, so a missing info counts as id 0 and is not reported.
                            int styleType = 0;
                            if (mode != 1) {
                                if (mode != 2) {
                                    if (mode != 3) {
                                        // A mode other than -1, 1, 2 or 3 throws
                                        // NoWhenBranchMatchedException instead of being ignored.
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    // Mode 3 covers gift win items. They report TO_LIVE_ROOM with
                                    // the room id and uid from the gift's room session, and each
                                    // id is null if the info or the session is missing.
                                    LiveRoomModuleType liveRoomModuleType = LiveRoomModuleType.TO_LIVE_ROOM;
                                    GiftWinInfoBinding giftWinInfo = listItem.getGiftWinInfo();
                                    RoomSessionBinding roomSession;
                                    Long roomId;
                                    if (giftWinInfo != null && (roomSession = giftWinInfo.getRoomSession()) != null) {
                                        roomId = roomSession.getRoomId();
                                    } else {
                                        roomId = null;
                                    }
                                    // The gift info is fetched a second time through the same
                                    // getter rather than reusing giftWinInfo.
                                    GiftWinInfoBinding giftWinInfo1 = listItem.getGiftWinInfo();
                                    RoomSessionBinding roomSession1;
                                    Long uid;
                                    if (giftWinInfo1 != null && (roomSession1 = giftWinInfo1.getRoomSession()) != null) {
                                        uid = roomSession1.getUid();
                                    } else {
                                        uid = null;
                                    }
                                    // The trailing 8 is the Kotlin default-argument mask with bit
                                    // 3 set, so the fourth parameter takes its declared default
                                    // and the null passed for it is not used.
                                    LiveRoomStats.reportModuleClick$default(liveRoomModuleType, roomId, uid, null, 8);
                                } else {
                                    // Mode 2 covers game play items. They report TO_GAME only when
                                    // the game id is positive; an id of 0, a negative id or a
                                    // missing play info reports nothing.
                                    GamePlayInfoBinding gamePlayInfo = listItem.getGamePlayInfo();
                                    if ((gamePlayInfo != null ? gamePlayInfo.getGameId() : styleType) > 0) {
                                        LiveRoomModuleType liveRoomModuleType = LiveRoomModuleType.TO_GAME;
                                        GamePlayInfoBinding gamePlayInfo1 = listItem.getGamePlayInfo();
                                        // Mask 6 sets bits 1 and 2, so the second and third
                                        // parameters take their defaults and only the module type
                                        // and game id count. Example: game id 12 reports TO_GAME
                                        // with 12, while game id 0 skips this call.
                                        LiveRoomStats.reportModuleClick$default(liveRoomModuleType, null, null,
                                                gamePlayInfo1 != null ? Integer.valueOf(gamePlayInfo1.getGameId())
                                                : null, 6);
                                    }
                                }
                            } else {
                                // Mode 1 follows the same positive-id rule as mode 2, but reads
                                // the game id from the item's win info instead of its play info.
                                GameWinInfoBinding gameWinInfo = listItem.getGameWinInfo();
                                if ((gameWinInfo != null ? gameWinInfo.getGameId() : styleType) > 0) {
                                    LiveRoomModuleType liveRoomModuleType = LiveRoomModuleType.TO_GAME;
                                    GameWinInfoBinding gameWinInfo1 = listItem.getGameWinInfo();
                                    LiveRoomStats.reportModuleClick$default(liveRoomModuleType, null, null,
                                            gameWinInfo1 != null ? Integer.valueOf(gameWinInfo1.getGameId()) : null, 6);
                                }
                            }
                        }
                        // Items of a known data type that report nothing still arrive here and
                        // return Unit.
                        result = Unit.INSTANCE;
                    }
                    return result;
                }
        }
    }
}
