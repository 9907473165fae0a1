package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RecentVideoResponse extends GeneratedMessageLite<RecentVideoResponse, RecentVideoResponse.Builder> implements MessageLiteOrBuilder {
  private int bitField0_;
  public static final int RSP_HEAD_FIELD_NUMBER = 1;
  private ResponseHead rspHead_;

  public final ResponseHead getRspHead() {
    return this.rspHead_ == null ? ResponseHead.getDefaultInstance() : this.rspHead_;
  }

  public static final int RECENT_VIDEO_FIELD_NUMBER = 2;
  private VideoItem recentVideo_;

  public final VideoItem getRecentVideo() {
    return this.recentVideo_ == null ? VideoItem.getDefaultInstance() : this.recentVideo_;
  }

  public static RecentVideoResponse parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static RecentVideoResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static RecentVideoResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final RecentVideoResponse DEFAULT_INSTANCE = new RecentVideoResponse();

  static {
    GeneratedMessageLite.registerDefaultInstance(RecentVideoResponse.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new RecentVideoResponse();
      }
      case NEW_BUILDER: {
        return new Builder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
          "bitField0_",
          "rspHead_",
          "recentVideo_",
          };
          String info =
              "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0009\u0002\u0009";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<RecentVideoResponse> parser = PARSER;
        if (parser == null) {
          synchronized (RecentVideoResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<RecentVideoResponse>(DEFAULT_INSTANCE);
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
  public static final class Builder extends
      GeneratedMessageLite.Builder<RecentVideoResponse, Builder> {
    public Builder(GeneratedMessageLite lite) {
      super((RecentVideoResponse) lite);
    }
  }


  private static volatile Parser<RecentVideoResponse> PARSER;
}
