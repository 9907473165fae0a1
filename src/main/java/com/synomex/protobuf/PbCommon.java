/*
 * Defines seven protobuf enum types, all nested in one holder class: command numbers, ornament
 * types, pay channels, return codes and three VIP-related enums. Each enum stores a fixed wire
 * number per constant and returns it from getNumber. forNumber maps a number back to its constant
 * and yields null for any number that no constant carries. The EnumLiteMap from
 * internalGetValueMap and the EnumVerifier from internalGetVerifier both delegate to forNumber, so
 * every lookup path agrees. The public _VALUE int constants repeat each number, so a number, its
 * _VALUE twin and its forNumber branch must be changed together.
 */
package com.synomex.protobuf;

import com.google.protobuf.Internal;

/**
 * Final, with only a private constructor, so it acts purely as a namespace for the nested enums:
 * it cannot be extended, and outside code cannot instantiate it.
 */
public final class PbCommon {
    /**
     * Not called anywhere in this class; declaring it stops the compiler from supplying a public
     * default constructor.
     */
    private PbCommon() {
    }

/**
 * Maps command numbers to constants. The numbers are sparse and mostly clustered between 200705
 * and 200829, so lookup is a chain of switches rather than an array index. Any number without a
 * constant decodes to null, including a gap inside a cluster.
 */
public enum Cmd implements Internal.EnumLite {
    /**
     * Number 0 resolves to this constant rather than to null, so forNumber and the verifier both
     * accept a zero command number.
     */
    kInvalidCmd(0),
    /**
     * The only nonzero number below 200705; forNumber tests it in its first switch, alongside
     * kCylaRaPushMsg.
     */
    kMsgBroadcast(2561),
    /**
     * Most audio-room commands come in request/response pairs where the response is the request
     * plus one, e.g. kCylaRaInReq 200705 and kCylaRaInRsp 200706. The Nty entries,
     * kCylaRaReEnter, kCylaRaUserInfoUpdate and kCylaRaPushMsg have no partner.
     */
    kCylaRaInReq(200705),
    kCylaRaInRsp(200706),
    kCylaRaOutReq(200707),
    kCylaRaOutRsp(200708),
    kAudioSeatOnoffReq(200709),
    kAudioSeatOnoffRsp(200710),
    kAudioMicOnoffReq(200711),
    kAudioMicOnoffRsp(200712),
    kAudioSeatMngReq(200713),
    kAudioSeatMngRsp(200714),
    kAudioMngMicOnoffReq(200715),
    kAudioMngMicOnoffRsp(200716),
    kAudioInviteCallReq(200717),
    kAudioInviteCallRsp(200718),
    /**
     * 200719 has no constant, so forNumber(200719) returns null and the verifier rejects it, even
     * though both neighbouring numbers are valid.
     */
    kAudioInviteCallNty(200720),
    kCylaRaReEnter(200721),
    /**
     * 200722 to 200724 are unassigned; the lock pair starts a new consecutive run that ends at
     * 200734.
     */
    kCylaRaLockReq(200725),
    kCylaRaLockRsp(200726),
    kAudioHeartbeatReq(200727),
    kAudioHeartbeatRsp(200728),
    kAudioSendMsgReq(200729),
    kAudioSendMsgRsp(200730),
    kAudioGetRecenterMsgReq(200731),
    kAudioGetRecenterMsgRsp(200732),
    kCylaRaProfileUpdateReq(200733),
    kCylaRaProfileUpdateRsp(200734),
    /**
     * 200735 and 200736 are skipped, so this run covers 200737 to 200747.
     */
    kAudioSendGiftReq(200737),
    kAudioSendGiftRsp(200738),
    kCylaRaKickOutReq(200739),
    kCylaRaKickOutRsp(200740),
    kAudioViewerListReq(200741),
    kAudioViewerListRsp(200742),
    kCylaRaSendStickerReq(200743),
    kCylaRaSendStickerRsp(200744),
    kCylaRaBackgroundReq(200745),
    kCylaRaBackgroundRsp(200746),
    kCylaRaUserInfoUpdate(200747),
    /**
     * Numbering jumps from 200747 to 200801 here. 200803 and 200804 are also unused, so
     * kAudioBanStatusReq begins the next run.
     */
    kAudioBanOptReq(200801),
    kAudioBanOptRsp(200802),
    kAudioBanStatusReq(200805),
    kAudioBanStatusRsp(200806),
    kAudioBanRoomReq(200807),
    kAudioBanRoomRsp(200808),
    kAudioClearScreenReq(200809),
    kAudioClearScreenRsp(200810),
    kCylaRaHiddenReq(200811),
    kCylaRaHiddenRsp(200812),
    /**
     * Although it sits in the 2008xx range, forNumber finds it in the first switch, not in the
     * switch that holds 200801 to 200812.
     */
    kCylaRaPushMsg(200829),
    /**
     * These three numbers form the last switch block in forNumber; any number that reaches that
     * block's default gets null.
     */
    kCylaRaTimeOutKickOutReq(217109),
    kCylaRaTimeOutKickOutRsp(217110),
    kCylaRaMergeMsgNty(217111),
    /**
     * The largest command number; forNumber tests it with its own if before entering any switch.
     */
    kCylaRaMsgNty(262145),
    /**
     * UNRECOGNIZED carries -1 only as a placeholder. forNumber(-1) returns null, never
     * UNRECOGNIZED, and getNumber throws for it. Declaration order differs from the numbering, so
     * ordinal() is not the wire number: kCylaRaInReq has ordinal 2 but number 200705.
     */
    UNRECOGNIZED(-1);

