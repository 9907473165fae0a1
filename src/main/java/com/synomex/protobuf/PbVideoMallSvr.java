package com.synomex.protobuf;

public final class PbVideoMallSvr {
    private PbVideoMallSvr() {
    }

public enum PayType
        implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>kPayTypeUnknown = 0;</code>
     */
    kPayTypeUnknown(0),
    /**
     * <code>kPayTypeLimitCoin = 1;</code>
     */
    kPayTypeLimitCoin(1),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>kPayTypeUnknown = 0;</code>
     */
    public static final int kPayTypeUnknown_VALUE = 0;
    /**
     * <code>kPayTypeLimitCoin = 1;</code>
     */
    public static final int kPayTypeLimitCoin_VALUE = 1;


    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw
                    new IllegalArgumentException(
                            "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static PbVideoMallSvr.PayType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static PbVideoMallSvr.PayType forNumber(int value) {
        switch (value) {
            case 0:
                return kPayTypeUnknown;
            case 1:
                return kPayTypeLimitCoin;
            default:
                return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<PbVideoMallSvr.PayType>
    internalGetValueMap() {
        return internalValueMap;
    }

    private static final com.google.protobuf.Internal.EnumLiteMap<
            PbVideoMallSvr.PayType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<PbVideoMallSvr.PayType>() {
                public PbVideoMallSvr.PayType findValueByNumber(int number) {
                    return PbVideoMallSvr.PayType.forNumber(number);
                }
            };

    public static com.google.protobuf.Internal.EnumVerifier
    internalGetVerifier() {
        return PayTypeVerifier.INSTANCE;
    }

    public static final class PayTypeVerifier implements
            com.google.protobuf.Internal.EnumVerifier {
        public static final PayTypeVerifier
                INSTANCE = new PayTypeVerifier();

        @Override
        public final boolean isInRange(int number) {
            return PbVideoMallSvr.PayType.forNumber(number) != null;
        }
    }

    private final int value;

    private PayType(int value) {
        this.value = value;
    }
}

public enum UseStatusType
        implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>kStatusUnknown = 0;</code>
     */
    kStatusUnknown(0),
    /**
     * <code>kStatusNoBuy = 1;</code>
     */
    kStatusNoBuy(1),
    /**
     * <code>kStatusBuyNoUse = 2;</code>
     */
    kStatusBuyNoUse(2),
    /**
     * <code>kStatusBuyOnUse = 3;</code>
     */
    kStatusBuyOnUse(3),
    /**
     * <code>kStatusBuyOutTime = 4;</code>
     */
    kStatusBuyOutTime(4),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>kStatusUnknown = 0;</code>
     */
    public static final int kStatusUnknown_VALUE = 0;
    /**
     * <code>kStatusNoBuy = 1;</code>
     */
    public static final int kStatusNoBuy_VALUE = 1;
    /**
     * <code>kStatusBuyNoUse = 2;</code>
     */
    public static final int kStatusBuyNoUse_VALUE = 2;
    /**
     * <code>kStatusBuyOnUse = 3;</code>
     */
    public static final int kStatusBuyOnUse_VALUE = 3;
    /**
     * <code>kStatusBuyOutTime = 4;</code>
     */
    public static final int kStatusBuyOutTime_VALUE = 4;


    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw
                    new IllegalArgumentException(
                            "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static PbVideoMallSvr.UseStatusType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static PbVideoMallSvr.UseStatusType forNumber(int value) {
        switch (value) {
            case 0:
                return kStatusUnknown;
            case 1:
                return kStatusNoBuy;
            case 2:
                return kStatusBuyNoUse;
            case 3:
                return kStatusBuyOnUse;
            case 4:
                return kStatusBuyOutTime;
            default:
                return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<PbVideoMallSvr.UseStatusType>
    internalGetValueMap() {
        return internalValueMap;
    }

    private static final com.google.protobuf.Internal.EnumLiteMap<
            PbVideoMallSvr.UseStatusType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<PbVideoMallSvr.UseStatusType>() {
                public PbVideoMallSvr.UseStatusType findValueByNumber(int number) {
                    return PbVideoMallSvr.UseStatusType.forNumber(number);
                }
            };

    public static com.google.protobuf.Internal.EnumVerifier
    internalGetVerifier() {
        return UseStatusTypeVerifier.INSTANCE;
    }

    public static final class UseStatusTypeVerifier implements
            com.google.protobuf.Internal.EnumVerifier {
        public static final UseStatusTypeVerifier
                INSTANCE = new UseStatusTypeVerifier();

        @Override
        public final boolean isInRange(int number) {
            return PbVideoMallSvr.UseStatusType.forNumber(number) != null;
        }
    }

    private final int value;

    private UseStatusType(int value) {
        this.value = value;
    }
}
}
