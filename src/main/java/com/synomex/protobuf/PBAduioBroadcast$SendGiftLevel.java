package com.synomex.protobuf;

/**
 * <pre>
 * 礼物级别
 * </pre>
 */
public enum PBAduioBroadcast$SendGiftLevel
        implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>kSendGiftLevelDefault = 0;</code>
     */
    kSendGiftLevelDefault(0),
    /**
     * <code>kSendGiftLevelSmall = 1;</code>
     */
    kSendGiftLevelSmall(1),
    /**
     * <code>kSendGiftLevelMiddle = 2;</code>
     */
    kSendGiftLevelMiddle(2),
    /**
     * <code>kSendGiftLevelBig = 3;</code>
     */
    kSendGiftLevelBig(3),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>kSendGiftLevelDefault = 0;</code>
     */
    public static final int kSendGiftLevelDefault_VALUE = 0;
    /**
     * <code>kSendGiftLevelSmall = 1;</code>
     */
    public static final int kSendGiftLevelSmall_VALUE = 1;
    /**
     * <code>kSendGiftLevelMiddle = 2;</code>
     */
    public static final int kSendGiftLevelMiddle_VALUE = 2;
    /**
     * <code>kSendGiftLevelBig = 3;</code>
     */
    public static final int kSendGiftLevelBig_VALUE = 3;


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
    public static PBAduioBroadcast$SendGiftLevel valueOf(int value) {
        return forNumber(value);
    }

    public static PBAduioBroadcast$SendGiftLevel forNumber(int value) {
        switch (value) {
            case 0:
                return kSendGiftLevelDefault;
            case 1:
                return kSendGiftLevelSmall;
            case 2:
                return kSendGiftLevelMiddle;
            case 3:
                return kSendGiftLevelBig;
            default:
                return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<PBAduioBroadcast$SendGiftLevel>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
            PBAduioBroadcast$SendGiftLevel> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<PBAduioBroadcast$SendGiftLevel>() {
                public PBAduioBroadcast$SendGiftLevel findValueByNumber(int number) {
                    return PBAduioBroadcast$SendGiftLevel.forNumber(number);
                }
            };

    public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
        return SendGiftLevelVerifier.INSTANCE;
    }

    public static final class SendGiftLevelVerifier implements
            com.google.protobuf.Internal.EnumVerifier {
        public static final SendGiftLevelVerifier INSTANCE = new SendGiftLevelVerifier();

        @Override
        public boolean isInRange(int number) {
            return PBAduioBroadcast$SendGiftLevel.forNumber(number) != null;
        }
    }

    private final int value;

    private PBAduioBroadcast$SendGiftLevel(int value) {
        this.value = value;
    }
}
