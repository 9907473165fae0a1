/*
 * Maps the integer numbers used in protobuf messages to named constants and back, in five enums:
 * content types, message card types, message statuses, talk types and video room message types.
 * Each constant stores a private number that getNumber returns, and a static forNumber turns a
 * number back into a constant, returning null for any number it does not list. The value map and
 * the verifier in each enum both delegate to forNumber, so forNumber alone decides which numbers
 * count as known. Callers get these two objects through internalGetValueMap and
 * internalGetVerifier.
 */
package com.synomex.protobuf;

import com.google.protobuf.Internal;

/**
 * The private constructor below blocks instantiation from outside, so this class only serves as a
 * namespace for the nested enums, reached as PbMessage.X.
 */
public final class PbMessage {
    private PbMessage() {
    }

/**
 * Content type numbers are 0 for the invalid entry and values in the 3001 to 3016 range for the
 * rest; forNumber gives null for any number it does not list.
 */
public enum ContentType implements Internal.EnumLite {
    /**
     * forNumber maps 0 to this constant, so a zero number becomes kContentTypeInvalid rather than
     * null.
     */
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
     * Carries -1, which no case in forNumber matches, so lookups cannot return it and getNumber
     * throws for it instead of returning -1.
     */
    UNRECOGNIZED(-1);

    /**
     * Compile-time copies of the constructor arguments, usable as case labels when switching on a
     * raw int; nothing ties each one to its constant, so changing a number means changing both
     * places.
     */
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
    /**
     * Answers lookups by delegating to forNumber, so unknown numbers yield null here too; it is
     * built once during class initialization, after all constants exist.
     */
    private static final Internal.EnumLiteMap<PbMessage.ContentType> internalValueMap = new Internal.EnumLiteMap<PbMessage.ContentType>() {
        @Override
        public PbMessage.ContentType findValueByNumber(int number) {
            return PbMessage.ContentType.forNumber(number);
        }
    };
    /**
     * Number given to the constructor; getNumber is its only reader.
     */
    private final int value;

    /**
     * Reports a number as in range exactly when forNumber maps it to a constant; it holds no
     * state, so one shared instance serves every caller.
     */
    public static final class ContentTypeVerifier implements Internal.EnumVerifier {
        /**
         * Java initializes this nested class, and so this field, on first use, e.g. when
         * internalGetVerifier first reads it.
         */
        public static final ContentTypeVerifier instance = new ContentTypeVerifier();

        @Override // com.google.protobuf.Internal.EnumVerifier
        public final boolean isInRange(int number) {
            return PbMessage.ContentType.forNumber(number) != null;
        }
    }

    /**
     * Returns the one shared map rather than a new one; its results match forNumber.
     */
    public static Internal.EnumLiteMap<PbMessage.ContentType> internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * Hands out the shared verifier instance.
     */
    public static Internal.EnumVerifier internalGetVerifier() {
        return ContentTypeVerifier.instance;
    }

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        // UNRECOGNIZED is checked by identity first because its -1 does not round-trip through
        // forNumber; every other constant returns its stored number.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }

    /**
     * Sits beside the valueOf(String) that Java generates for every enum rather than replacing it;
     * it only forwards to forNumber, so unknown numbers give null here as well.
     */
    @Deprecated
    public static PbMessage.ContentType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Resolves through nested switches: the outer one covers 0 and 3001 to 3004, the next 3011 and
     * 3012, the last 3014 to 3016; e.g. 3012 misses the outer cases and returns
     * ContentTypePrivateSendGiftNty from the second switch.
     */
    public static PbMessage.ContentType forNumber(int value) {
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
            // Numbers 3005 to 3010, 3013, negatives including -1, and anything above 3016 match no
            // case at any level and end at null.
            default:
                // Runs only when the outer switch found no case, so each number belongs in exactly
                // one of the three switches; a new content type needs a case in one of them as
                // well as a constant above.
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

    /**
     * Implicitly private, as every enum constructor is; it only records the number that getNumber
     * returns.
     */
    ContentType(int value) {
        this.value = value;
    }
}

/**
 * Card type with two known numbers: 0 and 1 resolve, every other number maps to null.
 */
public enum MsgCardType implements Internal.EnumLite {
    kMsgCardType_None(0),
    kMsgCardType_Office(1),
    UNRECOGNIZED(-1);

