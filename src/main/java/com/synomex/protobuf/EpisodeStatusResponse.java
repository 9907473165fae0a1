package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.WireFormat;

import java.util.Collections;
import java.util.Map;

public final class EpisodeStatusResponse extends GeneratedMessageLite<EpisodeStatusResponse, EpisodeStatusResponse.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final EpisodeStatusResponse DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<EpisodeStatusResponse> PARSER = null;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    public static final int STATUS_FIELD_NUMBER = 2;
    private int bitField0_;
    private ResponseHead rspHead_;
    private MapFieldLite<Long, Integer> status_ = MapFieldLite.emptyMapField();

    public static final class MapDefaults {
        public static final com.google.protobuf.MapEntryLite<Long, Integer> MAP_DEFAULT_ENTRY = com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.UINT64, 0L, com.google.protobuf.WireFormat.FieldType.UINT32, 0);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<EpisodeStatusResponse, Builder> {
        public Builder(GeneratedMessageLite generatedMessageLite) {
            super((EpisodeStatusResponse) generatedMessageLite);
        }
    }

    static {
        EpisodeStatusResponse episodeStatusResponse = new EpisodeStatusResponse();
        DEFAULT_INSTANCE = episodeStatusResponse;
        GeneratedMessageLite.registerDefaultInstance(EpisodeStatusResponse.class, episodeStatusResponse);
    }

    
    public static EpisodeStatusResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    
    public static EpisodeStatusResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    
    public static EpisodeStatusResponse parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    
    public final ResponseHead getRspHead() {
        ResponseHead responseHead = this.rspHead_;
        return responseHead == null ? ResponseHead.getDefaultInstance() : responseHead;
    }

    
    public final Map<Long, Integer> getStatusMap() {
        return Collections.unmodifiableMap(this.status_);
    }

    
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new EpisodeStatusResponse();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0001\u0000\u0000\u0001\u0009\u0002\u0032", new Object[] {"bitField0_", "rspHead_", "status_", com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.INT64, 0L, com.google.protobuf.WireFormat.FieldType.INT32, 0)});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<EpisodeStatusResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (EpisodeStatusResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
