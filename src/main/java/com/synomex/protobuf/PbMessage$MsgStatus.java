package com.synomex.protobuf;

import com.google.protobuf.Internal;

/**
 * Numbers are sparse: 0 to 2, 16, 24, 25 and 32. Values in the gaps, such as 3 or 17, have no
 * constant.
 */
public enum PbMessage$MsgStatus implements Internal.EnumLite {
    kMsgStatusSendUnknown(0),
    kMsgStatusSendSuccess(1),
    kMsgStatusSendFailed(2),
    kMsgStatusSending(16),
    kMsgStatusRecvUnread(24),
    kMsgStatusRecvReaded(25),
    kMsgStatusRecvScanned(32),
    /**
     * Stands for unlisted numbers. getNumber throws on it, so it must be ruled out before a number
     * is read back.
     */
    UNRECOGNIZED(-1);

    public static final int kMsgStatusRecvReaded_VALUE = 25;
    public static final int kMsgStatusRecvScanned_VALUE = 32;
    public static final int kMsgStatusRecvUnread_VALUE = 24;
    public static final int kMsgStatusSendFailed_VALUE = 2;
    public static final int kMsgStatusSendSuccess_VALUE = 1;
    public static final int kMsgStatusSendUnknown_VALUE = 0;
    public static final int kMsgStatusSending_VALUE = 16;
    private static final Internal.EnumLiteMap<PbMessage$MsgStatus> internalValueMap = new Internal.EnumLiteMap<PbMessage$MsgStatus>() {
        @Override
        public PbMessage$MsgStatus findValueByNumber(int number) {
            return PbMessage$MsgStatus.forNumber(number);
        }
    };
    private final int value;

    public static final class MsgStatusVerifier implements Internal.EnumVerifier {
        public static final MsgStatusVerifier instance = new MsgStatusVerifier();

        @Override // com.google.protobuf.Internal.EnumVerifier
        public final boolean isInRange(int number) {
            return PbMessage$MsgStatus.forNumber(number) != null;
        }
    }

    public static Internal.EnumLiteMap<PbMessage$MsgStatus> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return MsgStatusVerifier.instance;
    }

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }

    @Deprecated
    public static PbMessage$MsgStatus valueOf(int value) {
        return forNumber(value);
    }

    public static PbMessage$MsgStatus forNumber(int value) {
        // Each check tests a distinct number, so the checks can run in any order with the same
        // result.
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
        // Anything not matched above, including -1, yields null.
        if (value != 25) {
            return null;
        }
        return kMsgStatusRecvReaded;
    }

    PbMessage$MsgStatus(int value) {
        this.value = value;
    }
}
