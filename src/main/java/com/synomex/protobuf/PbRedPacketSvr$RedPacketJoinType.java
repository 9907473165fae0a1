package com.synomex.protobuf;

public enum PbRedPacketSvr$RedPacketJoinType
        implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>kAll = 0;</code>
     */
    kAll(0),
    /**
     * <code>kFollow = 1;</code>
     */
    kFollow(1),
    /**
     * <code>kMember = 2;</code>
     */
    kMember(2),
    /**
     * <code>kMemberFollow = 3;</code>
     */
    kMemberFollow(3),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>kAll = 0;</code>
     */
    public static final int kAll_VALUE = 0;
    /**
     * <code>kFollow = 1;</code>
     */
    public static final int kFollow_VALUE = 1;
    /**
     * <code>kMember = 2;</code>
     */
    public static final int kMember_VALUE = 2;
    /**
     * <code>kMemberFollow = 3;</code>
     */
    public static final int kMemberFollow_VALUE = 3;


    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static PbRedPacketSvr$RedPacketJoinType valueOf(int value) {
        return forNumber(value);
    }

    public static PbRedPacketSvr$RedPacketJoinType forNumber(int value) {
        switch (value) {
            case 0: return kAll;
            case 1: return kFollow;
            case 2: return kMember;
            case 3: return kMemberFollow;
            default: return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<PbRedPacketSvr$RedPacketJoinType>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
            PbRedPacketSvr$RedPacketJoinType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<PbRedPacketSvr$RedPacketJoinType>() {
                @Override
                public PbRedPacketSvr$RedPacketJoinType findValueByNumber(int number) {
                    return PbRedPacketSvr$RedPacketJoinType.forNumber(number);
                }
            };

    public static com.google.protobuf.Internal.EnumVerifier
    internalGetVerifier() {
        return Verifier.INSTANCE;
    }

    public static final class Verifier implements com.google.protobuf.Internal.EnumVerifier {
        public static final Verifier INSTANCE = new Verifier();
        @Override
        public final boolean isInRange(int number) {
            return PbRedPacketSvr$RedPacketJoinType.forNumber(number) != null;
        }
    };

    private final int value;

    private PbRedPacketSvr$RedPacketJoinType(int value) {
        this.value = value;
    }
}
