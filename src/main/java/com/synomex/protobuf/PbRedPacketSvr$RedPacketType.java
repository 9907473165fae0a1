package com.synomex.protobuf;

public enum PbRedPacketSvr$RedPacketType
        implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>kUnknown = 0;</code>
     */
    kUnknown(0),
    /**
     * <code>kRoom = 1;</code>
     */
    kRoom(1),
    /**
     * <code>kWorld = 2;</code>
     */
    kWorld(2),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>kUnknown = 0;</code>
     */
    public static final int kUnknown_VALUE = 0;
    /**
     * <code>kRoom = 1;</code>
     */
    public static final int kRoom_VALUE = 1;
    /**
     * <code>kWorld = 2;</code>
     */
    public static final int kWorld_VALUE = 2;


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
    public static PbRedPacketSvr$RedPacketType valueOf(int value) {
        return forNumber(value);
    }

    public static PbRedPacketSvr$RedPacketType forNumber(int value) {
        switch (value) {
            case 0: return kUnknown;
            case 1: return kRoom;
            case 2: return kWorld;
            default: return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<PbRedPacketSvr$RedPacketType>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
            PbRedPacketSvr$RedPacketType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<PbRedPacketSvr$RedPacketType>() {
                @Override
                public PbRedPacketSvr$RedPacketType findValueByNumber(int number) {
                    return PbRedPacketSvr$RedPacketType.forNumber(number);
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
            return PbRedPacketSvr$RedPacketType.forNumber(number) != null;
        }
    };

    private final int value;

    private PbRedPacketSvr$RedPacketType(int value) {
        this.value = value;
    }
}