    public static final int kMsgCardType_None_VALUE = 0;
    public static final int kMsgCardType_Office_VALUE = 1;
    /**
     * Same delegation as the other enums: results equal those of forNumber, null included.
     */
    private static final Internal.EnumLiteMap<PbMessage.MsgCardType> internalValueMap = new Internal.EnumLiteMap<PbMessage.MsgCardType>() {
        @Override
        public PbMessage.MsgCardType findValueByNumber(int number) {
            return PbMessage.MsgCardType.forNumber(number);
        }
    };
    private final int value;

    /**
     * In range only for 0 and 1, the two numbers forNumber accepts.
     */
    public static final class MsgCardTypeVerifier implements Internal.EnumVerifier {
        public static final MsgCardTypeVerifier instance = new MsgCardTypeVerifier();

        @Override // com.google.protobuf.Internal.EnumVerifier
        public final boolean isInRange(int number) {
            return PbMessage.MsgCardType.forNumber(number) != null;
        }
    }

    public static Internal.EnumLiteMap<PbMessage.MsgCardType> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return MsgCardTypeVerifier.instance;
    }

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        // Throws for UNRECOGNIZED so that its -1 is not returned as if it were a card type number.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }

    /**
     * Deprecated forwarder to forNumber; it behaves identically.
     */
    @Deprecated
    public static PbMessage.MsgCardType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * e.g. 0 returns kMsgCardType_None at the first check, 1 passes both checks to reach
     * kMsgCardType_Office, and 2 or -1 stop at the != 1 test with null.
     */
    public static PbMessage.MsgCardType forNumber(int value) {
        if (value == 0) {
            return kMsgCardType_None;
        }
        if (value != 1) {
            return null;
        }
        return kMsgCardType_Office;
    }

    /**
     * Stores the number that getNumber later returns.
     */
    MsgCardType(int value) {
        this.value = value;
    }
}

/**
 * Numbers are sparse (0, 1, 2, 16, 24, 25, 32), so a constant's ordinal() differs from its number:
 * kMsgStatusSending has ordinal 3 but number 16, and only getNumber yields the value that
 * forNumber accepts.
 */
public enum MsgStatus implements Internal.EnumLite {
    kMsgStatusSendUnknown(0),
    kMsgStatusSendSuccess(1),
    kMsgStatusSendFailed(2),
    kMsgStatusSending(16),
    kMsgStatusRecvUnread(24),
    kMsgStatusRecvReaded(25),
    kMsgStatusRecvScanned(32),
    UNRECOGNIZED(-1);

    public static final int kMsgStatusRecvReaded_VALUE = 25;
    public static final int kMsgStatusRecvScanned_VALUE = 32;
    public static final int kMsgStatusRecvUnread_VALUE = 24;
    public static final int kMsgStatusSendFailed_VALUE = 2;
    public static final int kMsgStatusSendSuccess_VALUE = 1;
    public static final int kMsgStatusSendUnknown_VALUE = 0;
    public static final int kMsgStatusSending_VALUE = 16;
    /**
     * Delegates to forNumber, so a number such as 3 yields null here as it does there.
     */
    private static final Internal.EnumLiteMap<PbMessage.MsgStatus> internalValueMap = new Internal.EnumLiteMap<PbMessage.MsgStatus>() {
        @Override
        public PbMessage.MsgStatus findValueByNumber(int number) {
            return PbMessage.MsgStatus.forNumber(number);
        }
    };
    private final int value;

    /**
     * e.g. isInRange(24) is true and isInRange(3) is false, exactly as forNumber decides.
     */
    public static final class MsgStatusVerifier implements Internal.EnumVerifier {
        public static final MsgStatusVerifier instance = new MsgStatusVerifier();

