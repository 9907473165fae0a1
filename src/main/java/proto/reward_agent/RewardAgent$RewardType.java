/*
 * Maps the numbers 0, 1 and 2 used in protobuf messages to Directly, GivingAway and Mixed, and
 * back again. The value map, the verifier and the deprecated valueOf all go through forNumber,
 * which returns null for any other number. UNRECOGNIZED stands for such numbers but cannot be
 * turned back into one.
 */
package proto.reward_agent;

import com.google.protobuf.Internal;

public enum RewardAgent$RewardType implements Internal.EnumLite {
    Directly(0),
    GivingAway(1),
    Mixed(2),
    UNRECOGNIZED(-1);

    public static final int Directly_VALUE = 0;
    public static final int GivingAway_VALUE = 1;
    public static final int Mixed_VALUE = 2;
    /**
     * The single shared map returned by internalGetValueMap; each lookup goes straight to
     * forNumber.
     */
    private static final Internal.EnumLiteMap<RewardAgent$RewardType> internalValueMap = new Internal.EnumLiteMap<RewardAgent$RewardType>() {
        @Override // com.google.protobuf.Internal.EnumLiteMap
        public RewardAgent$RewardType findValueByNumber(int number) {
            return RewardAgent$RewardType.forNumber(number);
        }
    };
    private final int value;

    private static final class RewardTypeVerifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new RewardTypeVerifier();

        private RewardTypeVerifier() {
        }

        @Override // com.google.protobuf.Internal.EnumVerifier
        public boolean isInRange(int number) {
            return RewardAgent$RewardType.forNumber(number) != null;
        }
    }

    RewardAgent$RewardType(int value) {
        this.value = value;
    }

    /**
     * For example, 1 returns GivingAway and 2 returns Mixed, while 3 or -1 return null rather than
     * UNRECOGNIZED.
     */
    public static RewardAgent$RewardType forNumber(int value) {
        if (value == 0) {
            return Directly;
        }
        if (value == 1) {
            return GivingAway;
        }
        if (value != 2) {
            return null;
        }
        return Mixed;
    }

    public static Internal.EnumLiteMap<RewardAgent$RewardType> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return RewardTypeVerifier.INSTANCE;
    }

    @Deprecated
    public static RewardAgent$RewardType valueOf(int number) {
        return forNumber(number);
    }

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        // The constant's -1 stays internal, because calling getNumber on UNRECOGNIZED throws
        // IllegalArgumentException.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
