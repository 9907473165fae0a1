package com.synomex.protobuf;

import com.google.protobuf.Internal;

/**
 * For listed constants the ordinal equals the number. UNRECOGNIZED breaks this, with ordinal 3 and
 * number -1.
 */
public enum PbCylaRaRec$RecType implements Internal.EnumLite {
    TVideoRoom(0),
    TGame(1),
    TAudio(2),
    /**
     * UNRECOGNIZED is a sentinel with no usable number. getNumber throws for it.
     */
    UNRECOGNIZED(-1);
    
    /**
     * Fields are sorted by name, so TAudio (2) comes before TVideoRoom (0).
     */
    public static final int TAudio_VALUE = 2;
    public static final int TGame_VALUE = 1;
    public static final int TVideoRoom_VALUE = 0;
    private static final Internal.EnumLiteMap<PbCylaRaRec$RecType> internalValueMap = new Internal.EnumLiteMap<PbCylaRaRec$RecType>() {
        @Override
        public PbCylaRaRec$RecType findValueByNumber(int number) {
            return PbCylaRaRec$RecType.forNumber(number);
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
    public static PbCylaRaRec$RecType valueOf(int value) {
        return forNumber(value);
    }

    PbCylaRaRec$RecType(int value) {
        this.value = value;
    }

    /**
     * 0, 1 and 2 map to constants. Everything else, including -1, returns null.
     */
    public static PbCylaRaRec$RecType forNumber(int value) {
        if (value == 0) {
            return TVideoRoom;
        }
        if (value == 1) {
            return TGame;
        }
        if (value != 2) {
            return null;
        }
        return TAudio;
    }

    public static Internal.EnumLiteMap<PbCylaRaRec$RecType> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return RecTypeVerifier.INSTANCE;
    }

    public static final class RecTypeVerifier implements Internal.EnumVerifier {
        public static final RecTypeVerifier INSTANCE = new RecTypeVerifier();

        @Override
        public final boolean isInRange(int number) {
            // Accepts 0 to 2 only, because it delegates to forNumber.
            return PbCylaRaRec$RecType.forNumber(number) != null;
        }
    }
}
