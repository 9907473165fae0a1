package com.synomex.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.M_2;
import com.google.protobuf.U_2;
import com.google.protobuf.Y_2;

public final class VerifyAccountReq extends GeneratedMessageLite<VerifyAccountReq, VerifyAccountReq.VerifyAccountReqBuilder> implements M_2 {
    private int bitField0_;
    public static final int ACCOUNT_INFO_FIELD_NUMBER = 1;
    private AccountInfo accountInfo_;
    public static final int VERIFY_CODE_FIELD_NUMBER = 2;
    private String verifyCode_;
    private static final VerifyAccountReq DEFAULT_INSTANCE = new VerifyAccountReq();
    private static volatile U_2<VerifyAccountReq> PARSER;


    public VerifyAccountReq() {
        this.verifyCode_ = "";
    }

    public static VerifyAccountReq newDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static VerifyAccountReq.VerifyAccountReqBuilder newBuilder() {
        return (VerifyAccountReq.VerifyAccountReqBuilder)DEFAULT_INSTANCE.s();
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
        GeneratedMessageLite.H(VerifyAccountReq.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object t(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new VerifyAccountReq();
            case NEW_BUILDER:
                return new VerifyAccountReq.VerifyAccountReqBuilder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"bitField0_", "accountInfo_", "verifyCode_"};
                return new Y_2(DEFAULT_INSTANCE, "", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                U_2 parser = PARSER;
                if (parser == null) {
                    synchronized (VerifyAccountReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.b_2<>(DEFAULT_INSTANCE);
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

    public static final class VerifyAccountReqBuilder extends a_2<VerifyAccountReq, VerifyAccountReq.VerifyAccountReqBuilder> {
        public VerifyAccountReqBuilder() {
            super(VerifyAccountReq.newDefaultInstance());
        }
    }
}
