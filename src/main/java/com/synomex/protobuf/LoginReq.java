package com.synomex.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

import java.util.List;

public final class LoginReq extends GeneratedMessageLite<LoginReq, LoginReq.LoginReqBuilder>
    implements com.google.protobuf.MessageLiteOrBuilder {
  private static final LoginReq DEFAULT_INSTANCE;
  private int bitField0_;
  public static final int ACCOUNT_INFO_FIELD_NUMBER = 1;
  private AccountInfo accountInfo_;
  public static final int VERIFY_TOKEN_FIELD_NUMBER = 2;
  private String verifyToken_ = "";
  public static final int APPLE_AUTHORIZATION_FIELD_NUMBER = 3;
  private String appleAuthorization_ = "";
  public static final int APPLE_EMAIL_FIELD_NUMBER = 4;
  private String appleEmail_ = "";
  public static final int ACCOUNT_ID_FIELD_NUMBER = 5;
  private String accountId_ = "";
  public static final int MCC_INFO_FIELD_NUMBER = 6;
  private Internal.ProtobufList<SimNetworkInfo> mccInfo_ = (Internal.ProtobufList<SimNetworkInfo>) (Internal.ProtobufList) emptyProtobufList();
  public static final int DEVICE_LANG_FIELD_NUMBER = 7;
  private String deviceLang_ = "";
  public static final int DEVICE_REGION_FIELD_NUMBER = 8;
  private String deviceRegion_ = "";
  public static final int CHECK_SELF_FIELD_NUMBER = 9;
  private boolean checkSelf_;
  private static volatile Parser<LoginReq> PARSER;

  public static LoginReq defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void setAccountInfo(LoginReq message, AccountInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    message.accountInfo_ = value;
    message.bitField0_ |= 1;
  }

  public static void setVerifyToken(LoginReq message, String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    message.verifyToken_ = value;
  }

  public static void setAppleEmail(LoginReq message, String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    message.appleEmail_ = value;
  }

  public static void addAllMccInfo(LoginReq message, List<? extends SimNetworkInfo> value) {
    Internal.ProtobufList<SimNetworkInfo> mccInfo = message.mccInfo_;
    if (!mccInfo.isModifiable()) {
      message.mccInfo_ = GeneratedMessageLite.mutableCopy(mccInfo);
    }

    com.google.protobuf.AbstractMessageLite.addAll(value, message.mccInfo_);
  }

  public static void setDeviceLang(LoginReq message, String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    message.deviceLang_ = value;
  }

  public static void setDeviceRegion(LoginReq message, String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    message.deviceRegion_ = value;
  }

  public static void setCheckSelf(LoginReq message, boolean value) {
    message.checkSelf_ = value;
  }

  public static LoginReq emptyInstance() {
    return DEFAULT_INSTANCE;
  }

  public static LoginReq.LoginReqBuilder newBuilder() {
    return (LoginReq.LoginReqBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch(method) {
      case NEW_MUTABLE_INSTANCE:
        return new LoginReq();
      case NEW_BUILDER:
        return new LoginReq.LoginReqBuilder();
      case BUILD_MESSAGE_INFO:
        Object[] objects = new Object[]{"bitField0_", "accountInfo_", "verifyToken_", "appleAuthorization_", "appleEmail_", "accountId_", "mccInfo_", SimNetworkInfo.class, "deviceLang_", "deviceRegion_", "checkSelf_"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0009\u0000\u0001\u0001\u0009\u0009\u0000\u0001\u0000\u0001\u1009\u0000\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u001b\u0007\u0208\u0008\u0208\u0009\u0007", objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        Parser<LoginReq> parser = PARSER;
        if (parser == null) {
          synchronized(LoginReq.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }

          return parser;
        } else {
          return parser;
        }
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  static {
    DEFAULT_INSTANCE = new LoginReq();
    GeneratedMessageLite.registerDefaultInstance(LoginReq.class, DEFAULT_INSTANCE);
  }

  public static final class LoginReqBuilder extends GeneratedMessageLite.Builder<LoginReq, LoginReq.LoginReqBuilder> {
    public LoginReqBuilder() {
      super(LoginReq.defaultInstance());
    }
  
        public LoginReqBuilder addAllMccInfo(java.lang.Iterable value) {
            copyOnWrite();
            if (!instance.mccInfo_.isModifiable()) {
                instance.mccInfo_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(instance.mccInfo_);
            }
            com.google.protobuf.AbstractMessageLite.addAll(value, instance.mccInfo_);
            return this;
        }

        public LoginReqBuilder setAccountInfo(AccountInfo value) {
            copyOnWrite();
            LoginReq.setAccountInfo(instance, value);
            return this;
        }

        public LoginReqBuilder setAppleEmail(String value) {
            copyOnWrite();
            LoginReq.setAppleEmail(instance, value);
            return this;
        }

        public LoginReqBuilder setCheckSelf(boolean value) {
            copyOnWrite();
            LoginReq.setCheckSelf(instance, value);
            return this;
        }

        public LoginReqBuilder setDeviceLang(String value) {
            copyOnWrite();
            LoginReq.setDeviceLang(instance, value);
            return this;
        }

        public LoginReqBuilder setDeviceRegion(String value) {
            copyOnWrite();
            LoginReq.setDeviceRegion(instance, value);
            return this;
        }

        public LoginReqBuilder setVerifyToken(String value) {
            copyOnWrite();
            LoginReq.setVerifyToken(instance, value);
            return this;
        }
}
}
