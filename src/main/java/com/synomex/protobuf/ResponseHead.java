package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ResponseHead extends GeneratedMessageLite<ResponseHead, ResponseHead.Builder> implements MessageLiteOrBuilder {
  public static final int CODE_FIELD_NUMBER = 1;
  private int code_;

  public final int getCode() {
    return this.code_;
  }

  public static final int DESC_FIELD_NUMBER = 2;
  private String desc_ = "";

  public final String getDesc() {
    return this.desc_;
  }

  public static ResponseHead parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ResponseHead parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ResponseHead getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final ResponseHead DEFAULT_INSTANCE = new ResponseHead();

  static {
    GeneratedMessageLite.registerDefaultInstance(ResponseHead.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ResponseHead();
      }
      case NEW_BUILDER: {
        return new Builder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
          "code_",
          "desc_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<ResponseHead> parser = PARSER;
        if (parser == null) {
          synchronized (ResponseHead.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ResponseHead>(DEFAULT_INSTANCE);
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
      GeneratedMessageLite.Builder<ResponseHead, Builder> {
    public Builder(GeneratedMessageLite lite) {
      super((ResponseHead) lite);
    }
  }


  private static volatile Parser<ResponseHead> PARSER;
}
