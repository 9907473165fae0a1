package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TagsInfoResponse extends GeneratedMessageLite<TagsInfoResponse, TagsInfoResponse.Builder> implements MessageLiteOrBuilder {
    private int bitField0_;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private ResponseHead rspHead_;
    public static final int TAGS_INFO_FIELD_NUMBER = 2;
    private Internal.ProtobufList<TagInfo2> tagsInfo_ = (Internal.ProtobufList<TagInfo2>) (Internal.ProtobufList) emptyProtobufList();
    private static final TagsInfoResponse DEFAULT_INSTANCE = new TagsInfoResponse();
    private static volatile Parser<TagsInfoResponse> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(TagsInfoResponse.class, DEFAULT_INSTANCE);
    }

    public static TagsInfoResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TagsInfoResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static TagsInfoResponse parseFrom(byte[] byArray) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byArray);
    }

    public final ResponseHead getRspHead() {
        ResponseHead responseHead = this.rspHead_;
        if (responseHead == null) {
            responseHead = ResponseHead.getDefaultInstance();
        }
        return responseHead;
    }

    public final Internal.ProtobufList<TagInfo2> getTagsInfo() {
        return this.tagsInfo_;
    }

    // Entry point the protobuf runtime uses for this message's per-type operations.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE: {
                return new TagsInfoResponse();
            }
            case NEW_BUILDER: {
                return new Builder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objectArray = new Object[]{"bitField0_", "rspHead_", "tagsInfo_", TagInfo2.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0009\u0002\u001b", objectArray);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<TagsInfoResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (TagsInfoResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<TagsInfoResponse>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte)1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static final class Builder
    extends GeneratedMessageLite.Builder<TagsInfoResponse, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((TagsInfoResponse) lite);
        }
    }

    public java.util.List<TagInfo2> getTagsInfoList() {
        return tagsInfo_;
    }
}