    /**
     * Each _VALUE field equals the constructor argument of the constant with the same name. As
     * static final ints initialised from literals they are compile-time constants, usable as case
     * labels, and they are copied into callers when those callers are compiled. Changing one
     * therefore means updating the constant and forNumber and also recompiling its users.
     */
    public static final int kAudioBanOptReq_VALUE = 200801;

    public static final int kAudioBanOptRsp_VALUE = 200802;

    public static final int kAudioBanRoomReq_VALUE = 200807;

    public static final int kAudioBanRoomRsp_VALUE = 200808;

    public static final int kAudioBanStatusReq_VALUE = 200805;

    public static final int kAudioBanStatusRsp_VALUE = 200806;

    public static final int kAudioClearScreenReq_VALUE = 200809;

    public static final int kAudioClearScreenRsp_VALUE = 200810;

    public static final int kAudioGetRecenterMsgReq_VALUE = 200731;

    public static final int kAudioGetRecenterMsgRsp_VALUE = 200732;

    public static final int kAudioHeartbeatReq_VALUE = 200727;

    public static final int kAudioHeartbeatRsp_VALUE = 200728;

    public static final int kAudioInviteCallNty_VALUE = 200720;

    public static final int kAudioInviteCallReq_VALUE = 200717;

    public static final int kAudioInviteCallRsp_VALUE = 200718;

    public static final int kAudioMicOnoffReq_VALUE = 200711;

    public static final int kAudioMicOnoffRsp_VALUE = 200712;

    public static final int kAudioMngMicOnoffReq_VALUE = 200715;

    public static final int kAudioMngMicOnoffRsp_VALUE = 200716;

    public static final int kCylaRaBackgroundReq_VALUE = 200745;

    public static final int kCylaRaBackgroundRsp_VALUE = 200746;

    public static final int kCylaRaHiddenReq_VALUE = 200811;

    public static final int kCylaRaHiddenRsp_VALUE = 200812;

    public static final int kCylaRaInReq_VALUE = 200705;

    public static final int kCylaRaInRsp_VALUE = 200706;

    public static final int kCylaRaKickOutReq_VALUE = 200739;

    public static final int kCylaRaKickOutRsp_VALUE = 200740;

    public static final int kCylaRaLockReq_VALUE = 200725;

    public static final int kCylaRaLockRsp_VALUE = 200726;

    public static final int kCylaRaMergeMsgNty_VALUE = 217111;

    public static final int kCylaRaMsgNty_VALUE = 262145;

    public static final int kCylaRaOutReq_VALUE = 200707;

    public static final int kCylaRaOutRsp_VALUE = 200708;

    public static final int kCylaRaProfileUpdateReq_VALUE = 200733;

    public static final int kCylaRaProfileUpdateRsp_VALUE = 200734;

    public static final int kCylaRaPushMsg_VALUE = 200829;

    public static final int kCylaRaReEnter_VALUE = 200721;

    public static final int kCylaRaSendStickerReq_VALUE = 200743;

    public static final int kCylaRaSendStickerRsp_VALUE = 200744;

    public static final int kCylaRaTimeOutKickOutReq_VALUE = 217109;

    public static final int kCylaRaTimeOutKickOutRsp_VALUE = 217110;

    public static final int kCylaRaUserInfoUpdate_VALUE = 200747;

    public static final int kAudioSeatMngReq_VALUE = 200713;

    public static final int kAudioSeatMngRsp_VALUE = 200714;

    public static final int kAudioSeatOnoffReq_VALUE = 200709;

    public static final int kAudioSeatOnoffRsp_VALUE = 200710;

    public static final int kAudioSendGiftReq_VALUE = 200737;

    public static final int kAudioSendGiftRsp_VALUE = 200738;

    public static final int kAudioSendMsgReq_VALUE = 200729;

    public static final int kAudioSendMsgRsp_VALUE = 200730;

    public static final int kAudioViewerListReq_VALUE = 200741;

    public static final int kAudioViewerListRsp_VALUE = 200742;

    public static final int kInvalidCmd_VALUE = 0;

    public static final int kMsgBroadcast_VALUE = 2561;
    /**
     * Stateless adapter through which protobuf's EnumLiteMap interface turns a wire number into a
     * Cmd. It only forwards to forNumber, so it returns null for unknown numbers such as 200719 or
     * -1. Because it is static final, every caller of internalGetValueMap shares this one
     * instance.
     */
    private static final Internal.EnumLiteMap<PbCommon.Cmd> internalValueMap = new Internal.EnumLiteMap<PbCommon.Cmd>() {
        @Override
        public PbCommon.Cmd findValueByNumber(int number) {
            return PbCommon.Cmd.forNumber(number);
        }
    };
    /**
     * Wire number passed to the constructor. For UNRECOGNIZED it is -1, but getNumber never
     * returns it in that case.
     */
    private final int value;

