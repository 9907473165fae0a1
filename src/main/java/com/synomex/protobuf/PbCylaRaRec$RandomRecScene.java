package com.synomex.protobuf;

import com.google.protobuf.Internal;

/**
 * Listed constants are declared in number order, but UNRECOGNIZED has ordinal 2 and number -1. Use
 * getNumber, not ordinal().
 */
public enum PbCylaRaRec$RandomRecScene implements Internal.EnumLite {
    SRandomRec(0),
    SLiveTask(1),
    /**
     * UNRECOGNIZED marks an unknown number only. getNumber throws for it.
     */
    UNRECOGNIZED(-1);
    
    /**
     * These fields are ordered by name, not number. What must match is each field's value and the
     * constructor argument of the same constant.
     */
    public static final int SLiveTask_VALUE = 1;
    public static final int SRandomRec_VALUE = 0;
    private static final Internal.EnumLiteMap<PbCylaRaRec$RandomRecScene> internalValueMap = new Internal.EnumLiteMap<PbCylaRaRec$RandomRecScene>() {
        @Override
        public PbCylaRaRec$RandomRecScene findValueByNumber(int number) {
            return PbCylaRaRec$RandomRecScene.forNumber(number);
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
    public static PbCylaRaRec$RandomRecScene valueOf(int value) {
        return forNumber(value);
    }

    PbCylaRaRec$RandomRecScene(int value) {
        this.value = value;
    }

    /**
     * Anything but 0 or 1 returns null.
     */
    public static PbCylaRaRec$RandomRecScene forNumber(int value) {
        if (value == 0) {
            return SRandomRec;
        }
        if (value != 1) {
            return null;
        }
        return SLiveTask;
    }

    public static Internal.EnumLiteMap<PbCylaRaRec$RandomRecScene> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return RandomRecSceneVerifier.INSTANCE;
    }

    public static final class RandomRecSceneVerifier implements Internal.EnumVerifier {
        public static final RandomRecSceneVerifier INSTANCE = new RandomRecSceneVerifier();

        @Override
        public final boolean isInRange(int number) {
            // True only for 0 and 1, the same set forNumber maps.
            return PbCylaRaRec$RandomRecScene.forNumber(number) != null;
        }
    }
}
