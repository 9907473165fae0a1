package com.synomex.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;

/**
 * UserService FissionBind's request (binding an invite code): invite_code and bind_type, the
 * fields the request parser sets. The tree gives no field numbers; 1 and 2 are this build's.
 * METHOD is the call's descriptor (proto.user_svr.UserService/FissionBind, answered by a
 * BindRewardCoinResponse).
 */
public final class FissionBindRequest extends GeneratedMessageLite<FissionBindRequest, FissionBindRequest.Builder> implements MessageLiteOrBuilder {
    public static final int INVITE_CODE_FIELD_NUMBER = 1;
    public static final int BIND_TYPE_FIELD_NUMBER = 2;
    private String inviteCode_ = "";
    private int bindType_;
    private static volatile Parser<FissionBindRequest> PARSER;
    private static final FissionBindRequest DEFAULT_INSTANCE = new FissionBindRequest();

    static {
        GeneratedMessageLite.registerDefaultInstance(FissionBindRequest.class, DEFAULT_INSTANCE);
    }

    public static final MethodDescriptor<FissionBindRequest, BindRewardCoinResponse> METHOD =
        MethodDescriptor.<FissionBindRequest, BindRewardCoinResponse>newBuilder()
            .setType(MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(MethodDescriptor.generateFullMethodName("proto.user_svr.UserService", "FissionBind"))
            .setSampledToLocalTracing(true)
            .setRequestMarshaller(ProtoLiteUtils.marshaller(DEFAULT_INSTANCE))
            .setResponseMarshaller(ProtoLiteUtils.marshaller(BindRewardCoinResponse.getDefaultInstance()))
            .build();

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new FissionBindRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0004",
                    new Object[]{"inviteCode_", "bindType_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<FissionBindRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (FissionBindRequest.class) {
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

    public String getInviteCode() {
        return inviteCode_;
    }

    public int getBindType() {
        return bindType_;
    }

    public static FissionBindRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static FissionBindRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<FissionBindRequest, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setInviteCode(String value) {
            copyOnWrite();
            value.getClass();
            instance.inviteCode_ = value;
            return this;
        }

        public Builder setBindType(int value) {
            copyOnWrite();
            instance.bindType_ = value;
            return this;
        }
    }
}
