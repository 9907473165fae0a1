package com.synomex.protobuf;

import com.google.protobuf.Internal;

/**
 * Three numbers, 0 to 2, declared in number order. The constructor argument, _VALUE field and
 * forNumber case of each must agree.
 */
public enum PbCylaRaRec$RoomRecType implements Internal.EnumLite {
    ROOM_REC_TYPE_DEFAULT(0),
    ROOM_REC_TYPE_PINNED(1),
    ROOM_REC_TYPE_RECOMMEND(2),
    /**
     * UNRECOGNIZED stands for numbers not listed here. It has ordinal 3 but number -1, and
     * forNumber never returns it.
     */
    UNRECOGNIZED(-1);
    
    public static final int ROOM_REC_TYPE_DEFAULT_VALUE = 0;
    public static final int ROOM_REC_TYPE_PINNED_VALUE = 1;
    public static final int ROOM_REC_TYPE_RECOMMEND_VALUE = 2;
    private static final Internal.EnumLiteMap<PbCylaRaRec$RoomRecType> internalValueMap = new Internal.EnumLiteMap<PbCylaRaRec$RoomRecType>() {
        @Override
        public PbCylaRaRec$RoomRecType findValueByNumber(int number) {
            return PbCylaRaRec$RoomRecType.forNumber(number);
        }
    };
    private final int value;

    @Override
    public final int getNumber() {
        // Only the sentinel throws. Listed constants return their stored number.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @Deprecated
    public static PbCylaRaRec$RoomRecType valueOf(int value) {
        return forNumber(value);
    }

    PbCylaRaRec$RoomRecType(int value) {
        this.value = value;
    }

    /**
     * Null for any number outside 0..2, including -1, so a null check is needed before use.
     */
    public static PbCylaRaRec$RoomRecType forNumber(int value) {
        if (value == 0) {
            return ROOM_REC_TYPE_DEFAULT;
        }
        if (value == 1) {
            return ROOM_REC_TYPE_PINNED;
        }
        if (value != 2) {
            return null;
        }
        return ROOM_REC_TYPE_RECOMMEND;
    }

    public static Internal.EnumLiteMap<PbCylaRaRec$RoomRecType> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return RoomRecTypeVerifier.INSTANCE;
    }

    public static final class RoomRecTypeVerifier implements Internal.EnumVerifier {
        public static final RoomRecTypeVerifier INSTANCE = new RoomRecTypeVerifier();

        @Override
        public final boolean isInRange(int number) {
            // Delegates to forNumber, so 0, 1 and 2 pass and all else fails.
            return PbCylaRaRec$RoomRecType.forNumber(number) != null;
        }
    }
}