        @Override // com.google.protobuf.Internal.EnumVerifier
        public final boolean isInRange(int number) {
            return PbMessage.MsgStatus.forNumber(number) != null;
        }
    }

    public static Internal.EnumLiteMap<PbMessage.MsgStatus> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return MsgStatusVerifier.instance;
    }

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        // UNRECOGNIZED has no status number, so asking for one throws rather than returning -1.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }

    @Deprecated
    public static PbMessage.MsgStatus valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Each test is a plain equality against a distinct number, so their order does not change the
     * result; e.g. 24 misses 0, 1, 2, 16 and 32 and returns kMsgStatusRecvUnread, while 17 reaches
     * the != 25 test and returns null.
     */
    public static PbMessage.MsgStatus forNumber(int value) {
        if (value == 0) {
            return kMsgStatusSendUnknown;
        }
        if (value == 1) {
            return kMsgStatusSendSuccess;
        }
        if (value == 2) {
            return kMsgStatusSendFailed;
        }
        if (value == 16) {
            return kMsgStatusSending;
        }
        if (value == 32) {
            return kMsgStatusRecvScanned;
        }
        if (value == 24) {
            return kMsgStatusRecvUnread;
        }
        // Every number not matched above other than 25 ends here, including 3 to 15, 26 to 31,
        // values from 33 up, and negatives.
        if (value != 25) {
            return null;
        }
        return kMsgStatusRecvReaded;
    }

    /**
     * Records the status number returned by getNumber.
     */
    MsgStatus(int value) {
        this.value = value;
    }
}

/**
 * Numbers run without holes from 0 to 3, so for the four listed constants ordinal() and getNumber
 * happen to agree; UNRECOGNIZED differs, with ordinal 4 and a getNumber that throws.
 */
public enum TalkType implements Internal.EnumLite {
    kInvalidTalk(0),
    kC2CTalk(1),
    kC2GTalk(2),
    kLiveTalk(3),
    UNRECOGNIZED(-1);

    public static final int kC2CTalk_VALUE = 1;
    public static final int kC2GTalk_VALUE = 2;
    public static final int kInvalidTalk_VALUE = 0;
    public static final int kLiveTalk_VALUE = 3;
    /**
     * Lookups go straight to forNumber, so only 0 to 3 return a constant.
     */
    private static final Internal.EnumLiteMap<PbMessage.TalkType> internalValueMap = new Internal.EnumLiteMap<PbMessage.TalkType>() {
        @Override
        public PbMessage.TalkType findValueByNumber(int number) {
            return PbMessage.TalkType.forNumber(number);
        }
    };
    private final int value;

    /**
     * True for 0 to 3 and false for any other number.
     */
    public static final class TalkTypeVerifier implements Internal.EnumVerifier {
        public static final TalkTypeVerifier instance = new TalkTypeVerifier();

        @Override // com.google.protobuf.Internal.EnumVerifier
        public final boolean isInRange(int number) {
            return PbMessage.TalkType.forNumber(number) != null;
        }
    }

    public static Internal.EnumLiteMap<PbMessage.TalkType> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return TalkTypeVerifier.instance;
    }

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        // Refuses UNRECOGNIZED, whose -1 has no talk type behind it.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }

    @Deprecated
    public static PbMessage.TalkType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * e.g. 2 returns kC2GTalk at the third test; 4 or -1 fail every equality and return null at
     * the != 3 test.
     */
    public static PbMessage.TalkType forNumber(int value) {
        if (value == 0) {
            return kInvalidTalk;
        }
        if (value == 1) {
            return kC2CTalk;
        }
        if (value == 2) {
            return kC2GTalk;
        }
        if (value != 3) {
            return null;
        }
        return kLiveTalk;
    }

    /**
     * Stores the talk type number for getNumber.
     */
    TalkType(int value) {
        this.value = value;
    }
}

/**
 * The largest table here: 0, a handful of numbers between 212 and 232, 1007, and most of 2000 to
 * 2112 with holes; forNumber returns null inside the holes, e.g. 2016 to 2024.
 */
