package com.synomex.protobuf;

import com.google.protobuf.Internal;

/**
 * Ornament kinds as a protobuf-lite enum. Numbers 2, 5 and 6 are not listed, so forNumber returns
 * null for them and the verifier rejects them. OT_Unknown at 0 is what an unset field reads as.
 */
public enum PbCommon$OrnamentType implements Internal.EnumLite {
    OT_Unknown(0),
    OT_Avatar(1),
    OT_Background(3),
    OT_Vehicle(4),
    OT_EntrySlip(7),
    OT_Bubble(8),
    UNRECOGNIZED(-1);

    public static final int OT_Avatar_VALUE = 1;

    public static final int OT_Background_VALUE = 3;

    public static final int OT_Bubble_VALUE = 8;

    public static final int OT_EntrySlip_VALUE = 7;

    public static final int OT_Unknown_VALUE = 0;

    public static final int OT_Vehicle_VALUE = 4;
    private static final Internal.EnumLiteMap<PbCommon$OrnamentType> internalValueMap = new Internal.EnumLiteMap<PbCommon$OrnamentType>() {
        @Override
        public PbCommon$OrnamentType findValueByNumber(int number) {
            return PbCommon$OrnamentType.forNumber(number);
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
    public static PbCommon$OrnamentType valueOf(int number) {
        return forNumber(number);
    }

    public static PbCommon$OrnamentType forNumber(int number) {
        if (number == 0) {
            return OT_Unknown;
        }
        if (number == 1) {
            return OT_Avatar;
        }
        if (number == 3) {
            return OT_Background;
        }
        if (number == 4) {
            return OT_Vehicle;
        }
        // The tests are inverted here: anything other than 7 falls through to the test for 8, and
        // anything other than 8 returns null. A new number must be tested before this point.
        if (number != 7) {
            if (number != 8) {
                return null;
            }
            return OT_Bubble;
        }
        return OT_EntrySlip;
    }

    public static Internal.EnumLiteMap<PbCommon$OrnamentType> internalGetValueMap() {
        return internalValueMap;
    }

    public static final class OrnamentTypeVerifier implements Internal.EnumVerifier {
        public static final OrnamentTypeVerifier INSTANCE = new OrnamentTypeVerifier();

        @Override
        public final boolean isInRange(int number) {
            return PbCommon$OrnamentType.forNumber(number) != null;
        }
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return OrnamentTypeVerifier.INSTANCE;
    }

    private PbCommon$OrnamentType(int value) {
        this.value = value;
    }
}
