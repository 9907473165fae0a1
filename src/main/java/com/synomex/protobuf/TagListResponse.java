package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TagListResponse extends GeneratedMessageLite<TagListResponse, TagListResponse.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private int bitField0_;
    private static final TagListResponse DEFAULT_INSTANCE;
    private static volatile Parser<TagListResponse> PARSER;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private ResponseHead rspHead_;
    public static final int TAGS_FIELD_NUMBER = 2;
    private Internal.ProtobufList<TaskInfo> tags_ = (Internal.ProtobufList<TaskInfo>) (Internal.ProtobufList) emptyProtobufList();
    public static final int TAG_COUNT_FIELD_NUMBER = 3;
    private int tagCount_;

    public static final class Builder extends GeneratedMessageLite.Builder<TagListResponse, Builder> {
        public Builder(TagListResponse defaultInstance) {
            super(defaultInstance);
        }
    }

    public static TagListResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final ResponseHead getRspHead() {
        ResponseHead responseHead = this.rspHead_;
        return responseHead == null ? ResponseHead.getDefaultInstance() : responseHead;
    }

    public final int getTagCount() {
        return this.tagCount_;
    }

    public final Internal.ProtobufList<TaskInfo> getTagsList() {
        return this.tags_;
    }

    public static TagListResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (TagListResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static TagListResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (TagListResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        Parser<TagListResponse> parser;
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new TagListResponse();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0009\u0002\u001b\u0003\u0004", new Object[] {"bitField0_", "rspHead_", "tags_", TaskInfo.class, "tagCount_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TagListResponse> cachedParser = PARSER;
                if (cachedParser != null) {
                    return cachedParser;
                }
                synchronized (TagListResponse.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        TagListResponse tagListResponse = new TagListResponse();
        DEFAULT_INSTANCE = tagListResponse;
        GeneratedMessageLite.registerDefaultInstance(TagListResponse.class, tagListResponse);
    }
}
