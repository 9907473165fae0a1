package com.synomex.protobuf;

public enum PBAduioBroadcast$IxsaToComingBiz
        implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>kDefaultType = 0;</code>
     */
    kDefaultType(0),
    /**
     * <code>kNoNewChargeUserEnterNewerRoom = 1;</code>
     */
    kNoNewChargeUserEnterNewerRoom(1),
    /**
     * <code>kNewChargeUserEnterNewerRoom = 2;</code>
     */
    kNewChargeUserEnterNewerRoom(2),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>kDefaultType = 0;</code>
     */
    public static final int kDefaultType_VALUE = 0;
    /**
     * <code>kNoNewChargeUserEnterNewerRoom = 1;</code>
     */
    public static final int kNoNewChargeUserEnterNewerRoom_VALUE = 1;
    /**
     * <code>kNewChargeUserEnterNewerRoom = 2;</code>
     */
    public static final int kNewChargeUserEnterNewerRoom_VALUE = 2;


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
    public static PBAduioBroadcast$IxsaToComingBiz valueOf(int value) {
        return forNumber(value);
    }

    public static PBAduioBroadcast$IxsaToComingBiz forNumber(int value) {
        switch (value) {
            case 0:
                return kDefaultType;
            case 1:
                return kNoNewChargeUserEnterNewerRoom;
            case 2:
                return kNewChargeUserEnterNewerRoom;
            default:
                return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<PBAduioBroadcast$IxsaToComingBiz>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
            PBAduioBroadcast$IxsaToComingBiz> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<PBAduioBroadcast$IxsaToComingBiz>() {
                public PBAduioBroadcast$IxsaToComingBiz findValueByNumber(int number) {
                    return PBAduioBroadcast$IxsaToComingBiz.forNumber(number);
                }
            };

    public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
        return IxsaToComingBizVerifier.INSTANCE;
    }

    public static final class IxsaToComingBizVerifier implements
            com.google.protobuf.Internal.EnumVerifier {
        public static final IxsaToComingBizVerifier INSTANCE = new IxsaToComingBizVerifier();

        @Override
        public boolean isInRange(int number) {
            return PBAduioBroadcast$IxsaToComingBiz.forNumber(number) != null;
        }
    }

    private final int value;

    private PBAduioBroadcast$IxsaToComingBiz(int value) {
        this.value = value;
    }
}
