package com.synomex.protobuf;

import com.google.protobuf.Internal;

/**
 * Five contiguous numbers, 0 to 4. A new constant must be added to the constructor list, the
 * _VALUE fields and forNumber together, or lookups return null for it.
 */
public enum PbGiftSvr$FreeGiftPopScene implements Internal.EnumLite {
    UnknownScene(0),
    TabScene(1),
    RoomScene(2),
    AudioTabScene(3),
    CylaRaScene(4),
    /**
     * UNRECOGNIZED is a sentinel whose -1 is never a valid number. getNumber throws and
     * forNumber(-1) is null. Its ordinal is 5.
     */
    UNRECOGNIZED(-1);
    
    /**
     * Sorted by name, not number: CylaRaScene (4) is listed first and UnknownScene (0) last.
     */
    public static final int CylaRaScene_VALUE = 4;
    public static final int AudioTabScene_VALUE = 3;
    public static final int RoomScene_VALUE = 2;
    public static final int TabScene_VALUE = 1;
    public static final int UnknownScene_VALUE = 0;
    private static final Internal.EnumLiteMap<PbGiftSvr$FreeGiftPopScene> internalValueMap = new Internal.EnumLiteMap<PbGiftSvr$FreeGiftPopScene>() {
        @Override
        public PbGiftSvr$FreeGiftPopScene findValueByNumber(int number) {
            return PbGiftSvr$FreeGiftPopScene.forNumber(number);
        }
    };
    private final int value;

    @Override
    public final int getNumber() {
        // Throws only for UNRECOGNIZED.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @Deprecated
    public static PbGiftSvr$FreeGiftPopScene valueOf(int value) {
        return forNumber(value);
    }

    PbGiftSvr$FreeGiftPopScene(int value) {
        this.value = value;
    }

    /**
     * 0 through 4 map to constants. 5 or any negative number returns null.
     */
    public static PbGiftSvr$FreeGiftPopScene forNumber(int value) {
        if (value == 0) {
            return UnknownScene;
        }
        if (value == 1) {
            return TabScene;
        }
        if (value == 2) {
            return RoomScene;
        }
        if (value == 3) {
            return AudioTabScene;
        }
        if (value != 4) {
            return null;
        }
        return CylaRaScene;
    }

    public static Internal.EnumLiteMap<PbGiftSvr$FreeGiftPopScene> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return FreeGiftPopSceneVerifier.INSTANCE;
    }

    public static final class FreeGiftPopSceneVerifier implements Internal.EnumVerifier {
        public static final FreeGiftPopSceneVerifier INSTANCE = new FreeGiftPopSceneVerifier();

        @Override
        public final boolean isInRange(int number) {
            // In range exactly for 0 to 4, the numbers forNumber maps.
            return PbGiftSvr$FreeGiftPopScene.forNumber(number) != null;
        }
    }
}
