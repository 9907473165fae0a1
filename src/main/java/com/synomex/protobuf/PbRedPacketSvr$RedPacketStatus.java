package com.synomex.protobuf;

public enum PbRedPacketSvr$RedPacketStatus
        implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>kInvalid = 0;</code>
     */
    kInvalid(0),
    /**
     * <code>kNoStarted = 1;</code>
     */
    kNoStarted(1),
    /**
     * <code>kProgressing = 2;</code>
     */
    kProgressing(2),
    /**
     * <code>kFinished = 3;</code>
     */
    kFinished(3),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>kInvalid = 0;</code>
     */
    public static final int kInvalid_VALUE = 0;
    /**
     * <code>kNoStarted = 1;</code>
     */
    public static final int kNoStarted_VALUE = 1;
    /**
     * <code>kProgressing = 2;</code>
     */
    public static final int kProgressing_VALUE = 2;
    /**
     * <code>kFinished = 3;</code>
     */
    public static final int kFinished_VALUE = 3;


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
    public static PbRedPacketSvr$RedPacketStatus valueOf(int value) {
        return forNumber(value);
    }

    public static PbRedPacketSvr$RedPacketStatus forNumber(int value) {
        switch (value) {
            case 0: return kInvalid;
            case 1: return kNoStarted;
            case 2: return kProgressing;
            case 3: return kFinished;
            default: return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<PbRedPacketSvr$RedPacketStatus>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
            PbRedPacketSvr$RedPacketStatus> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<PbRedPacketSvr$RedPacketStatus>() {
                @Override
                public PbRedPacketSvr$RedPacketStatus findValueByNumber(int number) {
                    return PbRedPacketSvr$RedPacketStatus.forNumber(number);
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
            return PbRedPacketSvr$RedPacketStatus.forNumber(number) != null;
        }
    };

    private final int value;

    private PbRedPacketSvr$RedPacketStatus(int value) {
        this.value = value;
    }
}
