package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.M_2;
import com.google.protobuf.U_2;
import com.google.protobuf.Y_2;

public final class RelationStatusResponse extends GeneratedMessageLite<RelationStatusResponse, RelationStatusResponse.Builder> implements M_2 {
    private int bitField0_;
    private int relationStatus_;
    private ResponseHead rspHead_;

    public static final class Builder extends GeneratedMessageLite.a_2<RelationStatusResponse, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super(lite);
        }
    }

    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    public static final int RELATION_STATUS_FIELD_NUMBER = 2;
    private static final RelationStatusResponse DEFAULT_INSTANCE = new RelationStatusResponse();
    private static volatile U_2<RelationStatusResponse> PARSER = null;

    public static RelationStatusResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.H(RelationStatusResponse.class, DEFAULT_INSTANCE);
    }

    public final int getRelationStatus() {
        return this.relationStatus_;
    }

    public final ResponseHead getRspHead() {
        ResponseHead responseHead = this.rspHead_;
        return responseHead == null ? ResponseHead.getDefaultInstance() : responseHead;
    }

    public static RelationStatusResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.D(DEFAULT_INSTANCE, byteString);
    }

    public static RelationStatusResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.F(DEFAULT_INSTANCE, bArr);
    }

    // Answers the protobuf runtime's requests for instances, builders, schema info and the parser.
    @Override
    public final Object t(GeneratedMessageLite.MethodToInvoke invoke) {
        switch (invoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return new Y_2(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "", "relationStatus_"});
            case NEW_MUTABLE_INSTANCE:
                return new RelationStatusResponse();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                U_2<RelationStatusResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (RelationStatusResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.b_2<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
