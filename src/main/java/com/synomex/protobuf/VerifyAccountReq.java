package com.synomex.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class VerifyAccountReq extends GeneratedMessageLite<VerifyAccountReq, VerifyAccountReq.VerifyAccountReqBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    private int bitField0_;
    public static final int ACCOUNT_INFO_FIELD_NUMBER = 1;
    private AccountInfo accountInfo_;
    public static final int VERIFY_CODE_FIELD_NUMBER = 2;
    private String verifyCode_;
    private static final VerifyAccountReq DEFAULT_INSTANCE = new VerifyAccountReq();
    private static volatile com.google.protobuf.Parser<VerifyAccountReq> PARSER;


    public VerifyAccountReq() {
        this.verifyCode_ = "";
    }

    public static VerifyAccountReq newDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static VerifyAccountReq.VerifyAccountReqBuilder newBuilder() {
        return (VerifyAccountReq.VerifyAccountReqBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public static VerifyAccountReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setAccountInfo(VerifyAccountReq message, AccountInfo value) {
        value.getClass();
        message.accountInfo_ = value;
        message.bitField0_ |= 1;
    }

    public static void setVerifyCode(VerifyAccountReq message, String value) {
        value.getClass();
        message.verifyCode_ = value;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(VerifyAccountReq.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new VerifyAccountReq();
            case NEW_BUILDER:
                return new VerifyAccountReq.VerifyAccountReqBuilder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"bitField0_", "accountInfo_", "verifyCode_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u0208", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (VerifyAccountReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class VerifyAccountReqBuilder extends GeneratedMessageLite.Builder<VerifyAccountReq, VerifyAccountReq.VerifyAccountReqBuilder> {
        public VerifyAccountReqBuilder() {
            super(VerifyAccountReq.newDefaultInstance());
        }
    
        public VerifyAccountReqBuilder setAccountInfo(AccountInfo value) {
            copyOnWrite();
            VerifyAccountReq.setAccountInfo(instance, value);
            return this;
        }

        public VerifyAccountReqBuilder setVerifyCode(String value) {
            copyOnWrite();
            VerifyAccountReq.setVerifyCode(instance, value);
            return this;
        }
}
}
