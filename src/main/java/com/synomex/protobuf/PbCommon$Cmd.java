package com.synomex.protobuf;

import com.google.protobuf.Internal;

/**
 * Command numbers exchanged with the server, as a protobuf-lite enum. Each command's number
 * appears in three places: its constructor argument, its _VALUE constant and a case in forNumber.
 * Changing one place without the others makes the enum disagree with itself. A new number left out
 * of forNumber decodes as unknown.
 */
public enum PbCommon$Cmd implements Internal.EnumLite {
    /**
     * Number 0 is the proto3 default, so a command field that was never set reads as kInvalidCmd,
     * not as an unknown value.
     */
    kInvalidCmd(0),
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
     * 200719 is skipped, as are 200722 to 200724 and other gaps below. forNumber returns null for
     * every number that is not listed.
     */
    kAudioInviteCallNty(200720),
    kCylaRaReEnter(200721),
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
    kCylaRaPushMsg(200829),
    /**
     * These numbers lie outside the 2007xx and 2008xx blocks, so forNumber tests them in a switch
     * of their own.
     */
    kCylaRaTimeOutKickOutReq(217109),
    kCylaRaTimeOutKickOutRsp(217110),
    kCylaRaMergeMsgNty(217111),
    kCylaRaMsgNty(262145),
    /**
     * UNRECOGNIZED carries -1 only as a placeholder. forNumber(-1) returns null, never
     * UNRECOGNIZED, and getNumber throws for it. Declaration order differs from the numbering, so
     * ordinal() is not the wire number: kCylaRaInReq has ordinal 2 but number 200705.
     */
    UNRECOGNIZED(-1);

    /**
     * Integer copies for switch statements on raw numbers; each must equal the constructor
     * argument of the constant with the same name.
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
     * Lookup handed to the protobuf runtime through internalGetValueMap. It delegates to
     * forNumber, so it also yields null for unknown numbers.
     */
    private static final Internal.EnumLiteMap<PbCommon$Cmd> internalValueMap = new Internal.EnumLiteMap<PbCommon$Cmd>() {
        @Override
        public PbCommon$Cmd findValueByNumber(int number) {
            return PbCommon$Cmd.forNumber(number);
        }
    };
    /**
     * The number given in the declaration; never returned for UNRECOGNIZED because getNumber
     * throws first.
     */
    private final int value;

    @Override
    public final int getNumber() {
        // Throwing here keeps the -1 placeholder from being written out as if it were a real
        // command number.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /**
     * Identical to forNumber, null included. Enum.valueOf(String) is a separate overload and is
     * not affected.
     */
    @Deprecated
    public static PbCommon$Cmd valueOf(int number) {
        return forNumber(number);
    }

    /**
     * Maps a wire number to its constant, or to null when the number is not listed. It never
     * returns UNRECOGNIZED, so callers must handle null.
     */
    public static PbCommon$Cmd forNumber(int number) {
        // 0 and 262145 are tested first because they lie outside the ranges of the nested
        // switches. The order of tests does not change any result, since every number appears only
        // once.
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
                // Each nested switch is reached only through the default branch of the switch
                // around it, so a number is tried block by block until one matches. A new command
                // must appear in some case.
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
                        switch (number) {
                            case 200720:
                                return kAudioInviteCallNty;
                            case 200721:
                                return kCylaRaReEnter;
                            default:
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
                                                switch (number) {
                                                    case 200801:
                                                        return kAudioBanOptReq;
                                                    case 200802:
                                                        return kAudioBanOptRsp;
                                                    default:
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
                                                                switch (number) {
                                                                    case 217109:
                                                                        return kCylaRaTimeOutKickOutReq;
                                                                    case 217110:
                                                                        return kCylaRaTimeOutKickOutRsp;
                                                                    case 217111:
                                                                        return kCylaRaMergeMsgNty;
                                                                    default:
                                                                        // Every unlisted number ends here, including the
                                                                        // gaps, all negatives and -1.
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

    public static Internal.EnumLiteMap<PbCommon$Cmd> internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * Verifier the parser uses to decide whether a decoded number is known. It returns true
     * exactly when forNumber is non-null, so 0 is in range and -1 is not.
     */
    public static final class CmdVerifier implements Internal.EnumVerifier {
        public static final CmdVerifier INSTANCE = new CmdVerifier();

        @Override
        public final boolean isInRange(int number) {
            return PbCommon$Cmd.forNumber(number) != null;
        }
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return CmdVerifier.INSTANCE;
    }

    /**
     * Runs once per constant during class initialization; value never changes afterwards.
     */
    private PbCommon$Cmd(int value) {
        this.value = value;
    }
}
