package com.synomex.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.M_2;
import com.google.protobuf.U_2;
import com.google.protobuf.Y_2;

// drama
public final class DramaDetail extends GeneratedMessageLite<DramaDetail, DramaDetail.DramaDetailBuilder> implements M_2 {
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
    private static volatile U_2<DramaDetail> PARSER;

    public DramaDetail() {
        this.title_ = "";
        this.coverUrl_ = "";
        this.desc_ = "";
        this.cid_ = "";
    }


    static {
        GeneratedMessageLite.H(DramaDetail.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object t(GeneratedMessageLite.MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DramaDetail();
            case NEW_BUILDER:
                return new DramaDetail.DramaDetailBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"title_", "coverUrl_", "desc_", "", "totalEpisode_", "payEpisode_", "maxEpisodeCanWatch_", "collected_", "collectedNum_", "hasPreview_", "videoType_"};
                return new Y_2(DEFAULT_INSTANCE, "", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                U_2 parser = PARSER;
                if (parser == null) {
                    synchronized (DramaDetail.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.b_2<>(DEFAULT_INSTANCE);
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

    public static final class DramaDetailBuilder extends GeneratedMessageLite.a_2<DramaDetail, DramaDetail.DramaDetailBuilder> {
        public DramaDetailBuilder(GeneratedMessageLite defaultInstance) {
            super(defaultInstance);
        }
    }
}
