package com.synomex.protobuf;

import com.google.protobuf.Internal;

/**
 * Wire numbers for this enum. Each constant's constructor argument must match its _VALUE field and
 * a case in forNumber, or decoding that number yields null.
 */
public enum PbMessage$ContentType implements Internal.EnumLite {
    kContentTypeInvalid(0),
    ContentTypeAudioCard(3001),
    ContentTypeOfficeCard(3002),
    ContentTypeRoomShareCard(3003),
    ContentTypeActivityShareCard(3004),
    ContentTypeAudioSysPushNty(3011),
    ContentTypePrivateSendGiftNty(3012),
    ContentTypePassThrough(3014),
    ContentTypeSendFreeGiftNty(3015),
    ContentTypePrivateChatTipsNty(3016),
    /**
     * Stands for numbers this enum does not list. It has no number of its own, so getNumber throws
     * for it and forNumber never returns it.
     */
    UNRECOGNIZED(-1);

    public static final int ContentTypeActivityShareCard_VALUE = 3004;
    public static final int ContentTypeAudioCard_VALUE = 3001;
    public static final int ContentTypeAudioSysPushNty_VALUE = 3011;
    public static final int ContentTypeOfficeCard_VALUE = 3002;
    public static final int ContentTypePassThrough_VALUE = 3014;
    public static final int ContentTypePrivateChatTipsNty_VALUE = 3016;
    public static final int ContentTypePrivateSendGiftNty_VALUE = 3012;
    public static final int ContentTypeRoomShareCard_VALUE = 3003;
    public static final int ContentTypeSendFreeGiftNty_VALUE = 3015;
    public static final int kContentTypeInvalid_VALUE = 0;
    private static final Internal.EnumLiteMap<PbMessage$ContentType> internalValueMap = new Internal.EnumLiteMap<PbMessage$ContentType>() {
        @Override
        public PbMessage$ContentType findValueByNumber(int number) {
            return PbMessage$ContentType.forNumber(number);
        }
    };
    private final int value;

    public static final class ContentTypeVerifier implements Internal.EnumVerifier {
        public static final ContentTypeVerifier instance = new ContentTypeVerifier();

        @Override // com.google.protobuf.Internal.EnumVerifier
        public final boolean isInRange(int number) {
            // Only numbers that forNumber maps count as in range, so -1 and gaps such as 3013 are
            // rejected.
            return PbMessage$ContentType.forNumber(number) != null;
        }
    }

    public static Internal.EnumLiteMap<PbMessage$ContentType> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return ContentTypeVerifier.instance;
    }

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }

    @Deprecated
    public static PbMessage$ContentType valueOf(int value) {
        return forNumber(value);
    }

    public static PbMessage$ContentType forNumber(int value) {
        // The nested switches only group the cases, and their order carries no meaning because
        // every case is distinct. Unlisted values, for example 3005 through 3010 or 3013, fall
        // through to null.
        switch (value) {
            case 0:
                return kContentTypeInvalid;
            case 3001:
                return ContentTypeAudioCard;
            case 3002:
                return ContentTypeOfficeCard;
            case 3003:
                return ContentTypeRoomShareCard;
            case 3004:
                return ContentTypeActivityShareCard;
            default:
                switch (value) {
                    case 3011:
                        return ContentTypeAudioSysPushNty;
                    case 3012:
                        return ContentTypePrivateSendGiftNty;
                    default:
                        switch (value) {
                            case 3014:
                                return ContentTypePassThrough;
                            case 3015:
                                return ContentTypeSendFreeGiftNty;
                            case 3016:
                                return ContentTypePrivateChatTipsNty;
                            default:
                                return null;
                        }
                }
        }
    }

    PbMessage$ContentType(int value) {
        this.value = value;
    }
}
