package com.synomex.protobuf;

import com.google.protobuf.Internal;

/**
 * Four numbers, 0 to 3. A new constant needs a case in forNumber, or its number reads back as null
 * and the verifier rejects it.
 */
public enum PbGiftSvr$PopUpStatus implements Internal.EnumLite {
    UnknownStatus(0),
    CanReceived(1),
    CanGuide(2),
    Expired(3),
    /**
     * UNRECOGNIZED is only a marker. Its -1 is rejected by forNumber, and getNumber throws for it.
     */
    UNRECOGNIZED(-1);
    
    /**
     * Sorted by name: CanGuide (2) comes before CanReceived (1).
     */
    public static final int CanGuide_VALUE = 2;
    public static final int CanReceived_VALUE = 1;
    public static final int Expired_VALUE = 3;
    public static final int UnknownStatus_VALUE = 0;
    private static final Internal.EnumLiteMap<PbGiftSvr$PopUpStatus> internalValueMap = new Internal.EnumLiteMap<PbGiftSvr$PopUpStatus>() {
        @Override
        public PbGiftSvr$PopUpStatus findValueByNumber(int number) {
            return PbGiftSvr$PopUpStatus.forNumber(number);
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
    public static PbGiftSvr$PopUpStatus valueOf(int value) {
        return forNumber(value);
    }

    PbGiftSvr$PopUpStatus(int value) {
        this.value = value;
    }

    /**
     * Anything outside 0..3 returns null, so callers must check before use.
     */
    public static PbGiftSvr$PopUpStatus forNumber(int value) {
        if (value == 0) {
            return UnknownStatus;
        }
        if (value == 1) {
            return CanReceived;
        }
        if (value == 2) {
            return CanGuide;
        }
        if (value != 3) {
            return null;
        }
        return Expired;
    }

    public static Internal.EnumLiteMap<PbGiftSvr$PopUpStatus> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return PopUpStatusVerifier.INSTANCE;
    }

    public static final class PopUpStatusVerifier implements Internal.EnumVerifier {
        public static final PopUpStatusVerifier INSTANCE = new PopUpStatusVerifier();

        @Override
        public final boolean isInRange(int number) {
            // True exactly for 0, 1, 2 and 3.
            return PbGiftSvr$PopUpStatus.forNumber(number) != null;
        }
    }
}
