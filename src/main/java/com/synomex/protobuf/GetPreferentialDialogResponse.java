package com.synomex.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;

/**
 * UserService GetPreferentialDialog's answer: rsp_head, dialog_type and the dialog's own message
 * as bytes (a BuyVipDialog for DIALOG_TYPE_BUY_VIP), the fields that
 * GetPreferentialDialogResponseBinding reads. Field numbers 1-3 are this build's. METHOD is the
 * call's descriptor (proto.user_svr.UserService/GetPreferentialDialog, with an empty request).
 */
public final class GetPreferentialDialogResponse extends GeneratedMessageLite<GetPreferentialDialogResponse, GetPreferentialDialogResponse.Builder> implements MessageLiteOrBuilder {
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    public static final int DIALOG_TYPE_FIELD_NUMBER = 2;
    public static final int DIALOG_FIELD_NUMBER = 3;
    private int bitField0_;
    private ResponseHead rspHead_;
    private int dialogTypeValue_;
    private com.google.protobuf.ByteString dialog_ = com.google.protobuf.ByteString.EMPTY;
    private static volatile Parser<GetPreferentialDialogResponse> PARSER;
    private static final GetPreferentialDialogResponse DEFAULT_INSTANCE = new GetPreferentialDialogResponse();

    static {
        GeneratedMessageLite.registerDefaultInstance(GetPreferentialDialogResponse.class, DEFAULT_INSTANCE);
    }

    public static final MethodDescriptor<app.proto.EmptyMessage5, GetPreferentialDialogResponse> METHOD =
        MethodDescriptor.<app.proto.EmptyMessage5, GetPreferentialDialogResponse>newBuilder()
            .setType(MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(MethodDescriptor.generateFullMethodName("proto.user_svr.UserService", "GetPreferentialDialog"))
            .setSampledToLocalTracing(true)
            .setRequestMarshaller(ProtoLiteUtils.marshaller(app.proto.EmptyMessage5.getDefaultInstance()))
            .setResponseMarshaller(ProtoLiteUtils.marshaller(GetPreferentialDialogResponse.getDefaultInstance()))
            .build();

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetPreferentialDialogResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0009\u0002\u0004\u0003\n",
                    new Object[]{"bitField0_", "rspHead_", "dialogTypeValue_", "dialog_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<GetPreferentialDialogResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetPreferentialDialogResponse.class) {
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

    public ResponseHead getRspHead() {
        return rspHead_ == null ? ResponseHead.getDefaultInstance() : rspHead_;
    }

    public int getDialogTypeValue() {
        return dialogTypeValue_;
    }

    public com.google.protobuf.ByteString getDialog() {
        return dialog_;
    }

    public static GetPreferentialDialogResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static GetPreferentialDialogResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetPreferentialDialogResponse parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetPreferentialDialogResponse, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setRspHead(ResponseHead value) {
            copyOnWrite();
            instance.rspHead_ = value;
            return this;
        }

        public Builder setDialogTypeValue(int value) {
            copyOnWrite();
            instance.dialogTypeValue_ = value;
            return this;
        }

        public Builder setDialog(com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.dialog_ = value;
            return this;
        }
    }
}
