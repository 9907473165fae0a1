package com.synomex.protobuf;

import com.google.protobuf.Internal;

/**
 * Payment channels as a protobuf-lite enum; only 0, 1 and 2 map to constants. An unset field reads
 * as POC_UNKNOWN at 0. UNRECOGNIZED (-1) is never produced by forNumber, and getNumber throws for
 * it.
 */
public enum PbCommon$PayOfficialChannel implements Internal.EnumLite {
    POC_UNKNOWN(0),
    POC_APPLE(1),
    POC_GOOGLE(2),
    UNRECOGNIZED(-1);

    public static final int POC_APPLE_VALUE = 1;

    public static final int POC_GOOGLE_VALUE = 2;

    public static final int POC_UNKNOWN_VALUE = 0;
    private static final Internal.EnumLiteMap<PbCommon$PayOfficialChannel> internalValueMap = new Internal.EnumLiteMap<PbCommon$PayOfficialChannel>() {
        @Override
        public PbCommon$PayOfficialChannel findValueByNumber(int number) {
            return PbCommon$PayOfficialChannel.forNumber(number);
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
    public static PbCommon$PayOfficialChannel valueOf(int number) {
        return forNumber(number);
    }

    public static PbCommon$PayOfficialChannel forNumber(int number) {
        if (number == 0) {
            return POC_UNKNOWN;
        }
        if (number == 1) {
            return POC_APPLE;
        }
        // Any number other than 0, 1 or 2, negatives included, yields null and is reported out of
        // range by the verifier.
        if (number != 2) {
            return null;
        }
        return POC_GOOGLE;
    }

    public static Internal.EnumLiteMap<PbCommon$PayOfficialChannel> internalGetValueMap() {
        return internalValueMap;
    }

    public static final class PayOfficialChannelVerifier implements Internal.EnumVerifier {
        public static final PayOfficialChannelVerifier INSTANCE = new PayOfficialChannelVerifier();

        @Override
        public final boolean isInRange(int number) {
            return PbCommon$PayOfficialChannel.forNumber(number) != null;
        }
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return PayOfficialChannelVerifier.INSTANCE;
    }

    private PbCommon$PayOfficialChannel(int value) {
        this.value = value;
    }
}
