package com.synomex.protobuf;

public enum PBAduioBroadcast$KickOutReason
        implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>kKickOutReasonDefault = 0;</code>
     */
    kKickOutReasonDefault(0),
    /**
     * <code>kKickOutReasonBlock = 1;</code>
     */
    kKickOutReasonBlock(1),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>kKickOutReasonDefault = 0;</code>
     */
    public static final int kKickOutReasonDefault_VALUE = 0;
    /**
     * <code>kKickOutReasonBlock = 1;</code>
     */
    public static final int kKickOutReasonBlock_VALUE = 1;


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
    public static PBAduioBroadcast$KickOutReason valueOf(int value) {
        return forNumber(value);
    }

    public static PBAduioBroadcast$KickOutReason forNumber(int value) {
        switch (value) {
            case 0:
                return kKickOutReasonDefault;
            case 1:
                return kKickOutReasonBlock;
            default:
                return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<PBAduioBroadcast$KickOutReason>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
            PBAduioBroadcast$KickOutReason> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<PBAduioBroadcast$KickOutReason>() {
                public PBAduioBroadcast$KickOutReason findValueByNumber(int number) {
                    return PBAduioBroadcast$KickOutReason.forNumber(number);
                }
            };

    public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
        return KickOutReasonVerifier.INSTANCE;
    }

    public static final class KickOutReasonVerifier implements
            com.google.protobuf.Internal.EnumVerifier {
        public static final KickOutReasonVerifier INSTANCE = new KickOutReasonVerifier();

        @Override
        public boolean isInRange(int number) {
            return PBAduioBroadcast$KickOutReason.forNumber(number) != null;
        }
    }

    private final int value;

    private PBAduioBroadcast$KickOutReason(int value) {
        this.value = value;
    }
}