public enum VideoRoomMsgType implements Internal.EnumLite {
    /**
     * 0 maps to this constant, so a zero number resolves instead of giving null.
     */
    MsgTypeUnknown(0),
    MsgTypeLivePlainText(212),
    MsgTypeLiveFollowPresenter(215),
    MsgTypeLiveShare(216),
    MsgTypeLiveBanNty(221),
    MsgTypeLiveWorldGiftNty(232),
    MsgTypeMatchGameNty(1007),
    MsgTypeIxsaToComingNty(2000),
    MsgTypeAudioLeaveRoomNty(2001),
    MsgTypeAudioSeatOnoffNty(2002),
    MsgTypeAudioMicOnoffNty(2003),
    MsgTypeAudioSeatMngNty(2004),
    MsgTypeAudioMngMicOnoffNty(2005),
    MsgTypeCylaRaProfileUpdateNty(2006),
    MsgTypeAudioSendGiftNty(2007),
    MsgTypeCylaRaKickOutNty(2008),
    MsgTypeCylaRaSendStickerNty(2009),
    MsgTypeCylaRaBackgroundNty(2010),
    MsgTypeAudioViewerListUpdateNty(2011),
    MsgTypeCylaRaUserInfoUpdateNty(2012),
    MsgTypeCylaRaAdminNotify(2013),
    MsgTypeCylaRaCancelAdminNotify(2014),
    MsgTypeAudioSendTrickNty(2015),
    MsgTypeAudioBanNty(2025),
    MsgTypeAudioUnBanNty(2026),
    MsgTypeAudioBanRoomNty(2027),
    MsgTypeAudioClearScreenNty(2028),
    MsgTypeCylaRaReturnNormalNty(2038),
    MsgTypeAudioSeatSyncNty(2039),
    MsgTypeAudioRebateGiftNty(2057),
    MsgTypePushTextPlainNty(2064),
    MsgTypeHotgiftNty(2065),
    MsgTypeBecomeGuardNty(2066),
    MsgTypeNewAudioNationalDayNty(2067),
    MsgTypeBanedInSelfRoom(2071),
    MsgTypeSeatOnModeChangeNty(2075),
    MsgTypeSeatOnApplyListChangeNty(2076),
    MsgTypeRoomScreenPush(2077),
    MsgTypeSendRedPacketNty(2078),
    MsgTypeGrabRedPacketNty(2079),
    MsgTypeSendRedPacketWorldNty(2080),
    MsgTypeRoomAdminUpdateNty(2081),
    MsgTypeAudioAnchorBeFollowedNty(2082),
    MsgTypeRoomHotUpdateNty(2083),
    MsgTypeGameRecommendNty(2084),
    MsgTypeGameWinWorldNty(2085),
    MsgTypeGiftWinWorldNty(2086),
    MsgTypeRoomGameProfitNty(2087),
    MsgLiveMicConnSwitchNty(2088),
    MsgTypeLiveMicApplyResultNty(2089),
    MsgTypeLiveMicSwitchNty(2090),
    MsgTypeLiveMicEndNty(2091),
    MsgTypeLiveMicApplyListChangeNty(2092),
    MsgTypeLiveMicScoreUpdateNty(2093),
    MsgTypeMicStreamTypChangeNty(2094),
    MsgTypeLiveCharmRankChangeNty(2095),
    MsgTypeLiveRoomRankTopChangeNty(2096),
    MsgTypeFreeGiftScoreChangeNty(2097),
    MsgTypeRoomUserLevelChangeNty(2098),
    MsgTypeCylaRaMicModeChangeNty(2099),
    MsgTypeMicCounterStartNty(2100),
    MsgTypeMicCounterEndNty(2101),
    MsgTypeMicCounterEndTopNty(2102),
    MsgTypeRoomScreenSysNty(2103),
    MsgTypePkReadyNty(2104),
    MsgTypePkStartNty(2105),
    MsgTypePkSettleNty(2106),
    MsgTypePkScoreUpdateNty(2107),
    MsgTypePkEndNty(2108),
    MsgTypePkAudioSwitchNty(2109),
    MsgTypePkInviteNty(2110),
    MsgTypePkMatchFailNty(2111),
    MsgTypePkMatchSuccessNty(2112),
    /**
     * -1 is matched by no test in forNumber, so only direct references reach this constant, and
     * getNumber throws for it.
     */
    UNRECOGNIZED(-1);

