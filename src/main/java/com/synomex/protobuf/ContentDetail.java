package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;

public final class ContentDetail extends GeneratedMessageLite<ContentDetail, ContentDetail.Builder> implements com.google.protobuf.M_2 {
    public static final int CID_FIELD_NUMBER = 1;
    public static final int COVER_FIELD_NUMBER = 2;
    private static final ContentDetail DEFAULT_INSTANCE;
    public static final int DESC_FIELD_NUMBER = 6;
    public static final int IS_RESERVED_FIELD_NUMBER = 3;
    public static final int LABEL_LIST_FIELD_NUMBER = 5;
    public static final int ONLINE_TIME_FIELD_NUMBER = 4;
    public static final int TITLE_FIELD_NUMBER = 7;
    private static volatile com.google.protobuf.U_2<ContentDetail> PARSER;
    private String cid_;
    private String cover_;
    private String desc_;
    private boolean isReserved_;
    private com.google.protobuf.w_2.g_2<String> labelList_;
    private String onlineTime_;
    private String title_;

    public static final class Builder extends GeneratedMessageLite.a_2<ContentDetail, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super(lite);
        }
    }

    static {
        ContentDetail instance = new ContentDetail();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.H(ContentDetail.class, instance);
    }

    public ContentDetail() {
        this.cid_ = "";
        this.cover_ = "";
        this.onlineTime_ = "";
        this.labelList_ = (com.google.protobuf.w_2.g_2<String>) (com.google.protobuf.w_2.g_2) com.google.protobuf.X_2.d;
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

    public final com.google.protobuf.w_2.g_2<String> getLabelList() {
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
        return GeneratedMessageLite.E(DEFAULT_INSTANCE, data);
    }

    public static ContentDetail parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.F(DEFAULT_INSTANCE, data);
    }

    public static ContentDetail parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.D(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object t(GeneratedMessageLite.MethodToInvoke method) {
        switch (method) {
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"", "cover_", "isReserved_", "onlineTime_", "labelList_", "desc_", "title_"};
                ContentDetail defaultInstance = DEFAULT_INSTANCE;
                return new com.google.protobuf.Y_2(defaultInstance, "", objects);
            case NEW_MUTABLE_INSTANCE:
                return new ContentDetail();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case GET_PARSER:
                com.google.protobuf.U_2<ContentDetail> parser = PARSER;
                if (parser == null) {
                    Class<ContentDetail> lock = ContentDetail.class;
                    synchronized (lock) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.b_2<>(DEFAULT_INSTANCE);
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
