package com.synomex.protobuf;

import com.google.protobuf.Internal;

/**
 * VIP types as a protobuf-lite enum. VIP_TYPE_MONTH holds 0, the proto3 default, so an unset type
 * field reads as VIP_TYPE_MONTH. Numbers 0 to 4 follow declaration order, so ordinal() equals
 * getNumber() for every constant except UNRECOGNIZED.
 */
public enum PbCommon$VIPType implements Internal.EnumLite {
    VIP_TYPE_MONTH(0),
    VIP_TYPE_YEAR(1),
    VIP_TYPE_THREE_DAYS(2),
    VIP_TYPE_FIVE_DAYS(3),
    VIP_TYPE_SEVEN_DAYS(4),
    UNRECOGNIZED(-1);

    public static final int VIP_TYPE_FIVE_DAYS_VALUE = 3;

    public static final int VIP_TYPE_MONTH_VALUE = 0;

    public static final int VIP_TYPE_SEVEN_DAYS_VALUE = 4;

    public static final int VIP_TYPE_THREE_DAYS_VALUE = 2;

    public static final int VIP_TYPE_YEAR_VALUE = 1;
    private static final Internal.EnumLiteMap<PbCommon$VIPType> internalValueMap = new Internal.EnumLiteMap<PbCommon$VIPType>() {
        @Override
        public PbCommon$VIPType findValueByNumber(int number) {
            return PbCommon$VIPType.forNumber(number);
        }
    };
    private final int value;

    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @Deprecated
    public static PbCommon$VIPType valueOf(int number) {
        return forNumber(number);
    }

    public static PbCommon$VIPType forNumber(int number) {
        if (number == 0) {
            return VIP_TYPE_MONTH;
        }
        if (number == 1) {
            return VIP_TYPE_YEAR;
        }
        if (number == 2) {
            return VIP_TYPE_THREE_DAYS;
        }
        if (number == 3) {
            return VIP_TYPE_FIVE_DAYS;
        }
        // Anything above 4 or below 0 returns null and is rejected by the verifier.
        if (number != 4) {
            return null;
        }
        return VIP_TYPE_SEVEN_DAYS;
    }

    public static Internal.EnumLiteMap<PbCommon$VIPType> internalGetValueMap() {
        return internalValueMap;
    }

    public static final class VIPTypeVerifier implements Internal.EnumVerifier {
        public static final VIPTypeVerifier INSTANCE = new VIPTypeVerifier();

        @Override
        public final boolean isInRange(int number) {
            return PbCommon$VIPType.forNumber(number) != null;
        }
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return VIPTypeVerifier.INSTANCE;
    }

    private PbCommon$VIPType(int value) {
        this.value = value;
    }
}