    /**
     * These ints are declared in a different order from the constants; their order has no effect,
     * whereas the order of the constants above sets each ordinal().
     */
    public static final int MsgLiveMicConnSwitchNty_VALUE = 2088;
    public static final int MsgTypeAudioAnchorBeFollowedNty_VALUE = 2082;
    public static final int MsgTypeAudioBanNty_VALUE = 2025;
    public static final int MsgTypeAudioBanRoomNty_VALUE = 2027;
    public static final int MsgTypeAudioClearScreenNty_VALUE = 2028;
    public static final int MsgTypeAudioLeaveRoomNty_VALUE = 2001;
    public static final int MsgTypeAudioMicOnoffNty_VALUE = 2003;
    public static final int MsgTypeAudioMngMicOnoffNty_VALUE = 2005;
    public static final int MsgTypeIxsaToComingNty_VALUE = 2000;
    public static final int MsgTypeAudioRebateGiftNty_VALUE = 2057;
    public static final int MsgTypeCylaRaAdminNotify_VALUE = 2013;
    public static final int MsgTypeCylaRaBackgroundNty_VALUE = 2010;
    public static final int MsgTypeCylaRaCancelAdminNotify_VALUE = 2014;
    public static final int MsgTypeCylaRaKickOutNty_VALUE = 2008;
    public static final int MsgTypeCylaRaMicModeChangeNty_VALUE = 2099;
    public static final int MsgTypeCylaRaProfileUpdateNty_VALUE = 2006;
    public static final int MsgTypeCylaRaReturnNormalNty_VALUE = 2038;
    public static final int MsgTypeCylaRaSendStickerNty_VALUE = 2009;
    public static final int MsgTypeCylaRaUserInfoUpdateNty_VALUE = 2012;
    public static final int MsgTypeAudioSeatMngNty_VALUE = 2004;
    public static final int MsgTypeAudioSeatOnoffNty_VALUE = 2002;
    public static final int MsgTypeAudioSeatSyncNty_VALUE = 2039;
    public static final int MsgTypeAudioSendGiftNty_VALUE = 2007;
    public static final int MsgTypeAudioSendTrickNty_VALUE = 2015;
    public static final int MsgTypeAudioUnBanNty_VALUE = 2026;
    public static final int MsgTypeAudioViewerListUpdateNty_VALUE = 2011;
    public static final int MsgTypeBanedInSelfRoom_VALUE = 2071;
    public static final int MsgTypeBecomeGuardNty_VALUE = 2066;
    public static final int MsgTypeFreeGiftScoreChangeNty_VALUE = 2097;
    public static final int MsgTypeGameRecommendNty_VALUE = 2084;
    public static final int MsgTypeGameWinWorldNty_VALUE = 2085;
    public static final int MsgTypeGiftWinWorldNty_VALUE = 2086;
    public static final int MsgTypeGrabRedPacketNty_VALUE = 2079;
    public static final int MsgTypeHotgiftNty_VALUE = 2065;
    public static final int MsgTypeLiveBanNty_VALUE = 221;
    public static final int MsgTypeLiveCharmRankChangeNty_VALUE = 2095;
    public static final int MsgTypeLiveFollowPresenter_VALUE = 215;
    public static final int MsgTypeLiveMicApplyListChangeNty_VALUE = 2092;
    public static final int MsgTypeLiveMicApplyResultNty_VALUE = 2089;
    public static final int MsgTypeLiveMicEndNty_VALUE = 2091;
    public static final int MsgTypeLiveMicScoreUpdateNty_VALUE = 2093;
    public static final int MsgTypeLiveMicSwitchNty_VALUE = 2090;
    public static final int MsgTypeLivePlainText_VALUE = 212;
    public static final int MsgTypeLiveRoomRankTopChangeNty_VALUE = 2096;
    public static final int MsgTypeLiveShare_VALUE = 216;
    public static final int MsgTypeLiveWorldGiftNty_VALUE = 232;
    public static final int MsgTypeMatchGameNty_VALUE = 1007;
    public static final int MsgTypeMicCounterEndNty_VALUE = 2101;
    public static final int MsgTypeMicCounterEndTopNty_VALUE = 2102;
    public static final int MsgTypeMicCounterStartNty_VALUE = 2100;
    public static final int MsgTypeMicStreamTypChangeNty_VALUE = 2094;
    public static final int MsgTypeNewAudioNationalDayNty_VALUE = 2067;
    public static final int MsgTypePkAudioSwitchNty_VALUE = 2109;
    public static final int MsgTypePkEndNty_VALUE = 2108;
    public static final int MsgTypePkInviteNty_VALUE = 2110;
    public static final int MsgTypePkMatchFailNty_VALUE = 2111;
    public static final int MsgTypePkMatchSuccessNty_VALUE = 2112;
    public static final int MsgTypePkReadyNty_VALUE = 2104;
    public static final int MsgTypePkScoreUpdateNty_VALUE = 2107;
    public static final int MsgTypePkSettleNty_VALUE = 2106;
    public static final int MsgTypePkStartNty_VALUE = 2105;
    public static final int MsgTypePushTextPlainNty_VALUE = 2064;
    public static final int MsgTypeRoomAdminUpdateNty_VALUE = 2081;
    public static final int MsgTypeRoomGameProfitNty_VALUE = 2087;
    public static final int MsgTypeRoomHotUpdateNty_VALUE = 2083;
    public static final int MsgTypeRoomScreenPush_VALUE = 2077;
    public static final int MsgTypeRoomScreenSysNty_VALUE = 2103;
    public static final int MsgTypeRoomUserLevelChangeNty_VALUE = 2098;
    public static final int MsgTypeSeatOnApplyListChangeNty_VALUE = 2076;
    public static final int MsgTypeSeatOnModeChangeNty_VALUE = 2075;
    public static final int MsgTypeSendRedPacketNty_VALUE = 2078;
    public static final int MsgTypeSendRedPacketWorldNty_VALUE = 2080;
    public static final int MsgTypeUnknown_VALUE = 0;
    /**
     * Shared map whose every answer comes from forNumber.
     */
    private static final Internal.EnumLiteMap<PbMessage.VideoRoomMsgType> internalValueMap = new Internal.EnumLiteMap<PbMessage.VideoRoomMsgType>() {
        @Override
        public PbMessage.VideoRoomMsgType findValueByNumber(int number) {
            return PbMessage.VideoRoomMsgType.forNumber(number);
        }
    };
    private final int value;

