/*
 * Maps the numbers 0 to 4 used in protobuf messages to the goods constants kItemTypeNone through
 * kVehicle, and back again. forNumber does the lookup, and both the shared value map and the
 * single verifier call it. Any number it maps to null is therefore treated as out of range.
 * UNRECOGNIZED stands for numbers outside 0 to 4 and has no number of its own.
 */
package proto.reward_agent;

import com.google.protobuf.Internal;

public enum RewardAgent$GoodsType implements Internal.EnumLite {
    kItemTypeNone(0),
    kCartGift(1),
    kAvatar(2),
    kBackground(3),
    kVehicle(4),
    UNRECOGNIZED(-1);

    public static final int kAvatar_VALUE = 2;
    public static final int kBackground_VALUE = 3;
    public static final int kCartGift_VALUE = 1;
    public static final int kItemTypeNone_VALUE = 0;
    public static final int kVehicle_VALUE = 4;
    private static final Internal.EnumLiteMap<RewardAgent$GoodsType> internalValueMap = new Internal.EnumLiteMap<RewardAgent$GoodsType>() {
        @Override // com.google.protobuf.Internal.EnumLiteMap
        public RewardAgent$GoodsType findValueByNumber(int number) {
            return RewardAgent$GoodsType.forNumber(number);
        }
    };
    private final int value;

    /**
     * Answers range checks through forNumber, so it accepts exactly 0 through 4.
     */
    private static final class GoodsTypeVerifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new GoodsTypeVerifier();

        private GoodsTypeVerifier() {
        }

        @Override // com.google.protobuf.Internal.EnumVerifier
        public boolean isInRange(int number) {
            return RewardAgent$GoodsType.forNumber(number) != null;
        }
    }

    RewardAgent$GoodsType(int value) {
        this.value = value;
    }

    /**
     * The tests run in order. For example, 2 passes the first two tests and returns kAvatar, while
     * 5 reaches the last test and returns null.
     */
    public static RewardAgent$GoodsType forNumber(int value) {
        if (value == 0) {
            return kItemTypeNone;
        }
        if (value == 1) {
            return kCartGift;
        }
        if (value == 2) {
            return kAvatar;
        }
        if (value == 3) {
            return kBackground;
        }
        if (value != 4) {
            return null;
        }
        return kVehicle;
    }

    public static Internal.EnumLiteMap<RewardAgent$GoodsType> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return GoodsTypeVerifier.INSTANCE;
    }

    @Deprecated
    public static RewardAgent$GoodsType valueOf(int number) {
        return forNumber(number);
    }

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        // Only UNRECOGNIZED is refused here, so its -1 is never returned.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
