package com.synomex.protobuf;

import com.google.protobuf.Internal;

/**
 * Four numbers, 0 to 3, plus a sentinel. Each constant's number, _VALUE field and forNumber case
 * must stay equal.
 */
public enum PbGiftSvr$FreeGiftPopType implements Internal.EnumLite {
    UnknownType(0),
    LiveTab(1),
    LiveRoom(2),
    GiftGuide(3),
    /**
     * UNRECOGNIZED has ordinal 4 and number -1. Never use ordinal() as the number; getNumber
     * throws for this value.
     */
    UNRECOGNIZED(-1);
    
    /**
     * Ordered by name, so GiftGuide (3) precedes UnknownType (0).
     */
    public static final int GiftGuide_VALUE = 3;
    public static final int LiveRoom_VALUE = 2;
    public static final int LiveTab_VALUE = 1;
    public static final int UnknownType_VALUE = 0;
    private static final Internal.EnumLiteMap<PbGiftSvr$FreeGiftPopType> internalValueMap = new Internal.EnumLiteMap<PbGiftSvr$FreeGiftPopType>() {
        @Override
        public PbGiftSvr$FreeGiftPopType findValueByNumber(int number) {
            return PbGiftSvr$FreeGiftPopType.forNumber(number);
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
    public static PbGiftSvr$FreeGiftPopType valueOf(int value) {
        return forNumber(value);
    }

    PbGiftSvr$FreeGiftPopType(int value) {
        this.value = value;
    }

    /**
     * Returns null, not UNRECOGNIZED, for anything other than 0 to 3.
     */
    public static PbGiftSvr$FreeGiftPopType forNumber(int value) {
        if (value == 0) {
            return UnknownType;
        }
        if (value == 1) {
            return LiveTab;
        }
        if (value == 2) {
            return LiveRoom;
        }
        if (value != 3) {
            return null;
        }
        return GiftGuide;
    }

    public static Internal.EnumLiteMap<PbGiftSvr$FreeGiftPopType> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return FreeGiftPopTypeVerifier.INSTANCE;
    }

    public static final class FreeGiftPopTypeVerifier implements Internal.EnumVerifier {
        public static final FreeGiftPopTypeVerifier INSTANCE = new FreeGiftPopTypeVerifier();

        @Override
        public final boolean isInRange(int number) {
            // Accepts 0 to 3 only, mirroring forNumber.
            return PbGiftSvr$FreeGiftPopType.forNumber(number) != null;
        }
    }
}
