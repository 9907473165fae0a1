package com.synomex.protobuf;

import app.proto.CountStats;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.WireFormat;

import java.util.Collections;
import java.util.Map;

public final class RelationCountRsp extends
        GeneratedMessageLite<
                RelationCountRsp, RelationCountRsp.RelationCountRspBuilder>
        implements com.google.protobuf.MessageLiteOrBuilder {
  private static final RelationCountRsp DEFAULT_INSTANCE;
  public static final int RSP_HEAD_FIELD_NUMBER = 1;
  private ResponseHead rspHead_;
  public static final int RELATION_CNT_FIELD_NUMBER = 2;

  public RelationCountRsp() {
  }

  private int bitField0_;
  private com.google.protobuf.MapFieldLite<
          Integer, CountStats> relationCnt_
      = com.google.protobuf.MapFieldLite.emptyMapField();

  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new RelationCountRsp();
      }
      case NEW_BUILDER: {
        return new RelationCountRspBuilder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[]{
                "bitField0_",
                "rspHead_",
                "relationCnt_",
                com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.INT32, 0, com.google.protobuf.WireFormat.FieldType.MESSAGE, CountStats.getDefaultInstance()),
        };
        String info = "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0001\u0000\u0000\u0001\u0009\u0002\u0032";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Lazily creates the shared parser with double-checked locking.
        com.google.protobuf.Parser<RelationCountRsp> parser = PARSER;
        if (parser == null) {
          synchronized (RelationCountRsp.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<RelationCountRsp>(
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

  static {
    DEFAULT_INSTANCE = new RelationCountRsp();
    GeneratedMessageLite.registerDefaultInstance(
            RelationCountRsp.class, DEFAULT_INSTANCE);
  }

  public static RelationCountRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static RelationCountRsp parseFromByteString(
          ByteString data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  public static RelationCountRsp parseFromByteArray(
          byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  public final ResponseHead getRspHead() {
    return rspHead_ == null ? ResponseHead.getDefaultInstance() : rspHead_;
  }

  public final Map<Integer, CountStats> getRelationCnt() {
    return Collections.unmodifiableMap(
        relationCnt_);
  }
  private static volatile com.google.protobuf.Parser<RelationCountRsp> PARSER;

  /**
   * Default map entry (uint32 key, message value) for the relation count map.
   */
  public static final class RelationCountEntryDefaults {
    public static final com.google.protobuf.MapEntryLite<
        Integer, CountStats> RELATION_CNT_DEFAULT_ENTRY =
        com.google.protobuf.MapEntryLite.newDefaultInstance(
          com.google.protobuf.WireFormat.FieldType.UINT32,
          0,
          com.google.protobuf.WireFormat.FieldType.MESSAGE,
          CountStats.getDefaultInstance());
  }

  public static final class RelationCountRspBuilder extends
          GeneratedMessageLite.Builder<
                  RelationCountRsp, RelationCountRspBuilder> {
    public RelationCountRspBuilder(GeneratedMessageLite lite) {
      super((RelationCountRsp) lite);
    }

  }

}
