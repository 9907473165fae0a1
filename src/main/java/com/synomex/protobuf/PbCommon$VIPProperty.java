package com.synomex.protobuf;

import com.google.protobuf.Internal;

/**
 * VIP property kinds as a protobuf-lite enum. The numbers do not follow the suffixes in the names:
 * VP_SUBSCRIBE_7 is 2 while VP_SUBSCRIBE_30 is 1, so sorting by number does not sort by suffix.
 */
public enum PbCommon$VIPProperty implements Internal.EnumLite {
    VP_NORMAL(0),
    VP_SUBSCRIBE_30(1),
    VP_SUBSCRIBE_7(2),
    VP_SUBSCRIBE_365(3),
    UNRECOGNIZED(-1);

    public static final int VP_NORMAL_VALUE = 0;

    public static final int VP_SUBSCRIBE_30_VALUE = 1;

    public static final int VP_SUBSCRIBE_365_VALUE = 3;

    public static final int VP_SUBSCRIBE_7_VALUE = 2;
    private static final Internal.EnumLiteMap<PbCommon$VIPProperty> internalValueMap = new Internal.EnumLiteMap<PbCommon$VIPProperty>() {
        @Override
        public PbCommon$VIPProperty findValueByNumber(int number) {
            return PbCommon$VIPProperty.forNumber(number);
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
    public static PbCommon$VIPProperty valueOf(int number) {
        return forNumber(number);
    }

    public static PbCommon$VIPProperty forNumber(int number) {
        if (number == 0) {
            return VP_NORMAL;
        }
        if (number == 1) {
            return VP_SUBSCRIBE_30;
        }
        if (number == 2) {
            return VP_SUBSCRIBE_7;
        }
        // Numbers outside 0 to 3 yield null. VP_NORMAL at 0 is what an unset field reads as.
        if (number != 3) {
            return null;
        }
        return VP_SUBSCRIBE_365;
    }

    public static Internal.EnumLiteMap<PbCommon$VIPProperty> internalGetValueMap() {
        return internalValueMap;
    }

    public static final class VIPPropertyVerifier implements Internal.EnumVerifier {
        public static final VIPPropertyVerifier INSTANCE = new VIPPropertyVerifier();

        @Override
        public final boolean isInRange(int number) {
            return PbCommon$VIPProperty.forNumber(number) != null;
        }
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return VIPPropertyVerifier.INSTANCE;
    }

    private PbCommon$VIPProperty(int value) {
        this.value = value;
    }
}
