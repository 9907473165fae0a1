package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;

public final class SeriesDetail extends
        GeneratedMessageLite<
                SeriesDetail, SeriesDetail.SeriesDetailBuilder>
        implements com.google.protobuf.MessageLiteOrBuilder {
    private static volatile com.google.protobuf.Parser<SeriesDetail> PARSER;
    private static final SeriesDetail DEFAULT_INSTANCE = new SeriesDetail();
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private ResponseHead rspHead_;
    public static final int VIDEO_TITLE_FIELD_NUMBER = 2;
    private String videoTitle_;
    public static final int TITLE_FIELD_NUMBER = 3;
    private String title_;
    public static final int DESC_FIELD_NUMBER = 4;
    private String desc_;
    public static final int LINK_INFO_FIELD_NUMBER = 5;
    private VideoPlayInfo linkInfo_;
    public static final int LAST_VIDEO_FIELD_NUMBER = 6;
    private VideoPlayInfo lastVideo_;
    public static final int NEXT_VIDEO_FIELD_NUMBER = 7;
    private VideoPlayInfo nextVideo_;
    public static final int UPDATE_EPISODE_FIELD_NUMBER = 8;
    private int updateEpisode_;
    public static final int TOTAL_EPISODE_FIELD_NUMBER = 9;
    private int totalEpisode_;
    public static final int STATUS_FIELD_NUMBER = 10;
    private int status_;
    public static final int COIN_FEE_FIELD_NUMBER = 11;
    private int coinFee_;
    public static final int NEED_DOWNLOAD_APP_FIELD_NUMBER = 12;
    private boolean needDownloadApp_;
    public static final int VIDEO_COVER_FIELD_NUMBER = 13;
    private String videoCover_;
    public static final int NEED_QUESTIONNAIRE_FIELD_NUMBER = 14;
    private boolean needQuestionnaire_;
    public static final int HAS_PREVIEW_FIELD_NUMBER = 15;
    private boolean hasPreview_;
    public static final int LABEL_LIST_FIELD_NUMBER = 16;
    private com.google.protobuf.Internal.ProtobufList<String> labelList_;
    public static final int PRELOAD_EPISODE_LINKS_FIELD_NUMBER = 17;
    private com.google.protobuf.Internal.ProtobufList<VideoPlayInfo> preloadEpisodeLinks_;
    public static final int UNLOCK_TYPE_FIELD_NUMBER = 18;
    private int unlockType_;
    public static final int FOR_IAA_FIELD_NUMBER = 19;
    private boolean forIaa_;

    static {
        GeneratedMessageLite.registerDefaultInstance(SeriesDetail.class, DEFAULT_INSTANCE);
    }

    public SeriesDetail() {
        videoTitle_ = "";
        title_ = "";
        desc_ = "";
        videoCover_ = "";
        // Both repeated fields start out as the shared empty list.
        labelList_ = (com.google.protobuf.Internal.ProtobufList) emptyProtobufList();
        preloadEpisodeLinks_ = (com.google.protobuf.Internal.ProtobufList) emptyProtobufList();
    }

    private int bitField0_;

    public final ResponseHead getRspHead() {
        return rspHead_ == null ? ResponseHead.getDefaultInstance() : rspHead_;
    }

    public final String getVideoTitle() {
        return videoTitle_;
    }

    public final String getTitle() {
        return title_;
    }

    public final String getDesc() {
        return desc_;
    }

    public final VideoPlayInfo getLinkInfo() {
        return linkInfo_ == null ? VideoPlayInfo.getDefaultInstance() : linkInfo_;
    }

    public final VideoPlayInfo getLastVideo() {
        return lastVideo_ == null ? VideoPlayInfo.getDefaultInstance() : lastVideo_;
    }

    public final VideoPlayInfo getNextVideo() {
        return nextVideo_ == null ? VideoPlayInfo.getDefaultInstance() : nextVideo_;
    }

    public final int getUpdateEpisode() {
        return updateEpisode_;
    }

    public final int getTotalEpisode() {
        return totalEpisode_;
    }

    public final int getStatus() {
        return status_;
    }

    public final int getCoinFee() {
        return coinFee_;
    }

    public final boolean getNeedDownloadApp() {
        return needDownloadApp_;
    }

    public final String getVideoCover() {
        return videoCover_;
    }

    public final boolean getNeedQuestionnaire() {
        return needQuestionnaire_;
    }

    public final boolean getHasPreview() {
        return hasPreview_;
    }

    public final com.google.protobuf.Internal.ProtobufList
    getLabelListList() {
        return labelList_;
    }

    public final java.util.List<VideoPlayInfo> getPreloadEpisodeLinksList() {
        return preloadEpisodeLinks_;
    }

    public final int getUnlockTypeValue() {
        return unlockType_;
    }

    public final boolean getForIaa() {
        return forIaa_;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SeriesDetail();
            }
            case NEW_BUILDER: {
                return new SeriesDetailBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "rspHead_",
                        "videoTitle_",
                        "title_",
                        "desc_",
                        "linkInfo_",
                        "lastVideo_",
                        "nextVideo_",
                        "updateEpisode_",
                        "totalEpisode_",
                        "status_",
                        "coinFee_",
                        "needDownloadApp_",
                        "videoCover_",
                        "needQuestionnaire_",
                        "hasPreview_",
                        "labelList_",
                        "preloadEpisodeLinks_",
                        VideoPlayInfo.class,
                        "unlockType_",
                        "forIaa_",
                };
                String info = "\u0000\u0013\u0000\u0001\u0001\u0013\u0013\u0000\u0002\u0000\u0001\u0009\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0009\u0006\u0009\u0007\u0009\u0008\u0004\u0009\u0004\n\u0004\u000b\u0004\u000c\u0007\r\u0208\u000e\u0007\u000f\u0007\u0010\u021a\u0011\u001b\u0012\u000c\u0013\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Lazily creates the shared parser with double-checked locking.
                com.google.protobuf.Parser<SeriesDetail> parser = PARSER;
                if (parser == null) {
                    synchronized (SeriesDetail.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<SeriesDetail>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static SeriesDetail getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SeriesDetail parseFromByteString(
            ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static SeriesDetail parseFromByteBuffer(
            ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static SeriesDetail parseFromByteArray(
            byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static final class SeriesDetailBuilder extends
            GeneratedMessageLite.Builder<
                    SeriesDetail,
                    SeriesDetailBuilder> {
        public SeriesDetailBuilder(GeneratedMessageLite lite) {
            super((SeriesDetail) lite);
        }
    }

    public java.util.List<String> getLabelList() {
        return labelList_;
    }
    public java.util.List<VideoPlayInfo> getPreloadEpisodeLinks() {
        return preloadEpisodeLinks_;
    }
    public int getUnlockType() {
        return unlockType_;
    }
}
