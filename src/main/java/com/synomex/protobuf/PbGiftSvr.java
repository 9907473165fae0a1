/*
 * Holds three protobuf lite enums, each turning wire numbers into named constants and back.
 * forNumber maps the listed numbers with a chain of if checks and returns null otherwise.
 * getNumber returns the stored number but throws for UNRECOGNIZED. The value map and the verifier
 * both forward to forNumber, so all three agree on which numbers are valid, and a new constant
 * needs a matching check in forNumber.
 */
package com.synomex.protobuf;

import com.google.protobuf.Internal;

public final class PbGiftSvr {
    private PbGiftSvr() {
    }

/**
 * There are five real numbers, 0 to 4, declared in number order; UNRECOGNIZED sits at ordinal 5.
 */
public enum FreeGiftPopScene implements Internal.EnumLite {
    UnknownScene(0),
    TabScene(1),
    RoomScene(2),
    AudioTabScene(3),
    CylaRaScene(4),
    /**
     * UNRECOGNIZED is a placeholder for unlisted numbers; forNumber never produces it.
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
    private static final Internal.EnumLiteMap<PbGiftSvr.FreeGiftPopScene> internalValueMap = new Internal.EnumLiteMap<PbGiftSvr.FreeGiftPopScene>() {
        @Override
        public PbGiftSvr.FreeGiftPopScene findValueByNumber(int number) {
            return PbGiftSvr.FreeGiftPopScene.forNumber(number);
        }
    };
    /**
     * The constructor sets this once; it is -1 for UNRECOGNIZED.
     */
    private final int value;

    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @Deprecated
    public static PbGiftSvr.FreeGiftPopScene valueOf(int value) {
        return forNumber(value);
    }

    FreeGiftPopScene(int value) {
        this.value = value;
    }

    /**
     * Tests 0 to 3 in turn and returns null for anything but 4. For example, 3 gives
     * AudioTabScene, 4 gives CylaRaScene and 5 gives null.
     */
    public static PbGiftSvr.FreeGiftPopScene forNumber(int value) {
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

    public static Internal.EnumLiteMap<PbGiftSvr.FreeGiftPopScene> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return FreeGiftPopSceneVerifier.INSTANCE;
    }

    /**
     * isInRange is true for 0 to 4 only.
     */
    public static final class FreeGiftPopSceneVerifier implements Internal.EnumVerifier {
        public static final FreeGiftPopSceneVerifier INSTANCE = new FreeGiftPopSceneVerifier();

        @Override
        public final boolean isInRange(int number) {
            return PbGiftSvr.FreeGiftPopScene.forNumber(number) != null;
        }
    }
}

/**
 * There are four real numbers, 0 to 3. The _VALUE constants below run from 3 down to 0, but each
 * equals its constant's constructor argument.
 */
public enum FreeGiftPopType implements Internal.EnumLite {
    UnknownType(0),
    LiveTab(1),
    LiveRoom(2),
    GiftGuide(3),
    UNRECOGNIZED(-1);
    
    public static final int GiftGuide_VALUE = 3;
    public static final int LiveRoom_VALUE = 2;
    public static final int LiveTab_VALUE = 1;
    public static final int UnknownType_VALUE = 0;
    private static final Internal.EnumLiteMap<PbGiftSvr.FreeGiftPopType> internalValueMap = new Internal.EnumLiteMap<PbGiftSvr.FreeGiftPopType>() {
        @Override
        public PbGiftSvr.FreeGiftPopType findValueByNumber(int number) {
            return PbGiftSvr.FreeGiftPopType.forNumber(number);
        }
    };
    private final int value;

    @Override
    public final int getNumber() {
        // Only UNRECOGNIZED skips this return and reaches the throw.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @Deprecated
    public static PbGiftSvr.FreeGiftPopType valueOf(int value) {
        return forNumber(value);
    }

    FreeGiftPopType(int value) {
        this.value = value;
    }

    /**
     * 0 gives UnknownType, 1 gives LiveTab, 2 gives LiveRoom and 3 gives GiftGuide. Any other
     * value, such as 4 or -1, returns null.
     */
    public static PbGiftSvr.FreeGiftPopType forNumber(int value) {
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

    public static Internal.EnumLiteMap<PbGiftSvr.FreeGiftPopType> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return FreeGiftPopTypeVerifier.INSTANCE;
    }

    public static final class FreeGiftPopTypeVerifier implements Internal.EnumVerifier {
        public static final FreeGiftPopTypeVerifier INSTANCE = new FreeGiftPopTypeVerifier();

        @Override
        public final boolean isInRange(int number) {
            return PbGiftSvr.FreeGiftPopType.forNumber(number) != null;
        }
    }
}

/**
 * There are four real numbers, 0 to 3, with UNRECOGNIZED at ordinal 4.
 */
public enum PopUpStatus implements Internal.EnumLite {
    UnknownStatus(0),
    CanReceived(1),
    CanGuide(2),
    Expired(3),
    UNRECOGNIZED(-1);
    
    /**
     * These constants are ordered by name (CanGuide, CanReceived, Expired, UnknownStatus), so
     * their numbers read 2, 1, 3, 0. Lookups still go by number.
     */
    public static final int CanGuide_VALUE = 2;
    public static final int CanReceived_VALUE = 1;
    public static final int Expired_VALUE = 3;
    public static final int UnknownStatus_VALUE = 0;
    private static final Internal.EnumLiteMap<PbGiftSvr.PopUpStatus> internalValueMap = new Internal.EnumLiteMap<PbGiftSvr.PopUpStatus>() {
        @Override
        public PbGiftSvr.PopUpStatus findValueByNumber(int number) {
            return PbGiftSvr.PopUpStatus.forNumber(number);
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
    public static PbGiftSvr.PopUpStatus valueOf(int value) {
        return forNumber(value);
    }

    PopUpStatus(int value) {
        this.value = value;
    }

    /**
     * Checks 0, 1 and 2, then rejects anything other than 3. For example, 3 returns Expired and -1
     * returns null.
     */
    public static PbGiftSvr.PopUpStatus forNumber(int value) {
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

    public static Internal.EnumLiteMap<PbGiftSvr.PopUpStatus> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return PopUpStatusVerifier.INSTANCE;
    }

    /**
     * This stateless singleton's isInRange accepts 0 to 3 and rejects every other int.
     */
    public static final class PopUpStatusVerifier implements Internal.EnumVerifier {
        public static final PopUpStatusVerifier INSTANCE = new PopUpStatusVerifier();

        @Override
        public final boolean isInRange(int number) {
            return PbGiftSvr.PopUpStatus.forNumber(number) != null;
        }
    }
}
}