    /**
     * e.g. isInRange(2090) is true and isInRange(2113) is false, both decided by forNumber.
     */
    public static final class VideoRoomMsgTypeVerifier implements Internal.EnumVerifier {
        public static final VideoRoomMsgTypeVerifier instance = new VideoRoomMsgTypeVerifier();

        @Override // com.google.protobuf.Internal.EnumVerifier
        public final boolean isInRange(int number) {
            return PbMessage.VideoRoomMsgType.forNumber(number) != null;
        }
    }

    public static Internal.EnumLiteMap<PbMessage.VideoRoomMsgType> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return VideoRoomMsgTypeVerifier.instance;
    }

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        // Throws for UNRECOGNIZED; every other constant returns the number it was built with.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }

    /**
     * Deprecated alias that forwards to forNumber without change.
     */
    @Deprecated
    public static PbMessage.VideoRoomMsgType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Resolves in two stages: a chain of if tests for scattered numbers, then a cascade of eight
     * switches, each covering a run of adjacent numbers and reached only through the default of
     * the switch before it.
     */
    public static PbMessage.VideoRoomMsgType forNumber(int value) {
        if (value == 0) {
            return MsgTypeUnknown;
        }
        if (value == 212) {
            return MsgTypeLivePlainText;
        }
        if (value == 215) {
            return MsgTypeLiveFollowPresenter;
        }
        if (value == 216) {
            return MsgTypeLiveShare;
        }
        if (value == 221) {
            return MsgTypeLiveBanNty;
        }
        if (value == 232) {
            return MsgTypeLiveWorldGiftNty;
        }
        if (value == 1007) {
            return MsgTypeMatchGameNty;
        }
        // Numbers tested in this chain (2057, 2071, 2081 to 2083, 2087, 2089, 2091, 2100 to 2103)
        // do not appear in the switches; e.g. 2089 returns here and never reaches them, so each
        // number has to live in one place only.
        if (value == 2057) {
            return MsgTypeAudioRebateGiftNty;
        }
        if (value == 2071) {
            return MsgTypeBanedInSelfRoom;
        }
        if (value == 2081) {
            return MsgTypeRoomAdminUpdateNty;
        }
        if (value == 2082) {
            return MsgTypeAudioAnchorBeFollowedNty;
        }
        if (value == 2083) {
            return MsgTypeRoomHotUpdateNty;
        }
        if (value == 2087) {
            return MsgTypeRoomGameProfitNty;
        }
        if (value == 2089) {
            return MsgTypeLiveMicApplyResultNty;
        }
        if (value == 2091) {
            return MsgTypeLiveMicEndNty;
        }
        if (value == 2101) {
            return MsgTypeMicCounterEndNty;
        }
        if (value == 2103) {
            return MsgTypeRoomScreenSysNty;
        }
        // 2100 and 2102 are tested after 2101 and 2103; since each test is an exact match, this
        // order changes no result.
        if (value == 2100) {
            return MsgTypeMicCounterStartNty;
        }
        if (value == 2102) {
            return MsgTypeMicCounterEndTopNty;
        }
        // First switch covers 2000 to 2015; 2016 to 2024 pass through every later switch and end
        // at null.
        switch (value) {
            case 2000:
                return MsgTypeIxsaToComingNty;
            case 2001:
                return MsgTypeAudioLeaveRoomNty;
            case 2002:
                return MsgTypeAudioSeatOnoffNty;
            case 2003:
                return MsgTypeAudioMicOnoffNty;
            case 2004:
                return MsgTypeAudioSeatMngNty;
            case 2005:
                return MsgTypeAudioMngMicOnoffNty;
            case 2006:
                return MsgTypeCylaRaProfileUpdateNty;
            case 2007:
                return MsgTypeAudioSendGiftNty;
            case 2008:
                return MsgTypeCylaRaKickOutNty;
            case 2009:
                return MsgTypeCylaRaSendStickerNty;
            case 2010:
                return MsgTypeCylaRaBackgroundNty;
            case 2011:
                return MsgTypeAudioViewerListUpdateNty;
            case 2012:
                return MsgTypeCylaRaUserInfoUpdateNty;
            case 2013:
                return MsgTypeCylaRaAdminNotify;
            case 2014:
                return MsgTypeCylaRaCancelAdminNotify;
            case 2015:
                return MsgTypeAudioSendTrickNty;
            default:
                // Covers 2025 to 2028; 2029 to 2037 match nothing further on and reach null.
                switch (value) {
                    case 2025:
                        return MsgTypeAudioBanNty;
                    case 2026:
                        return MsgTypeAudioUnBanNty;
                    case 2027:
                        return MsgTypeAudioBanRoomNty;
                    case 2028:
                        return MsgTypeAudioClearScreenNty;
                    default:
                        // Covers 2038 and 2039; 2040 to 2056 and 2058 to 2063 fall through to
                        // null, while 2057 was already returned by the if chain.
                        switch (value) {
                            case 2038:
                                return MsgTypeCylaRaReturnNormalNty;
                            case 2039:
                                return MsgTypeAudioSeatSyncNty;
                            default:
                                // Covers 2064 to 2067; 2068 to 2070 and 2072 to 2074 have no
                                // entry, 2071 having been handled in the if chain.
                                switch (value) {
                                    case 2064:
                                        return MsgTypePushTextPlainNty;
                                    case 2065:
                                        return MsgTypeHotgiftNty;
                                    case 2066:
                                        return MsgTypeBecomeGuardNty;
                                    case 2067:
                                        return MsgTypeNewAudioNationalDayNty;
                                    default:
                                        // Covers 2075 to 2080; the next numbers, 2081 to 2083,
                                        // were caught by the if chain, so the following switch
                                        // starts at 2084.
                                        switch (value) {
                                            case 2075:
                                                return MsgTypeSeatOnModeChangeNty;
                                            case 2076:
                                                return MsgTypeSeatOnApplyListChangeNty;
                                            case 2077:
                                                return MsgTypeRoomScreenPush;
                                            case 2078:
                                                return MsgTypeSendRedPacketNty;
                                            case 2079:
                                                return MsgTypeGrabRedPacketNty;
                                            case 2080:
                                                return MsgTypeSendRedPacketWorldNty;
                                            default:
                                                // Covers 2084 to 2086; 2087 was returned earlier by
                                                // the if chain.
                                                switch (value) {
                                                    case 2084:
                                                        return MsgTypeGameRecommendNty;
                                                    case 2085:
                                                        return MsgTypeGameWinWorldNty;
                                                    case 2086:
                                                        return MsgTypeGiftWinWorldNty;
                                                    default:
                                                        // Covers 2088 to 2099 except 2089 and 2091, which
                                                        // the if chain returns; e.g. 2090 misses the chain
                                                        // and the six earlier switches and returns
                                                        // MsgTypeLiveMicSwitchNty here.
                                                        switch (value) {
                                                            case 2088:
                                                                return MsgLiveMicConnSwitchNty;
                                                            case 2090:
                                                                return MsgTypeLiveMicSwitchNty;
                                                            case 2092:
                                                                return MsgTypeLiveMicApplyListChangeNty;
                                                            case 2093:
                                                                return MsgTypeLiveMicScoreUpdateNty;
                                                            case 2094:
                                                                return MsgTypeMicStreamTypChangeNty;
                                                            case 2095:
                                                                return MsgTypeLiveCharmRankChangeNty;
                                                            case 2096:
                                                                return MsgTypeLiveRoomRankTopChangeNty;
                                                            case 2097:
                                                                return MsgTypeFreeGiftScoreChangeNty;
                                                            case 2098:
                                                                return MsgTypeRoomUserLevelChangeNty;
                                                            case 2099:
                                                                return MsgTypeCylaRaMicModeChangeNty;
                                                            default:
                                                                // 2104 to 2112 close the table, 2100 to 2103 having
                                                                // come from the if chain; numbers above 2112 and
                                                                // remaining holes such as 1 to 211 or 1008 to 1999
                                                                // reach the final null.
                                                                switch (value) {
                                                                    case 2104:
                                                                        return MsgTypePkReadyNty;
                                                                    case 2105:
                                                                        return MsgTypePkStartNty;
                                                                    case 2106:
                                                                        return MsgTypePkSettleNty;
                                                                    case 2107:
                                                                        return MsgTypePkScoreUpdateNty;
                                                                    case 2108:
                                                                        return MsgTypePkEndNty;
                                                                    case 2109:
                                                                        return MsgTypePkAudioSwitchNty;
                                                                    case 2110:
                                                                        return MsgTypePkInviteNty;
                                                                    case 2111:
                                                                        return MsgTypePkMatchFailNty;
                                                                    case 2112:
                                                                        return MsgTypePkMatchSuccessNty;
                                                                    default:
                                                                        return null;
                                                                }
                                                        }
                                                }
                                        }
                                }
                        }
                }
        }
    }

    /**
     * Records the message type number that getNumber returns.
     */
    VideoRoomMsgType(int value) {
        this.value = value;
    }
}
}
