package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;

public final class ContentDetail extends GeneratedMessageLite<ContentDetail, ContentDetail.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int CID_FIELD_NUMBER = 1;
    public static final int COVER_FIELD_NUMBER = 2;
    private static final ContentDetail DEFAULT_INSTANCE;
    public static final int DESC_FIELD_NUMBER = 6;
    public static final int IS_RESERVED_FIELD_NUMBER = 3;
    public static final int LABEL_LIST_FIELD_NUMBER = 5;
    public static final int ONLINE_TIME_FIELD_NUMBER = 4;
    public static final int TITLE_FIELD_NUMBER = 7;
    private static volatile com.google.protobuf.Parser<ContentDetail> PARSER;
    private String cid_;
    private String cover_;
    private String desc_;
    private boolean isReserved_;
    private com.google.protobuf.Internal.ProtobufList<String> labelList_;
    private String onlineTime_;
    private String title_;

    public static final class Builder extends GeneratedMessageLite.Builder<ContentDetail, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((ContentDetail) lite);
        }
    }

    static {
        ContentDetail instance = new ContentDetail();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ContentDetail.class, instance);
    }

    public ContentDetail() {
        this.cid_ = "";
        this.cover_ = "";
        this.onlineTime_ = "";
        this.labelList_ = (com.google.protobuf.Internal.ProtobufList<String>) (com.google.protobuf.Internal.ProtobufList) emptyProtobufList();
        this.desc_ = "";
        this.title_ = "";
    }

    public final String getCid() {
        return this.cid_;
    }

    public final String getCover() {
        return this.cover_;
    }

    public final boolean isReserved() {
        return this.isReserved_;
    }

    public final com.google.protobuf.Internal.ProtobufList<String> getLabelList() {
        return this.labelList_;
    }

    public final String getOnlineTime() {
        return this.onlineTime_;
    }

    public final String getDesc() {
        return this.desc_;
    }

    public final String getTitle() {
        return this.title_;
    }

    public static ContentDetail getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ContentDetail parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ContentDetail parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ContentDetail parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"cid_", "cover_", "isReserved_", "onlineTime_", "labelList_", "desc_", "title_"};
                ContentDetail defaultInstance = DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0001\u0000\u0001\u0208\u0002\u0208\u0003\u0007\u0004\u0208\u0005\u021a\u0006\u0208\u0007\u0208", objects);
            case NEW_MUTABLE_INSTANCE:
                return new ContentDetail();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case GET_PARSER:
                com.google.protobuf.Parser<ContentDetail> parser = PARSER;
                if (parser == null) {
                    Class<ContentDetail> lock = ContentDetail.class;
                    synchronized (lock) {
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

    public java.util.List<String> getLabelListList() {
        return labelList_;
    }
}
