package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class HeadRsp extends GeneratedMessageLite<HeadRsp, HeadRsp.HeadRspBuilder>
    implements com.google.protobuf.MessageLiteOrBuilder {
  private static final HeadRsp DEFAULT_INSTANCE;
  private int bitField0_;
  public static final int RSP_HEAD_FIELD_NUMBER = 1;
  private ResponseHead rspHead_;
  private static volatile Parser<HeadRsp> PARSER;

  public static HeadRsp defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static HeadRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return (HeadRsp)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static HeadRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return (HeadRsp)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public final ResponseHead getRspHead() {
    ResponseHead current = this.rspHead_;
    ResponseHead head = current;
    if (current == null) {
      head = ResponseHead.getDefaultInstance();
    }

    return head;
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    byte isInitialized;
    dispatch: {
      switch(method) {
        case NEW_MUTABLE_INSTANCE:
          return new HeadRsp();
        case NEW_BUILDER:
          return new HeadRsp.HeadRspBuilder(DEFAULT_INSTANCE);
        case BUILD_MESSAGE_INFO:
          return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0009", new Object[] {"bitField0_", "rspHead_"});
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER:
          Parser<HeadRsp> parser = PARSER;
          if (parser == null) {
            synchronized(HeadRsp.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }

            return parser;
          }

          return parser;
        case GET_MEMOIZED_IS_INITIALIZED:
          isInitialized = 1;
          break;
        case SET_MEMOIZED_IS_INITIALIZED:
          return null;
        default:
          break dispatch;
      }

      return Byte.valueOf(isInitialized);
    }

    throw new UnsupportedOperationException();
  }

  static {
    DEFAULT_INSTANCE = new HeadRsp();
    GeneratedMessageLite.registerDefaultInstance(HeadRsp.class, DEFAULT_INSTANCE);
  }

  public static final class HeadRspBuilder extends GeneratedMessageLite.Builder<HeadRsp, HeadRsp.HeadRspBuilder> {
    public HeadRspBuilder(GeneratedMessageLite base) {
      super((HeadRsp) base);
    }
  }
}
