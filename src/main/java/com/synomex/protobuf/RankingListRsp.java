package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class RankingListRsp extends GeneratedMessageLite<RankingListRsp, RankingListRsp.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
  private int bitField0_;

  public static final int RSP_HEAD_FIELD_NUMBER = 1;
  private ResponseHead rspHead_;

  public static final int RANKING_RPT_LIST_FIELD_NUMBER = 2;
  private com.google.protobuf.Internal.ProtobufList<UserRank> rankingRptList_;

  public static final int UID_RANKING_FIELD_NUMBER = 3;
  private UserRank uidRanking_;

  public static final int MAX_COUNT_FIELD_NUMBER = 4;
  private int maxCount_;

  public RankingListRsp() {
    this.rankingRptList_ = (com.google.protobuf.Internal.ProtobufList<UserRank>) (com.google.protobuf.Internal.ProtobufList) emptyProtobufList();
  }

  public static RankingListRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public ResponseHead getRspHead() {
    return rspHead_ == null
            ? ResponseHead.getDefaultInstance()
            : rspHead_;
  }

  public com.google.protobuf.Internal.ProtobufList<UserRank> getRankingRptList() {
    return rankingRptList_;
  }

  public UserRank getUidRanking() {
    return uidRanking_ == null ? UserRank.getDefaultInstance() : uidRanking_;
  }

  public int getMaxCount() {
    return maxCount_;
  }

  public static RankingListRsp parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RankingListRsp parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new RankingListRsp();
      }
      case NEW_BUILDER: { 
        return new Builder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = 
              new Object[] {
              "bitField0_",
              "rspHead_",
              "rankingRptList_",
              UserRank.class,
              "uidRanking_",
              "maxCount_",
            };
            String info =
              "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u0009\u0002\u001b\u0003\u0009\u0004\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<RankingListRsp> parser = PARSER;
        if (parser == null) {
          synchronized (RankingListRsp.class) {
            parser = PARSER;
            if (parser == null) {
              parser = 
                  new GeneratedMessageLite.DefaultInstanceBasedParser<RankingListRsp>(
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


  private static final RankingListRsp DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new RankingListRsp();
    GeneratedMessageLite.registerDefaultInstance(
        RankingListRsp.class, DEFAULT_INSTANCE);
  }

  private static volatile com.google.protobuf.Parser<RankingListRsp> PARSER;

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        RankingListRsp, Builder> {
    public Builder(RankingListRsp defaultInstance) {
      super(defaultInstance);
    }
  }


    public java.util.List<UserRank> getRankingRptListList() {
        return rankingRptList_;
    }
}
