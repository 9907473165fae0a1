package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

public final class VideoTagGroupsResponse extends GeneratedMessageLite<VideoTagGroupsResponse, VideoTagGroupsResponse.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private int bitField0_;
    private static final VideoTagGroupsResponse DEFAULT_INSTANCE;
    private static volatile Parser<VideoTagGroupsResponse> PARSER;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private ResponseHead rspHead_;
    public static final int TAG_GROUPS_FIELD_NUMBER = 2;
    private Internal.ProtobufList<TagGroupInfo> tagGroups_ = (Internal.ProtobufList<TagGroupInfo>) (Internal.ProtobufList) emptyProtobufList();
    public static final int VIDEO_LIST_FIELD_NUMBER = 3;
    private Internal.ProtobufList<VideoItem> videoList_ = (Internal.ProtobufList<VideoItem>) (Internal.ProtobufList) emptyProtobufList();

    public static final class Builder extends GeneratedMessageLite.Builder<VideoTagGroupsResponse, Builder> {
        public Builder(VideoTagGroupsResponse defaultInstance) {
            super(defaultInstance);
        }
    }

    public static VideoTagGroupsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final ResponseHead getRspHead() {
        ResponseHead responseHead = this.rspHead_;
        return responseHead == null ? ResponseHead.getDefaultInstance() : responseHead;
    }

    public final Internal.ProtobufList<TagGroupInfo> getTagGroupsList() {
        return this.tagGroups_;
    }

    public final Internal.ProtobufList<VideoItem> getVideoListList() {
        return this.videoList_;
    }

    public static VideoTagGroupsResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (VideoTagGroupsResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static VideoTagGroupsResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (VideoTagGroupsResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static VideoTagGroupsResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (VideoTagGroupsResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        Parser<VideoTagGroupsResponse> parser;
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new VideoTagGroupsResponse();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0002\u0000\u0001\u0009\u0002\u001b\u0003\u001b", new Object[] {"bitField0_", "rspHead_", "tagGroups_", TagGroupInfo.class, "videoList_", VideoItem.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<VideoTagGroupsResponse> cachedParser = PARSER;
                if (cachedParser != null) {
                    return cachedParser;
                }
                synchronized (VideoTagGroupsResponse.class) {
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
        VideoTagGroupsResponse videoTagGroupsResponse = new VideoTagGroupsResponse();
        DEFAULT_INSTANCE = videoTagGroupsResponse;
        GeneratedMessageLite.registerDefaultInstance(VideoTagGroupsResponse.class, videoTagGroupsResponse);
    }
}
