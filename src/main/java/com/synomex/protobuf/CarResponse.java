package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CarResponse extends GeneratedMessageLite<CarResponse, CarResponse.CarResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
   private static volatile com.google.protobuf.Parser<CarResponse> PARSER;
   private static final CarResponse DEFAULT_INSTANCE = new CarResponse();
   private int bitField0_;
   public static final int RSP_HEAD_FIELD_NUMBER = 1;
   private ResponseHead rspHead_;
   public static final int CAR_FIELD_NUMBER = 2;
   private CarInfo car_;

   public static CarResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static CarResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public final CarInfo getCar() {
      CarInfo car = this.car_;
      if (car == null) {
         car = CarInfo.getDefaultInstance();
      }

      return car;
   }

   public final ResponseHead getRspHead() {
      ResponseHead rspHead = this.rspHead_;
      if (rspHead == null) {
         rspHead = ResponseHead.getDefaultInstance();
      }

      return rspHead;
   }

   public static CarResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   // Answers the protobuf-lite runtime's requests for this message type.
   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case GET_DEFAULT_INSTANCE:
    	  return DEFAULT_INSTANCE;
      case NEW_MUTABLE_INSTANCE:
         return new CarResponse();
      case NEW_BUILDER:
         return new CarResponseBuilder(DEFAULT_INSTANCE);
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"bitField0_", "rspHead_", "car_"};
         String info = "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0009\u0002\u0009";
         return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case GET_PARSER:
         com.google.protobuf.Parser<CarResponse> parser = PARSER;
         if (parser == null) {
            synchronized(CarResponse.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

   static {
      GeneratedMessageLite.registerDefaultInstance(CarResponse.class, DEFAULT_INSTANCE);
   }

   public static final class CarResponseBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<CarResponse, CarResponseBuilder> {
      public CarResponseBuilder(GeneratedMessageLite lite) {
    	  super((CarResponse) lite);
      }
   }
}