    @Override
    public final int getNumber() {
        // A reference comparison is sufficient because each enum constant is a single instance.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        // IllegalArgumentException is unchecked, so nothing in the signature warns callers. Code
        // that may hold UNRECOGNIZED has to test for it before asking for the number.
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /**
     * Gives the same result as forNumber. It overloads the built-in Enum.valueOf(String), which
     * looks constants up by name. So valueOf(200705) and valueOf("kCylaRaInReq") both yield
     * kCylaRaInReq, while valueOf("200705") throws IllegalArgumentException.
     */
    @Deprecated
    public static PbCommon.Cmd valueOf(int number) {
        return forNumber(number);
    }

    /**
     * Tests 0 and 262145 first, then walks nested switches; each switch groups one run of numbers,
     * and its default falls into the next switch. Example: 200745 misses the first switch and the
     * 200705–200718, 200720–200721 and 200725–200734 blocks, then matches in the 200737–200747
     * block and returns kCylaRaBackgroundReq. A number matched nowhere, such as 200800, passes
     * through every default to null.
     */
    public static PbCommon.Cmd forNumber(int number) {
        if (number == 0) {
            return kInvalidCmd;
        }
        if (number == 262145) {
            return kCylaRaMsgNty;
        }
        switch (number) {
            case 2561:
                return kMsgBroadcast;
            case 200829:
                return kCylaRaPushMsg;
            default:
                // Consecutive run from 200705 to 200718; every number in it has a constant.
                switch (number) {
                    case 200705:
                        return kCylaRaInReq;
                    case 200706:
                        return kCylaRaInRsp;
                    case 200707:
                        return kCylaRaOutReq;
                    case 200708:
                        return kCylaRaOutRsp;
                    case 200709:
                        return kAudioSeatOnoffReq;
                    case 200710:
                        return kAudioSeatOnoffRsp;
                    case 200711:
                        return kAudioMicOnoffReq;
                    case 200712:
                        return kAudioMicOnoffRsp;
                    case 200713:
                        return kAudioSeatMngReq;
                    case 200714:
                        return kAudioSeatMngRsp;
                    case 200715:
                        return kAudioMngMicOnoffReq;
                    case 200716:
                        return kAudioMngMicOnoffRsp;
                    case 200717:
                        return kAudioInviteCallReq;
                    case 200718:
                        return kAudioInviteCallRsp;
                    default:
                        // Holds only 200720 and 200721. 200719 reaches this switch, misses, and
                        // continues down to the final null.
                        switch (number) {
                            case 200720:
                                return kAudioInviteCallNty;
                            case 200721:
                                return kCylaRaReEnter;
                            default:
                                // Run from 200725 to 200734, with no gaps.
                                switch (number) {
                                    case 200725:
                                        return kCylaRaLockReq;
                                    case 200726:
                                        return kCylaRaLockRsp;
                                    case 200727:
                                        return kAudioHeartbeatReq;
                                    case 200728:
                                        return kAudioHeartbeatRsp;
                                    case 200729:
                                        return kAudioSendMsgReq;
                                    case 200730:
                                        return kAudioSendMsgRsp;
                                    case 200731:
                                        return kAudioGetRecenterMsgReq;
                                    case 200732:
                                        return kAudioGetRecenterMsgRsp;
                                    case 200733:
                                        return kCylaRaProfileUpdateReq;
                                    case 200734:
                                        return kCylaRaProfileUpdateRsp;
                                    default:
                                        // Run from 200737 to 200747, with no gaps.
                                        switch (number) {
                                            case 200737:
                                                return kAudioSendGiftReq;
                                            case 200738:
                                                return kAudioSendGiftRsp;
                                            case 200739:
                                                return kCylaRaKickOutReq;
                                            case 200740:
                                                return kCylaRaKickOutRsp;
                                            case 200741:
                                                return kAudioViewerListReq;
                                            case 200742:
                                                return kAudioViewerListRsp;
                                            case 200743:
                                                return kCylaRaSendStickerReq;
                                            case 200744:
                                                return kCylaRaSendStickerRsp;
                                            case 200745:
                                                return kCylaRaBackgroundReq;
                                            case 200746:
                                                return kCylaRaBackgroundRsp;
                                            case 200747:
                                                return kCylaRaUserInfoUpdate;
                                            default:
                                                // Holds only 200801 and 200802; 200803 and 200804
                                                // fall through to the next block and miss there too.
                                                switch (number) {
                                                    case 200801:
                                                        return kAudioBanOptReq;
                                                    case 200802:
                                                        return kAudioBanOptRsp;
                                                    default:
                                                        // Run from 200805 to 200812, with no gaps.
                                                        switch (number) {
                                                            case 200805:
                                                                return kAudioBanStatusReq;
                                                            case 200806:
                                                                return kAudioBanStatusRsp;
                                                            case 200807:
                                                                return kAudioBanRoomReq;
                                                            case 200808:
                                                                return kAudioBanRoomRsp;
                                                            case 200809:
                                                                return kAudioClearScreenReq;
                                                            case 200810:
                                                                return kAudioClearScreenRsp;
                                                            case 200811:
                                                                return kCylaRaHiddenReq;
                                                            case 200812:
                                                                return kCylaRaHiddenRsp;
                                                            default:
                                                                // Last block. Its default is the only place where
                                                                // Cmd.forNumber returns null.
                                                                switch (number) {
                                                                    case 217109:
                                                                        return kCylaRaTimeOutKickOutReq;
                                                                    case 217110:
                                                                        return kCylaRaTimeOutKickOutRsp;
                                                                    case 217111:
                                                                        return kCylaRaMergeMsgNty;
                                                                    default:
                                                                        // Unknown numbers, including negatives and -1, give
                                                                        // null rather than UNRECOGNIZED, so callers must
                                                                        // handle the null.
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
     * Returns the same shared map instance on every call.
     */
    public static Internal.EnumLiteMap<PbCommon.Cmd> internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * Answers whether a number belongs to Cmd without building a constant. It holds no state, so
     * the shared INSTANCE can serve every caller.
     */
    public static final class CmdVerifier implements Internal.EnumVerifier {
        public static final CmdVerifier INSTANCE = new CmdVerifier();

        @Override
        public final boolean isInRange(int number) {
            // True exactly when forNumber finds a constant. For example, isInRange(200706) is
            // true, while isInRange(200719) and isInRange(-1) are false.
            return PbCommon.Cmd.forNumber(number) != null;
        }
    }

    /**
     * Hands out the shared CmdVerifier.INSTANCE rather than creating a verifier on each call.
     */
    public static Internal.EnumVerifier internalGetVerifier() {
        return CmdVerifier.INSTANCE;
    }

    /**
     * Enum constructors are implicitly private. This one only records the wire number that
     * getNumber reports.
     */
    private Cmd(int value) {
        this.value = value;
    }
}

/**
 * Ornament kinds with numbers 0, 1, 3, 4, 7 and 8; 2, 5 and 6 have no constant and decode to null.
 * Because of these gaps, ordinal and number differ from OT_Background onward: OT_Background has
 * ordinal 2 but number 3.
 */
public enum OrnamentType implements Internal.EnumLite {
    OT_Unknown(0),
    OT_Avatar(1),
    OT_Background(3),
    OT_Vehicle(4),
    OT_EntrySlip(7),
    OT_Bubble(8),
    UNRECOGNIZED(-1);

    /**
     * The same rule as in Cmd applies: each _VALUE equals the matching constructor argument and
     * must change with it.
     */
    public static final int OT_Avatar_VALUE = 1;

    public static final int OT_Background_VALUE = 3;

    public static final int OT_Bubble_VALUE = 8;

    public static final int OT_EntrySlip_VALUE = 7;

    public static final int OT_Unknown_VALUE = 0;

    public static final int OT_Vehicle_VALUE = 4;
    /**
     * Forwards to forNumber, so findValueByNumber(5) returns null.
     */
    private static final Internal.EnumLiteMap<PbCommon.OrnamentType> internalValueMap = new Internal.EnumLiteMap<PbCommon.OrnamentType>() {
        @Override
        public PbCommon.OrnamentType findValueByNumber(int number) {
            return PbCommon.OrnamentType.forNumber(number);
        }
    };
    private final int value;

    /**
     * Throws for UNRECOGNIZED, just as Cmd.getNumber does; every other constant returns its stored
     * number.
     */
    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /**
     * Deprecated alias of forNumber, declared beside the name-based Enum.valueOf(String).
     */
    @Deprecated
    public static PbCommon.OrnamentType valueOf(int number) {
        return forNumber(number);
    }

    /**
     * Checks the four low numbers one by one, then settles 7 and 8 with inverted tests. Trace: 8
     * fails the 0, 1, 3 and 4 checks, passes number != 7, fails number != 8, and returns
     * OT_Bubble. 7 fails number != 7 and returns OT_EntrySlip. 5 passes both inequality tests and
     * returns null.
     */
    public static PbCommon.OrnamentType forNumber(int number) {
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
        if (number != 7) {
            if (number != 8) {
                return null;
            }
            return OT_Bubble;
        }
        return OT_EntrySlip;
    }

    /**
     * Returns the same shared map instance on every call.
     */
    public static Internal.EnumLiteMap<PbCommon.OrnamentType> internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * Stateless verifier, shared through INSTANCE; isInRange is true only for 0, 1, 3, 4, 7 and 8.
     */
    public static final class OrnamentTypeVerifier implements Internal.EnumVerifier {
        public static final OrnamentTypeVerifier INSTANCE = new OrnamentTypeVerifier();

        @Override
        public final boolean isInRange(int number) {
            return PbCommon.OrnamentType.forNumber(number) != null;
        }
    }

    /**
     * Returns the shared OrnamentTypeVerifier.INSTANCE.
     */
    public static Internal.EnumVerifier internalGetVerifier() {
        return OrnamentTypeVerifier.INSTANCE;
    }

    /**
     * Records the wire number for getNumber.
     */
    private OrnamentType(int value) {
        this.value = value;
    }
}

/**
 * Pay channel with three numbers, 0 to 2, so ordinal and number coincide for every constant except
 * UNRECOGNIZED.
 */
public enum PayOfficialChannel implements Internal.EnumLite {
    POC_UNKNOWN(0),
    POC_APPLE(1),
    POC_GOOGLE(2),
    UNRECOGNIZED(-1);

    public static final int POC_APPLE_VALUE = 1;

    public static final int POC_GOOGLE_VALUE = 2;

    public static final int POC_UNKNOWN_VALUE = 0;
    /**
     * Forwards to forNumber, so numbers outside 0 to 2 map to null.
     */
    private static final Internal.EnumLiteMap<PbCommon.PayOfficialChannel> internalValueMap = new Internal.EnumLiteMap<PbCommon.PayOfficialChannel>() {
        @Override
        public PbCommon.PayOfficialChannel findValueByNumber(int number) {
            return PbCommon.PayOfficialChannel.forNumber(number);
        }
    };
    private final int value;

    /**
     * Throws only for UNRECOGNIZED; the three numbered constants return their value.
     */
    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @Deprecated
    public static PbCommon.PayOfficialChannel valueOf(int number) {
        return forNumber(number);
    }

    /**
     * Matches 0 and 1 directly. Any remaining number other than 2 returns null, so forNumber(3)
     * and forNumber(-1) both give null.
     */
    public static PbCommon.PayOfficialChannel forNumber(int number) {
        if (number == 0) {
            return POC_UNKNOWN;
        }
        if (number == 1) {
            return POC_APPLE;
        }
        if (number != 2) {
            return null;
        }
        return POC_GOOGLE;
    }

    /**
     * Returns the same shared map instance on every call.
     */
    public static Internal.EnumLiteMap<PbCommon.PayOfficialChannel> internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * Stateless verifier; isInRange is true only for 0, 1 and 2.
     */
    public static final class PayOfficialChannelVerifier implements Internal.EnumVerifier {
        public static final PayOfficialChannelVerifier INSTANCE = new PayOfficialChannelVerifier();

        @Override
        public final boolean isInRange(int number) {
            return PbCommon.PayOfficialChannel.forNumber(number) != null;
        }
    }

    /**
     * Returns the shared PayOfficialChannelVerifier.INSTANCE.
     */
    public static Internal.EnumVerifier internalGetVerifier() {
        return PayOfficialChannelVerifier.INSTANCE;
    }

    /**
     * Records the wire number for getNumber.
     */
    private PayOfficialChannel(int value) {
        this.value = value;
    }
}

/**
 * Return codes. 0 maps to kSuccess, and every other constant sits in 1001, 1021 to 1028, 1101 to
 * 1106 or 1117 to 1144. Numbers between those ranges, such as 1010 or 1110, have no constant and
 * decode to null.
 */
public enum RetCode implements Internal.EnumLite {
    kSuccess(0),
    kSysInternal(1001),
    kInvalidReq(1021),
    kPermissionDenied(1022),
    kInvalidToken(1023),
    kExpiredToken(1024),
    /**
     * Several constants, this one included, begin with an upper-case K, and their _VALUE fields
     * copy that spelling. Name-based lookups such as Enum.valueOf must therefore use this exact
     * case.
     */
    KCreateToken(1025),
    kIllegalParameter(1026),
    KIsBlock(1027),
    KNeedUpdateVersion(1028),
    kOutOfBalance(1101),
    kDiamondNotEnough(1102),
    kErrorFreezeCoin(1103),
    kGoodsPurchased(1104),
    kGoodsExpired(1105),
    kGoodsUnAvailable(1106),
    kCrossRegionLimit(1117),
    kUserNotFound(1118),
    kUserIsBanned(1119),
    kUserCreate(1120),
    kMustBuyInOrder(1121),
    kAccountHadBeingUsed(1122),
    kInvalidVerityCode(1123),
    kAccountHadBoundSuccess(1124),
    kAccountHadUnBoundSuccess(1125),
    KStopCancelCalm(1126),
    KUserHadMerged(1127),
    kPhoneAccountNotFound(1128),
    kTermNotFound(1129),
    kNotInRoom(1130),
    kSuperWinnerAlreadyJoined(1131),
    kSuperRedUnlock(1132),
    kRedMaintaining(1133),
    KGiftNotExist(1134),
    kRoomNotExist(1135),
    kInKickOut(1136),
    kPasswdInvalid(1137),
    kAlreadySit(1138),
    kForbidSit(1139),
    kSeatLocked(1140),
    kSeatFull(1141),
    kSeatOccupy(1142),
    kWealthLevelLimit(1143),
    KAdUnlockOut(1144),
    UNRECOGNIZED(-1);

    /**
     * These fields are listed in a different order from the constants; only their values have to
     * match.
     */
    public static final int KAdUnlockOut_VALUE = 1144;

    public static final int KCreateToken_VALUE = 1025;

    public static final int KGiftNotExist_VALUE = 1134;

    public static final int KIsBlock_VALUE = 1027;

    public static final int KNeedUpdateVersion_VALUE = 1028;

    public static final int KStopCancelCalm_VALUE = 1126;

    public static final int KUserHadMerged_VALUE = 1127;

    public static final int kAccountHadBeingUsed_VALUE = 1122;

    public static final int kAccountHadBoundSuccess_VALUE = 1124;

    public static final int kAccountHadUnBoundSuccess_VALUE = 1125;

    public static final int kAlreadySit_VALUE = 1138;

    public static final int kCrossRegionLimit_VALUE = 1117;

    public static final int kDiamondNotEnough_VALUE = 1102;

    public static final int kErrorFreezeCoin_VALUE = 1103;

    public static final int kExpiredToken_VALUE = 1024;

    public static final int kForbidSit_VALUE = 1139;

    public static final int kGoodsExpired_VALUE = 1105;

    public static final int kGoodsPurchased_VALUE = 1104;

    public static final int kGoodsUnAvailable_VALUE = 1106;

    public static final int kIllegalParameter_VALUE = 1026;

    public static final int kInKickOut_VALUE = 1136;

    public static final int kInvalidReq_VALUE = 1021;

    public static final int kInvalidToken_VALUE = 1023;

    public static final int kInvalidVerityCode_VALUE = 1123;

    public static final int kMustBuyInOrder_VALUE = 1121;

    public static final int kNotInRoom_VALUE = 1130;

    public static final int kOutOfBalance_VALUE = 1101;

    public static final int kPasswdInvalid_VALUE = 1137;

    public static final int kPermissionDenied_VALUE = 1022;

    public static final int kPhoneAccountNotFound_VALUE = 1128;

    public static final int kRedMaintaining_VALUE = 1133;

    public static final int kRoomNotExist_VALUE = 1135;

    public static final int kSeatFull_VALUE = 1141;

    public static final int kSeatLocked_VALUE = 1140;

    public static final int kSeatOccupy_VALUE = 1142;

    public static final int kSuccess_VALUE = 0;

    public static final int kSuperRedUnlock_VALUE = 1132;

    public static final int kSuperWinnerAlreadyJoined_VALUE = 1131;

    public static final int kSysInternal_VALUE = 1001;

    public static final int kTermNotFound_VALUE = 1129;

    public static final int kUserCreate_VALUE = 1120;

    public static final int kUserIsBanned_VALUE = 1119;

    public static final int kUserNotFound_VALUE = 1118;

    public static final int kWealthLevelLimit_VALUE = 1143;
    /**
     * Forwards to forNumber, so findValueByNumber(1029) returns null.
     */
    private static final Internal.EnumLiteMap<PbCommon.RetCode> internalValueMap = new Internal.EnumLiteMap<PbCommon.RetCode>() {
        @Override
        public PbCommon.RetCode findValueByNumber(int number) {
            return PbCommon.RetCode.forNumber(number);
        }
    };
    private final int value;

    /**
     * Throws only for UNRECOGNIZED; all other constants return their stored code.
     */
    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /**
     * Deprecated alias with the same result as forNumber.
     */
    @Deprecated
    public static PbCommon.RetCode valueOf(int number) {
        return forNumber(number);
    }

    /**
     * Handles 0 and 1001 with plain ifs, then uses three nested switches for the 1021–1028,
     * 1101–1106 and 1117–1144 runs. Example: 1130 misses the first two switches and matches in the
     * third, giving kNotInRoom. 1107 misses all three and reaches the final null.
     */
    public static PbCommon.RetCode forNumber(int number) {
        if (number == 0) {
            return kSuccess;
        }
        if (number == 1001) {
            return kSysInternal;
        }
        switch (number) {
            case 1021:
                return kInvalidReq;
            case 1022:
                return kPermissionDenied;
            case 1023:
                return kInvalidToken;
            case 1024:
                return kExpiredToken;
            case 1025:
                return KCreateToken;
            case 1026:
                return kIllegalParameter;
            case 1027:
                return KIsBlock;
            case 1028:
                return KNeedUpdateVersion;
            default:
                // Run from 1101 to 1106. Numbers 1029 to 1100 have no constant and pass through
                // this switch.
                switch (number) {
                    case 1101:
                        return kOutOfBalance;
                    case 1102:
                        return kDiamondNotEnough;
                    case 1103:
                        return kErrorFreezeCoin;
                    case 1104:
                        return kGoodsPurchased;
                    case 1105:
                        return kGoodsExpired;
                    case 1106:
                        return kGoodsUnAvailable;
                    default:
                        // Run from 1117 to 1144, with no gaps. Numbers 1107 to 1116 reach this
                        // switch and fall to its default.
                        switch (number) {
                            case 1117:
                                return kCrossRegionLimit;
                            case 1118:
                                return kUserNotFound;
                            case 1119:
                                return kUserIsBanned;
                            case 1120:
                                return kUserCreate;
                            case 1121:
                                return kMustBuyInOrder;
                            case 1122:
                                return kAccountHadBeingUsed;
                            case 1123:
                                return kInvalidVerityCode;
                            case 1124:
                                return kAccountHadBoundSuccess;
                            case 1125:
                                return kAccountHadUnBoundSuccess;
                            case 1126:
                                return KStopCancelCalm;
                            case 1127:
                                return KUserHadMerged;
                            case 1128:
                                return kPhoneAccountNotFound;
                            case 1129:
                                return kTermNotFound;
                            case 1130:
                                return kNotInRoom;
                            case 1131:
                                return kSuperWinnerAlreadyJoined;
                            case 1132:
                                return kSuperRedUnlock;
                            case 1133:
                                return kRedMaintaining;
                            case 1134:
                                return KGiftNotExist;
                            case 1135:
                                return kRoomNotExist;
                            case 1136:
                                return kInKickOut;
                            case 1137:
                                return kPasswdInvalid;
                            case 1138:
                                return kAlreadySit;
                            case 1139:
                                return kForbidSit;
                            case 1140:
                                return kSeatLocked;
                            case 1141:
                                return kSeatFull;
                            case 1142:
                                return kSeatOccupy;
                            case 1143:
                                return kWealthLevelLimit;
                            case 1144:
                                return KAdUnlockOut;
                            default:
                                // The only null return in RetCode.forNumber; -1 and any other
                                // negative number also end here.
                                return null;
                        }
                }
        }
    }

    /**
     * Returns the same shared map instance on every call.
     */
    public static Internal.EnumLiteMap<PbCommon.RetCode> internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * Stateless verifier; isInRange agrees with forNumber, so isInRange(1130) is true and
     * isInRange(1107) is false.
     */
    public static final class RetCodeVerifier implements Internal.EnumVerifier {
        public static final RetCodeVerifier INSTANCE = new RetCodeVerifier();

        @Override
        public final boolean isInRange(int number) {
            return PbCommon.RetCode.forNumber(number) != null;
        }
    }

    /**
     * Returns the shared RetCodeVerifier.INSTANCE.
     */
    public static Internal.EnumVerifier internalGetVerifier() {
        return RetCodeVerifier.INSTANCE;
    }

    /**
     * Records the wire number for getNumber.
     */
    private RetCode(int value) {
        this.value = value;
    }
}

/**
 * Two channel numbers, 0 and 1; everything else, including 2, decodes to null.
 */
public enum VIPChannel implements Internal.EnumLite {
    VC_OFFICIAL(0),
    VC_THIRD_PARTY(1),
    UNRECOGNIZED(-1);

    public static final int VC_OFFICIAL_VALUE = 0;

    public static final int VC_THIRD_PARTY_VALUE = 1;
    private static final Internal.EnumLiteMap<PbCommon.VIPChannel> internalValueMap = new Internal.EnumLiteMap<PbCommon.VIPChannel>() {
        @Override
        public PbCommon.VIPChannel findValueByNumber(int number) {
            return PbCommon.VIPChannel.forNumber(number);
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
    public static PbCommon.VIPChannel valueOf(int number) {
        return forNumber(number);
    }

    /**
     * Tests 0 first. Any remaining number other than 1 returns null, so forNumber(1) is
     * VC_THIRD_PARTY and forNumber(2) is null.
     */
    public static PbCommon.VIPChannel forNumber(int number) {
        if (number == 0) {
            return VC_OFFICIAL;
        }
        if (number != 1) {
            return null;
        }
        return VC_THIRD_PARTY;
    }

    /**
     * Returns the same shared map instance on every call.
     */
    public static Internal.EnumLiteMap<PbCommon.VIPChannel> internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * Stateless verifier; isInRange is true only for 0 and 1.
     */
    public static final class VIPChannelVerifier implements Internal.EnumVerifier {
        public static final VIPChannelVerifier INSTANCE = new VIPChannelVerifier();

        @Override
        public final boolean isInRange(int number) {
            return PbCommon.VIPChannel.forNumber(number) != null;
        }
    }

    /**
     * Returns the shared VIPChannelVerifier.INSTANCE.
     */
    public static Internal.EnumVerifier internalGetVerifier() {
        return VIPChannelVerifier.INSTANCE;
    }

    /**
     * Records the wire number for getNumber.
     */
    private VIPChannel(int value) {
        this.value = value;
    }
}

/**
 * Numbers 0 to 3, in declaration order. The digits in a constant's name are not its number:
 * VP_SUBSCRIBE_7 is 2 and VP_SUBSCRIBE_365 is 3. Code must use getNumber or the _VALUE fields
 * rather than parse names.
 */
public enum VIPProperty implements Internal.EnumLite {
    VP_NORMAL(0),
    VP_SUBSCRIBE_30(1),
    VP_SUBSCRIBE_7(2),
    VP_SUBSCRIBE_365(3),
    UNRECOGNIZED(-1);

    public static final int VP_NORMAL_VALUE = 0;

    public static final int VP_SUBSCRIBE_30_VALUE = 1;

    public static final int VP_SUBSCRIBE_365_VALUE = 3;

    public static final int VP_SUBSCRIBE_7_VALUE = 2;
    private static final Internal.EnumLiteMap<PbCommon.VIPProperty> internalValueMap = new Internal.EnumLiteMap<PbCommon.VIPProperty>() {
        @Override
        public PbCommon.VIPProperty findValueByNumber(int number) {
            return PbCommon.VIPProperty.forNumber(number);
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
    public static PbCommon.VIPProperty valueOf(int number) {
        return forNumber(number);
    }

    /**
     * Tests 0, 1 and 2 in turn. Any remaining number other than 3 gives null, for example
     * forNumber(4).
     */
    public static PbCommon.VIPProperty forNumber(int number) {
        if (number == 0) {
            return VP_NORMAL;
        }
        if (number == 1) {
            return VP_SUBSCRIBE_30;
        }
        if (number == 2) {
            return VP_SUBSCRIBE_7;
        }
        if (number != 3) {
            return null;
        }
        return VP_SUBSCRIBE_365;
    }

    /**
     * Returns the same shared map instance on every call.
     */
    public static Internal.EnumLiteMap<PbCommon.VIPProperty> internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * Stateless verifier; isInRange is true only for 0 to 3.
     */
    public static final class VIPPropertyVerifier implements Internal.EnumVerifier {
        public static final VIPPropertyVerifier INSTANCE = new VIPPropertyVerifier();

        @Override
        public final boolean isInRange(int number) {
            return PbCommon.VIPProperty.forNumber(number) != null;
        }
    }

    /**
     * Returns the shared VIPPropertyVerifier.INSTANCE.
     */
    public static Internal.EnumVerifier internalGetVerifier() {
        return VIPPropertyVerifier.INSTANCE;
    }

    /**
     * Records the wire number for getNumber.
     */
    private VIPProperty(int value) {
        this.value = value;
    }
}

/**
 * Numbers 0 to 4, in declaration order, so ordinal equals number for every constant except
 * UNRECOGNIZED. VIP_TYPE_MONTH holds 0, so a zero number resolves to it rather than to null.
 */
public enum VIPType implements Internal.EnumLite {
    VIP_TYPE_MONTH(0),
    VIP_TYPE_YEAR(1),
    VIP_TYPE_THREE_DAYS(2),
    VIP_TYPE_FIVE_DAYS(3),
    VIP_TYPE_SEVEN_DAYS(4),
    UNRECOGNIZED(-1);

    public static final int VIP_TYPE_FIVE_DAYS_VALUE = 3;

    public static final int VIP_TYPE_MONTH_VALUE = 0;

    public static final int VIP_TYPE_SEVEN_DAYS_VALUE = 4;

    public static final int VIP_TYPE_THREE_DAYS_VALUE = 2;

    public static final int VIP_TYPE_YEAR_VALUE = 1;
    private static final Internal.EnumLiteMap<PbCommon.VIPType> internalValueMap = new Internal.EnumLiteMap<PbCommon.VIPType>() {
        @Override
        public PbCommon.VIPType findValueByNumber(int number) {
            return PbCommon.VIPType.forNumber(number);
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
    public static PbCommon.VIPType valueOf(int number) {
        return forNumber(number);
    }

    /**
     * A chain of equality tests for 0 to 3, then 4. forNumber(5) and forNumber(-1) return null.
     */
    public static PbCommon.VIPType forNumber(int number) {
        if (number == 0) {
            return VIP_TYPE_MONTH;
        }
        if (number == 1) {
            return VIP_TYPE_YEAR;
        }
        if (number == 2) {
            return VIP_TYPE_THREE_DAYS;
        }
        if (number == 3) {
            return VIP_TYPE_FIVE_DAYS;
        }
        if (number != 4) {
            return null;
        }
        return VIP_TYPE_SEVEN_DAYS;
    }

    /**
     * Returns the same shared map instance on every call.
     */
    public static Internal.EnumLiteMap<PbCommon.VIPType> internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * Stateless verifier; isInRange is true only for 0 to 4.
     */
    public static final class VIPTypeVerifier implements Internal.EnumVerifier {
        public static final VIPTypeVerifier INSTANCE = new VIPTypeVerifier();

        @Override
        public final boolean isInRange(int number) {
            return PbCommon.VIPType.forNumber(number) != null;
        }
    }

    /**
     * Returns the shared VIPTypeVerifier.INSTANCE.
     */
    public static Internal.EnumVerifier internalGetVerifier() {
        return VIPTypeVerifier.INSTANCE;
    }

    /**
     * Records the wire number for getNumber.
     */
    private VIPType(int value) {
        this.value = value;
    }
}
}
