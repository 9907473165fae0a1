package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class AccountVerifyRsp extends GeneratedMessageLite<AccountVerifyRsp, AccountVerifyRsp.AccountVerifyRspBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int ACCOUNT_INFO_FIELD_NUMBER = 2;
    private static final AccountVerifyRsp DEFAULT_INSTANCE;
    public static final int LOGIN_ACCOUNT_FIELD_NUMBER = 5;
    private static volatile Parser<AccountVerifyRsp> PARSER = null;
    public static final int REWARD_FREE_CNT_FIELD_NUMBER = 3;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    public static final int VERIFY_EXPIRE_FIELD_NUMBER = 4;
    private int bitField0_;
    private int rewardFreeCnt_;
    private ResponseHead rspHead_;
    private long verifyExpire_;
    private ProtobufList<AccountInfo> accountInfo_ = (ProtobufList<AccountInfo>) (ProtobufList) emptyProtobufList();
    private ProtobufList<AccountInfo> loginAccount_ = accountInfo_;

    static {
        AccountVerifyRsp defaultInstance = new AccountVerifyRsp();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AccountVerifyRsp.class, defaultInstance);
    }

    public static final class AccountVerifyRspBuilder extends GeneratedMessageLite.Builder<AccountVerifyRsp, AccountVerifyRspBuilder> {
        public AccountVerifyRspBuilder(AccountVerifyRsp defaultInstance) {
            super(defaultInstance);
        }
    }

    public static AccountVerifyRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AccountVerifyRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AccountVerifyRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public final ProtobufList<AccountInfo> getAccountInfo() {
        return this.accountInfo_;
    }

    public final ProtobufList<AccountInfo> getLoginAccount() {
        return this.loginAccount_;
    }

    public final int getRewardFreeCnt() {
        return this.rewardFreeCnt_;
    }

    public final ResponseHead getRspHead() {
        ResponseHead responseHead = this.rspHead_;
        return responseHead == null ? ResponseHead.getDefaultInstance() : responseHead;
    }

    public final long getVerifyExpire() {
        return this.verifyExpire_;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AccountVerifyRsp();
            case NEW_BUILDER:
                return new AccountVerifyRspBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "rspHead_", "accountInfo_", AccountInfo.class, "rewardFreeCnt_", "verifyExpire_", "loginAccount_", AccountInfo.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0002\u0000\u0001\u0009\u0002\u001b\u0003\u0004\u0004\u0002\u0005\u001b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AccountVerifyRsp> cached = PARSER;
                if (cached == null) {
                    synchronized (AccountVerifyRsp.class) {
                        cached = PARSER;
                        if (cached == null) {
                            Parser<AccountVerifyRsp> parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            cached = parser;
                            PARSER = parser;
                        }
                    }
                    return cached;
                }
                return cached;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public java.util.List<AccountInfo> getAccountInfoList() {
        return accountInfo_;
    }
    public java.util.List<AccountInfo> getLoginAccountList() {
        return loginAccount_;
    }
}
