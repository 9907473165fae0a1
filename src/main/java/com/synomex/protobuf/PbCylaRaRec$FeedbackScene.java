package com.synomex.protobuf;

import com.google.protobuf.Internal;

/**
 * Each constant's number must equal its _VALUE field and its case in forNumber. If one is changed
 * alone, lookups and range checks drift apart.
 */
public enum PbCylaRaRec$FeedbackScene implements Internal.EnumLite {
    FeedbackDefault(0),
    FeedbackPlotAnchor(1),
    FeedbackRecAnchor(2),
    /**
     * UNRECOGNIZED is a sentinel whose -1 is not a real number. forNumber never returns it, so
     * forNumber(-1) gives null.
     */
    UNRECOGNIZED(-1);
    
    public static final int FeedbackDefault_VALUE = 0;
    public static final int FeedbackPlotAnchor_VALUE = 1;
    public static final int FeedbackRecAnchor_VALUE = 2;
    private static final Internal.EnumLiteMap<PbCylaRaRec$FeedbackScene> internalValueMap = new Internal.EnumLiteMap<PbCylaRaRec$FeedbackScene>() {
        @Override
        public PbCylaRaRec$FeedbackScene findValueByNumber(int number) {
            return PbCylaRaRec$FeedbackScene.forNumber(number);
        }
    };
    private final int value;

    @Override
    public final int getNumber() {
        // Only UNRECOGNIZED reaches the throw. Every listed constant returns the number it was
        // built with.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @Deprecated
    public static PbCylaRaRec$FeedbackScene valueOf(int value) {
        return forNumber(value);
    }

    PbCylaRaRec$FeedbackScene(int value) {
        this.value = value;
    }

    /**
     * Returns null, not UNRECOGNIZED, for anything other than 0, 1 or 2, so callers must handle a
     * null result.
     */
    public static PbCylaRaRec$FeedbackScene forNumber(int value) {
        if (value == 0) {
            return FeedbackDefault;
        }
        if (value == 1) {
            return FeedbackPlotAnchor;
        }
        if (value != 2) {
            return null;
        }
        return FeedbackRecAnchor;
    }

    public static Internal.EnumLiteMap<PbCylaRaRec$FeedbackScene> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return FeedbackSceneVerifier.INSTANCE;
    }

    public static final class FeedbackSceneVerifier implements Internal.EnumVerifier {
        public static final FeedbackSceneVerifier INSTANCE = new FeedbackSceneVerifier();

        @Override
        public final boolean isInRange(int number) {
            // Accepts exactly the numbers forNumber maps: 0 to 2. 3 and -1 both fail.
            return PbCylaRaRec$FeedbackScene.forNumber(number) != null;
        }
    }
}
