package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;

import java.util.Collections;
import java.util.Map;

public final class VideoListResponse2 extends GeneratedMessageLite<VideoListResponse2, VideoListResponse2.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final VideoListResponse2 DEFAULT_INSTANCE;
    public static final int HAS_NEXT_PAGE_FIELD_NUMBER = 3;
    public static final int PAGE_CONTEXT_FIELD_NUMBER = 4;
    private static volatile Parser<VideoListResponse2> PARSER;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    public static final int VIDEO_LIST_FIELD_NUMBER = 2;
    private int bitField0_;
    private boolean hasNextPage_;
    private ResponseHead rspHead_;
    private MapFieldLite<String, String> pageContext_ = MapFieldLite.emptyMapField();
    private Internal.ProtobufList<VideoItem> videoList_ = (Internal.ProtobufList<VideoItem>) (Internal.ProtobufList) emptyProtobufList();

    static {
        VideoListResponse2 videoListResponse2 = new VideoListResponse2();
        DEFAULT_INSTANCE = videoListResponse2;
        GeneratedMessageLite.registerDefaultInstance(VideoListResponse2.class, videoListResponse2);
    }

    public static VideoListResponse2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static VideoListResponse2 parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static VideoListResponse2 parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public final boolean getHasNextPage() {
        return this.hasNextPage_;
    }

    public final Map<String, String> getPageContext() {
        return Collections.unmodifiableMap(this.pageContext_);
    }

    public final ResponseHead getRspHead() {
        ResponseHead responseHead = this.rspHead_;
        return responseHead == null ? ResponseHead.getDefaultInstance() : responseHead;
    }

    public final java.util.List<VideoItem> getVideoList() {
        return this.videoList_;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        if (methodToInvoke != GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE) {
            if (methodToInvoke == GeneratedMessageLite.MethodToInvoke.NEW_BUILDER) {
                return new Builder(DEFAULT_INSTANCE);
            }
            if (methodToInvoke == GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO) {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0001\u0001\u0000\u0001\u0009\u0002\u001b\u0003\u0007\u0004\u0032", new Object[] {"bitField0_", "rspHead_", "videoList_", VideoItem.class, "hasNextPage_", "pageContext_", com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.STRING, "")});
            }
            if (methodToInvoke == GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE) {
                return DEFAULT_INSTANCE;
            }
            if (methodToInvoke == GeneratedMessageLite.MethodToInvoke.GET_PARSER) {
                Parser<VideoListResponse2> parser = PARSER;
                if (parser == null) {
                    synchronized (VideoListResponse2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            } else if (methodToInvoke == GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED) {
                return (byte) 1;
            } else if (methodToInvoke == GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED) {
                return null;
            } else {
                throw new UnsupportedOperationException();
            }
        } else {
            return new VideoListResponse2();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<VideoListResponse2, Builder> {
        public Builder(GeneratedMessageLite generatedMessageLite) {
            super((VideoListResponse2) generatedMessageLite);
        }
    }

    /* Default entry of the pageContext map field. */
    public static final class PageContextDefaults {
        public static final MapEntryLite<String, String> defaultEntry = com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.STRING, "");
    }

    public java.util.List<VideoItem> getVideoListList() {
        return videoList_;
    }
}
