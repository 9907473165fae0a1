package com.synomex.protobuf;

import com.google.protobuf.Internal;

/**
 * Two listed numbers plus a sentinel. The constructor arguments, the _VALUE fields and forNumber
 * must all agree.
 */
public enum PbCylaRaRec$FeedbackType implements Internal.EnumLite {
    FEEDBACK_TYPE_DEFAULT(0),
    FEEDBACK_TYPE_DISLIKE(1),
    /**
     * UNRECOGNIZED is a placeholder for numbers this enum does not list. It carries -1 only
     * internally and forNumber never produces it.
     */
    UNRECOGNIZED(-1);
    
    public static final int FEEDBACK_TYPE_DEFAULT_VALUE = 0;
    public static final int FEEDBACK_TYPE_DISLIKE_VALUE = 1;
    private static final Internal.EnumLiteMap<PbCylaRaRec$FeedbackType> internalValueMap = new Internal.EnumLiteMap<PbCylaRaRec$FeedbackType>() {
        @Override
        public PbCylaRaRec$FeedbackType findValueByNumber(int number) {
            return PbCylaRaRec$FeedbackType.forNumber(number);
        }
    };
    private final int value;

    @Override
    public final int getNumber() {
        // Asking UNRECOGNIZED for its number throws rather than exposing -1.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @Deprecated
    public static PbCylaRaRec$FeedbackType valueOf(int value) {
        return forNumber(value);
    }

    PbCylaRaRec$FeedbackType(int value) {
        this.value = value;
    }

    /**
     * 0 and 1 map to constants. Every other input, including -1, yields null.
     */
    public static PbCylaRaRec$FeedbackType forNumber(int value) {
        if (value == 0) {
            return FEEDBACK_TYPE_DEFAULT;
        }
        if (value != 1) {
            return null;
        }
        return FEEDBACK_TYPE_DISLIKE;
    }

    public static Internal.EnumLiteMap<PbCylaRaRec$FeedbackType> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return FeedbackTypeVerifier.INSTANCE;
    }

    public static final class FeedbackTypeVerifier implements Internal.EnumVerifier {
        public static final FeedbackTypeVerifier INSTANCE = new FeedbackTypeVerifier();

        @Override
        public final boolean isInRange(int number) {
            // Reuses forNumber, so it is true for exactly 0 and 1.
            return PbCylaRaRec$FeedbackType.forNumber(number) != null;
        }
    }
}
