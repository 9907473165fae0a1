package com.synomex.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

// drama
public final class DramaDetail extends GeneratedMessageLite<DramaDetail, DramaDetail.DramaDetailBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int TITLE_FIELD_NUMBER = 1;
    private String title_;
    public static final int COVER_URL_FIELD_NUMBER = 2;
    private String coverUrl_;
    public static final int DESC_FIELD_NUMBER = 3;
    private String desc_;
    public static final int CID_FIELD_NUMBER = 4;
    private String cid_;
    public static final int TOTAL_EPISODE_FIELD_NUMBER = 5;
    private int totalEpisode_;
    public static final int PAY_EPISODE_FIELD_NUMBER = 6;
    private int payEpisode_;
    public static final int MAX_EPISODE_CAN_WATCH_FIELD_NUMBER = 7;
    private int maxEpisodeCanWatch_;
    public static final int COLLECTED_FIELD_NUMBER = 8;
    private boolean collected_;
    public static final int COLLECTED_NUM_FIELD_NUMBER = 9;
    private long collectedNum_;
    public static final int HAS_PREVIEW_FIELD_NUMBER = 10;
    private boolean hasPreview_;
    public static final int VIDEO_TYPE_FIELD_NUMBER = 11;
    private int videoType_;
    private static final DramaDetail DEFAULT_INSTANCE = new DramaDetail();
    private static volatile com.google.protobuf.Parser<DramaDetail> PARSER;

    public DramaDetail() {
        this.title_ = "";
        this.coverUrl_ = "";
        this.desc_ = "";
        this.cid_ = "";
    }


    static {
        GeneratedMessageLite.registerDefaultInstance(DramaDetail.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DramaDetail();
            case NEW_BUILDER:
                return new DramaDetail.DramaDetailBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"title_", "coverUrl_", "desc_", "cid_", "totalEpisode_", "payEpisode_", "maxEpisodeCanWatch_", "collected_", "collectedNum_", "hasPreview_", "videoType_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u000b\u0000\u0000\u0001\u000b\u000b\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0004\u0006\u0004\u0007\u0004\u0008\u0007\u0009\u0002\n\u0007\u000b\u0004", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DramaDetail.class) {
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

    public static final class DramaDetailBuilder extends GeneratedMessageLite.Builder<DramaDetail, DramaDetail.DramaDetailBuilder> {
        public DramaDetailBuilder(GeneratedMessageLite defaultInstance) {
            super((DramaDetail) defaultInstance);
        }
    }
}
