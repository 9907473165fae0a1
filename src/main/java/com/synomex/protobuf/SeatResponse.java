package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

public final class SeatResponse extends GeneratedMessageLite<SeatResponse, SeatResponse.Builder> implements MessageLiteOrBuilder {
  private int bitField0_;
  public static final int RSP_HEAD_FIELD_NUMBER = 1;
  private ResponseHead rspHead_;

  public final ResponseHead getRspHead() {
    return this.rspHead_ == null ? ResponseHead.getDefaultInstance() : this.rspHead_;
  }

  public static final int SEAT_NO_FIELD_NUMBER = 2;
  private int seatNo_;

  public final int getSeatNo() {
    return this.seatNo_;
  }

  public static SeatResponse parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static SeatResponse parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static SeatResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static SeatResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final SeatResponse DEFAULT_INSTANCE = new SeatResponse();

  static {
    GeneratedMessageLite.registerDefaultInstance(SeatResponse.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new SeatResponse();
      }
      case NEW_BUILDER: {
        return new Builder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
          "bitField0_",
          "rspHead_",
          "seatNo_",
          };
          String info =
              "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0009\u0002\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<SeatResponse> parser = PARSER;
        if (parser == null) {
          synchronized (SeatResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<SeatResponse>(DEFAULT_INSTANCE);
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
      GeneratedMessageLite.Builder<SeatResponse, Builder> {
    public Builder(GeneratedMessageLite lite) {
      super((SeatResponse) lite);
    }
  }


  private static volatile Parser<SeatResponse> PARSER;
}
