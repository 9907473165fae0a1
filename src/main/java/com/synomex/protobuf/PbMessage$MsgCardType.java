package com.synomex.protobuf;

import com.google.protobuf.Internal;

/**
 * Only 0 and 1 are valid numbers. Everything else, including -1, is unknown.
 */
public enum PbMessage$MsgCardType implements Internal.EnumLite {
    kMsgCardType_None(0),
    kMsgCardType_Office(1),
    /**
     * Stands for a number this enum does not list. getNumber throws for it.
     */
    UNRECOGNIZED(-1);

    public static final int kMsgCardType_None_VALUE = 0;
    public static final int kMsgCardType_Office_VALUE = 1;
    private static final Internal.EnumLiteMap<PbMessage$MsgCardType> internalValueMap = new Internal.EnumLiteMap<PbMessage$MsgCardType>() {
        @Override
        public PbMessage$MsgCardType findValueByNumber(int number) {
            return PbMessage$MsgCardType.forNumber(number);
        }
    };
    private final int value;

    public static final class MsgCardTypeVerifier implements Internal.EnumVerifier {
        public static final MsgCardTypeVerifier instance = new MsgCardTypeVerifier();

        @Override // com.google.protobuf.Internal.EnumVerifier
        public final boolean isInRange(int number) {
            return PbMessage$MsgCardType.forNumber(number) != null;
        }
    }

    public static Internal.EnumLiteMap<PbMessage$MsgCardType> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return MsgCardTypeVerifier.instance;
    }

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }

    @Deprecated
    public static PbMessage$MsgCardType valueOf(int value) {
        return forNumber(value);
    }

    public static PbMessage$MsgCardType forNumber(int value) {
        // 0 maps to kMsgCardType_None, so a field left at zero resolves to a constant, not null.
        if (value == 0) {
            return kMsgCardType_None;
        }
        // Any number other than 0 or 1 yields null, e.g. 2 or -1.
        if (value != 1) {
            return null;
        }
        return kMsgCardType_Office;
    }

    PbMessage$MsgCardType(int value) {
        this.value = value;
    }
}
