package com.synomex.protobuf;

public enum PbRedPacketSvr$RedPacketLevel
        implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>kNormal = 0;</code>
     */
    kNormal(0),
    /**
     * <code>kSuper = 1;</code>
     */
    kSuper(1),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>kNormal = 0;</code>
     */
    public static final int kNormal_VALUE = 0;
    /**
     * <code>kSuper = 1;</code>
     */
    public static final int kSuper_VALUE = 1;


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
    public static PbRedPacketSvr$RedPacketLevel valueOf(int value) {
        return forNumber(value);
    }

    public static PbRedPacketSvr$RedPacketLevel forNumber(int value) {
        switch (value) {
            case 0: return kNormal;
            case 1: return kSuper;
            default: return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<PbRedPacketSvr$RedPacketLevel>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
            PbRedPacketSvr$RedPacketLevel> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<PbRedPacketSvr$RedPacketLevel>() {
                @Override
                public PbRedPacketSvr$RedPacketLevel findValueByNumber(int number) {
                    return PbRedPacketSvr$RedPacketLevel.forNumber(number);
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
            return PbRedPacketSvr$RedPacketLevel.forNumber(number) != null;
        }
    };

    private final int value;

    private PbRedPacketSvr$RedPacketLevel(int value) {
        this.value = value;
    }
}
