package com.synomex.protobuf;

import com.google.protobuf.Internal;

/**
 * VIP channels as a protobuf-lite enum; only 0 and 1 are known. VC_OFFICIAL holds number 0, so an
 * unset channel field reads as VC_OFFICIAL, not as unknown.
 */
public enum PbCommon$VIPChannel implements Internal.EnumLite {
    VC_OFFICIAL(0),
    VC_THIRD_PARTY(1),
    UNRECOGNIZED(-1);

    public static final int VC_OFFICIAL_VALUE = 0;

    public static final int VC_THIRD_PARTY_VALUE = 1;
    private static final Internal.EnumLiteMap<PbCommon$VIPChannel> internalValueMap = new Internal.EnumLiteMap<PbCommon$VIPChannel>() {
        @Override
        public PbCommon$VIPChannel findValueByNumber(int number) {
            return PbCommon$VIPChannel.forNumber(number);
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
    public static PbCommon$VIPChannel valueOf(int number) {
        return forNumber(number);
    }

    public static PbCommon$VIPChannel forNumber(int number) {
        if (number == 0) {
            return VC_OFFICIAL;
        }
        // Every number other than 0 and 1 returns null, and the verifier then reports it out of
        // range.
        if (number != 1) {
            return null;
        }
        return VC_THIRD_PARTY;
    }

    public static Internal.EnumLiteMap<PbCommon$VIPChannel> internalGetValueMap() {
        return internalValueMap;
    }

    public static final class VIPChannelVerifier implements Internal.EnumVerifier {
        public static final VIPChannelVerifier INSTANCE = new VIPChannelVerifier();

        @Override
        public final boolean isInRange(int number) {
            return PbCommon$VIPChannel.forNumber(number) != null;
        }
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return VIPChannelVerifier.INSTANCE;
    }

    private PbCommon$VIPChannel(int value) {
        this.value = value;
    }
}
