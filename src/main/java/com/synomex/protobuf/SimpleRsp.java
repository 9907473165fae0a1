package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;

public final class SimpleRsp extends GeneratedMessageLite<SimpleRsp, SimpleRsp.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
  private int bitField0_;

  public static final int RSP_HEAD_FIELD_NUMBER = 1;
  private ResponseHead rspHead_;

  public SimpleRsp() {
  }

  public static SimpleRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public ResponseHead getRspHead() {
    return rspHead_ == null
            ? ResponseHead.getDefaultInstance()
            : rspHead_;
  }

  public static SimpleRsp parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SimpleRsp parseFrom(
          byte[] data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SimpleRsp parseFrom(ByteBuffer data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new SimpleRsp();
      }
      case NEW_BUILDER: {
        return new Builder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects =
                new Object[] {
                        "bitField0_",
                        "rspHead_",
                };
        String info =
                "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0009";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<SimpleRsp> parser = PARSER;
        if (parser == null) {
          synchronized (SimpleRsp.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                      new GeneratedMessageLite.DefaultInstanceBasedParser<SimpleRsp>(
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


  private static final SimpleRsp DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new SimpleRsp();
    GeneratedMessageLite.registerDefaultInstance(
            SimpleRsp.class, DEFAULT_INSTANCE);
  }

  private static volatile com.google.protobuf.Parser<SimpleRsp> PARSER;

  public static final class Builder extends
          GeneratedMessageLite.Builder<
                  SimpleRsp, Builder> {
    public Builder(SimpleRsp defaultInstance) {
      super(defaultInstance);
    }
  }

}
