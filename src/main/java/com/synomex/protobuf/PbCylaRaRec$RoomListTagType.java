package com.synomex.protobuf;

import com.google.protobuf.Internal;

/**
 * Numbers 0 and 1 plus a sentinel. Adding a constant needs a matching _VALUE field and a forNumber
 * case.
 */
public enum PbCylaRaRec$RoomListTagType implements Internal.EnumLite {
    TagHot(0),
    TagLabel(1),
    /**
     * UNRECOGNIZED's -1 is internal only. getNumber throws and forNumber(-1) is null.
     */
    UNRECOGNIZED(-1);
    
    public static final int TagHot_VALUE = 0;
    public static final int TagLabel_VALUE = 1;
    private static final Internal.EnumLiteMap<PbCylaRaRec$RoomListTagType> internalValueMap = new Internal.EnumLiteMap<PbCylaRaRec$RoomListTagType>() {
        @Override
        public PbCylaRaRec$RoomListTagType findValueByNumber(int number) {
            return PbCylaRaRec$RoomListTagType.forNumber(number);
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
     * This is a deprecated alias. It returns null for unknown numbers, just as forNumber does.
     */
    @Deprecated
    public static PbCylaRaRec$RoomListTagType valueOf(int value) {
        return forNumber(value);
    }

    PbCylaRaRec$RoomListTagType(int value) {
        this.value = value;
    }

    /**
     * Anything other than 0 or 1 gives null.
     */
    public static PbCylaRaRec$RoomListTagType forNumber(int value) {
        if (value == 0) {
            return TagHot;
        }
        if (value != 1) {
            return null;
        }
        return TagLabel;
    }

    public static Internal.EnumLiteMap<PbCylaRaRec$RoomListTagType> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return RoomListTagTypeVerifier.INSTANCE;
    }

    public static final class RoomListTagTypeVerifier implements Internal.EnumVerifier {
        public static final RoomListTagTypeVerifier INSTANCE = new RoomListTagTypeVerifier();

        @Override
        public final boolean isInRange(int number) {
            // True for exactly 0 and 1.
            return PbCylaRaRec$RoomListTagType.forNumber(number) != null;
        }
    }
}
