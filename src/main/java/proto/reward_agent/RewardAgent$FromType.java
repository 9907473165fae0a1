/*
 * Maps the numbers 0 to 3 used in protobuf messages to Service, Operator, NoTx and VIP, and back
 * again. forNumber is the single lookup. The value map and the verifier both delegate to it, so a
 * number counts as in range exactly when forNumber returns non-null. UNRECOGNIZED covers numbers
 * outside that set.
 */
package proto.reward_agent;

import com.google.protobuf.Internal;

public enum RewardAgent$FromType implements Internal.EnumLite {
    Service(0),
    Operator(1),
    NoTx(2),
    VIP(3),
    UNRECOGNIZED(-1);

    public static final int NoTx_VALUE = 2;
    public static final int Operator_VALUE = 1;
    public static final int Service_VALUE = 0;
    public static final int VIP_VALUE = 3;
    /**
     * The one instance handed out by internalGetValueMap; it has no fields and only delegates to
     * forNumber.
     */
    private static final Internal.EnumLiteMap<RewardAgent$FromType> internalValueMap = new Internal.EnumLiteMap<RewardAgent$FromType>() {
        @Override // com.google.protobuf.Internal.EnumLiteMap
        public RewardAgent$FromType findValueByNumber(int number) {
            return RewardAgent$FromType.forNumber(number);
        }
    };
    private final int value;

    private static final class FromTypeVerifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new FromTypeVerifier();

        private FromTypeVerifier() {
        }

        @Override // com.google.protobuf.Internal.EnumVerifier
        public boolean isInRange(int number) {
            return RewardAgent$FromType.forNumber(number) != null;
        }
    }

    RewardAgent$FromType(int value) {
        this.value = value;
    }

    /**
     * Unknown numbers yield null, not UNRECOGNIZED. For example, forNumber(3) gives VIP, while
     * forNumber(4) and forNumber(-1) both give null.
     */
    public static RewardAgent$FromType forNumber(int value) {
        if (value == 0) {
            return Service;
        }
        if (value == 1) {
            return Operator;
        }
        if (value == 2) {
            return NoTx;
        }
        if (value != 3) {
            return null;
        }
        return VIP;
    }

    public static Internal.EnumLiteMap<RewardAgent$FromType> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return FromTypeVerifier.INSTANCE;
    }

    @Deprecated
    public static RewardAgent$FromType valueOf(int number) {
        return forNumber(number);
    }

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        // UNRECOGNIZED holds -1 but never reports it; asking it for its number throws instead.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
