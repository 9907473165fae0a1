package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

public final class VideoItem extends GeneratedMessageLite<VideoItem, VideoItem.Builder> implements MessageLiteOrBuilder {
   public static final int CID_FIELD_NUMBER = 4;
   public static final int COLLECTED_FIELD_NUMBER = 14;
   public static final int COLLECTED_NUM_FIELD_NUMBER = 17;
   public static final int CORNER_TYPE_FIELD_NUMBER = 12;
   public static final int COVER_URL_FIELD_NUMBER = 2;
   private static final VideoItem DEFAULT_INSTANCE;
   public static final int DESC_FIELD_NUMBER = 3;
   public static final int HAS_PREVIEW_FIELD_NUMBER = 23;
   public static final int HOT_VALUE_FIELD_NUMBER = 20;
   public static final int LABEL_LIST_FIELD_NUMBER = 16;
   public static final int LAST_WATCH_TIME_FIELD_NUMBER = 22;
   public static final int LIKE_COUNT_FIELD_NUMBER = 10;
   public static final int LINKINFO_FIELD_NUMBER = 15;
   public static final int MAX_EPISODE_CAN_WATCH_FIELD_NUMBER = 8;
   private static volatile Parser<VideoItem> PARSER = null;
   public static final int PAY_EPISODE_FIELD_NUMBER = 9;
   public static final int ROOT_ID_FIELD_NUMBER = 24;
   public static final int SECONDS_FIELD_NUMBER = 13;
   public static final int TITLE_FIELD_NUMBER = 1;
   public static final int TOTAL_EPISODE_FIELD_NUMBER = 7;
   public static final int VIDEO_PAY_TYPE_FIELD_NUMBER = 19;
   public static final int VIDEO_POSTER_URL_FIELD_NUMBER = 21;
   public static final int VIDEO_TYPE_FIELD_NUMBER = 18;
   public static final int VID_FIELD_NUMBER = 5;
   public static final int VIEW_COUNT_FIELD_NUMBER = 11;
   public static final int WATCH_STATUS_FIELD_NUMBER = 6;
   private int bitField0_;
   private long collectedNum_;
   private boolean collected_;
   private int cornerType_;
   private boolean hasPreview_;
   private long hotValue_;
   private Internal.ProtobufList<String> labelList_;
   private long lastWatchTime_;
   private int likeCount_;
   private VideoPlayInfo linkInfo_;
   private int maxEpisodeCanWatch_;
   private int payEpisode_;
   private long seconds_;
   private int totalEpisode_;
   private int vid_;
   private int videoPayType_;
   private int videoType_;
   private int viewCount_;
   private int watchStatus_;
   private String title_ = "";
   private String coverUrl_ = "";
   private String desc_ = "";
   private String cid_ = "";
   private String videoPosterUrl_ = "";
   private String rootId_ = "";

   static {
      VideoItem defaultInstance = new VideoItem();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(VideoItem.class, defaultInstance);
   }

   public VideoItem() {
      Internal.ProtobufList<String> emptyList = (Internal.ProtobufList<String>) (Internal.ProtobufList) emptyProtobufList();
      this.labelList_ = emptyList;
   }

   public static VideoItem getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static VideoItem parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static VideoItem parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static VideoItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public final String getCid() {
      return this.cid_;
   }

   public final boolean getCollected() {
      return this.collected_;
   }

   public final long getCollectedNum() {
      return this.collectedNum_;
   }

   public final int getCornerType() {
      return this.cornerType_;
   }

   public final String getCoverUrl() {
      return this.coverUrl_;
   }

   public final String getDesc() {
      return this.desc_;
   }

   public final boolean getHasPreview() {
      return this.hasPreview_;
   }

   public final long getHotValue() {
      return this.hotValue_;
   }

   public final java.util.List<String> getLabelList() {
      return this.labelList_;
   }

   public final long getLastWatchTime() {
      return this.lastWatchTime_;
   }

   public final int getLikeCount() {
      return this.likeCount_;
   }

   public final VideoPlayInfo getLinkInfo() {
      VideoPlayInfo linkInfo = this.linkInfo_;
      VideoPlayInfo result = linkInfo;
      if (linkInfo == null) {
         result = VideoPlayInfo.getDefaultInstance();
      }

      return result;
   }

   public final int getMaxEpisodeCanWatch() {
      return this.maxEpisodeCanWatch_;
   }

   public final int getPayEpisode() {
      return this.payEpisode_;
   }

   public final String getRootId() {
      return this.rootId_;
   }

   public final long getSeconds() {
      return this.seconds_;
   }

   public final String getTitle() {
      return this.title_;
   }

   public final int getTotalEpisode() {
      return this.totalEpisode_;
   }

   public final int getVid() {
      return this.vid_;
   }

   public final int getVideoPayType() {
      return this.videoPayType_;
   }

   public final String getVideoPosterUrl() {
      return this.videoPosterUrl_;
   }

   public final int getVideoType() {
      return this.videoType_;
   }

   public final int getViewCount() {
      return this.viewCount_;
   }

   public final int getWatchStatus() {
      return this.watchStatus_;
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke invoke, Object arg0, Object arg1) {
      switch(invoke) {
      case NEW_MUTABLE_INSTANCE:
         return new VideoItem();
      case NEW_BUILDER:
         return new Builder(DEFAULT_INSTANCE);
      case BUILD_MESSAGE_INFO:
         Object[] fields = new Object[]{"bitField0_", "title_", "coverUrl_", "desc_", "cid_", "vid_", "watchStatus_", "totalEpisode_", "maxEpisodeCanWatch_", "payEpisode_", "likeCount_", "viewCount_", "cornerType_", "seconds_", "collected_", "linkInfo_", "labelList_", "collectedNum_", "videoType_", "videoPayType_", "hotValue_", "videoPosterUrl_", "lastWatchTime_", "hasPreview_", "rootId_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0018\u0000\u0001\u0001\u0018\u0018\u0000\u0001\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0004\u0006\u0004\u0007\u0004\u0008\u0004\u0009\u0004\n\u0004\u000b\u0004\u000c\u0004\r\u0002\u000e\u0007\u000f\u0009\u0010\u021a\u0011\u0002\u0012\u0004\u0013\u0004\u0014\u0002\u0015\u0208\u0016\u0002\u0017\u0007\u0018\u0208", fields);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         // Parser is created lazily with double-checked locking
         Parser<VideoItem> parser = PARSER;
         if (parser == null) {
            synchronized(VideoItem.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public static final class Builder extends GeneratedMessageLite.Builder<VideoItem, VideoItem.Builder> {
      public Builder(GeneratedMessageLite lite) {
         super((VideoItem) lite);
      }
   }

    public int getCornerTypeValue() {
        return cornerType_;
    }
    public java.util.List<String> getLabelListList() {
        return labelList_;
    }
    public int getVideoPayTypeValue() {
        return videoPayType_;
    }
    public int getVideoTypeValue() {
        return videoType_;
    }
    public int getWatchStatusValue() {
        return watchStatus_;
    }
}
