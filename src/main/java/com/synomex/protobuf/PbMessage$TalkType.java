package com.synomex.protobuf;

import com.google.protobuf.Internal;

/**
 * Valid numbers are exactly 0 through 3, with no gaps.
 */
public enum PbMessage$TalkType implements Internal.EnumLite {
    kInvalidTalk(0),
    kC2CTalk(1),
    kC2GTalk(2),
    kLiveTalk(3),
    /**
     * Stands for unlisted numbers. It has no wire number, so getNumber throws for it.
     */
    UNRECOGNIZED(-1);

    public static final int kC2CTalk_VALUE = 1;
    public static final int kC2GTalk_VALUE = 2;
    public static final int kInvalidTalk_VALUE = 0;
    public static final int kLiveTalk_VALUE = 3;
    private static final Internal.EnumLiteMap<PbMessage$TalkType> internalValueMap = new Internal.EnumLiteMap<PbMessage$TalkType>() {
        @Override
        public PbMessage$TalkType findValueByNumber(int number) {
            return PbMessage$TalkType.forNumber(number);
        }
    };
    private final int value;

    public static final class TalkTypeVerifier implements Internal.EnumVerifier {
        public static final TalkTypeVerifier instance = new TalkTypeVerifier();

        @Override // com.google.protobuf.Internal.EnumVerifier
        public final boolean isInRange(int number) {
            // True for 0 to 3 only. -1 and 4 give false because forNumber returns null for them.
            return PbMessage$TalkType.forNumber(number) != null;
        }
    }

    public static Internal.EnumLiteMap<PbMessage$TalkType> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return TalkTypeVerifier.instance;
    }

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }

    @Deprecated
    public static PbMessage$TalkType valueOf(int value) {
        return forNumber(value);
    }

    public static PbMessage$TalkType forNumber(int value) {
        if (value == 0) {
            return kInvalidTalk;
        }
        if (value == 1) {
            return kC2CTalk;
        }
        if (value == 2) {
            return kC2GTalk;
        }
        // Only numbers other than 0, 1 and 2 get here. Of these, only 3 maps, and everything else
        // returns null.
        if (value != 3) {
            return null;
        }
        return kLiveTalk;
    }

    PbMessage$TalkType(int value) {
        this.value = value;
    }
}
