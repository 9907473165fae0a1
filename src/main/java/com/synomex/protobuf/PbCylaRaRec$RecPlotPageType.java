package com.synomex.protobuf;

import com.google.protobuf.Internal;

/**
 * A new constant also needs a case in forNumber. Otherwise its number returns null and the
 * verifier rejects it.
 */
public enum PbCylaRaRec$RecPlotPageType implements Internal.EnumLite {
    TPlotPage(0),
    TTabPage(1),
    /**
     * UNRECOGNIZED holds -1, but that is not a valid number: getNumber throws and forNumber(-1) is
     * null.
     */
    UNRECOGNIZED(-1);
    
    public static final int TPlotPage_VALUE = 0;
    public static final int TTabPage_VALUE = 1;
    private static final Internal.EnumLiteMap<PbCylaRaRec$RecPlotPageType> internalValueMap = new Internal.EnumLiteMap<PbCylaRaRec$RecPlotPageType>() {
        @Override
        public PbCylaRaRec$RecPlotPageType findValueByNumber(int number) {
            return PbCylaRaRec$RecPlotPageType.forNumber(number);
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

    /**
     * This is a deprecated alias that behaves exactly like forNumber, including the null result.
     */
    @Deprecated
    public static PbCylaRaRec$RecPlotPageType valueOf(int value) {
        return forNumber(value);
    }

    PbCylaRaRec$RecPlotPageType(int value) {
        this.value = value;
    }

    /**
     * Null for every value outside 0..1.
     */
    public static PbCylaRaRec$RecPlotPageType forNumber(int value) {
        if (value == 0) {
            return TPlotPage;
        }
        if (value != 1) {
            return null;
        }
        return TTabPage;
    }

    public static Internal.EnumLiteMap<PbCylaRaRec$RecPlotPageType> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return RecPlotPageTypeVerifier.INSTANCE;
    }

    public static final class RecPlotPageTypeVerifier implements Internal.EnumVerifier {
        public static final RecPlotPageTypeVerifier INSTANCE = new RecPlotPageTypeVerifier();

        @Override
        public final boolean isInRange(int number) {
            // In range exactly when forNumber finds a constant.
            return PbCylaRaRec$RecPlotPageType.forNumber(number) != null;
        }
    }
}
