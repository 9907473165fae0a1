package com.synomex.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class BindAccountRequest extends GeneratedMessageLite<BindAccountRequest, BindAccountRequest.Builder> implements MessageLiteOrBuilder {
  private int bitField0_;
  public static final int ACCOUNT_INFO_FIELD_NUMBER = 1;
  private AccountInfo accountInfo_;

  public static final int VERIFY_TOKEN_FIELD_NUMBER = 2;
  private String verifyToken_ = "";
  private void setVerifyToken(String value) {
    value.getClass();
    this.verifyToken_ = value;
  }

  public static void setVerifyToken(BindAccountRequest instance, String value) {
    instance.setVerifyToken(value);
  }

  public static void setAccountInfo(BindAccountRequest instance, AccountInfo value) {
    instance.setAccountInfo(value);
  }

  private void setAccountInfo(AccountInfo value) {
    // rejects null with a NullPointerException
    value.getClass();
    accountInfo_ = value;
    this.bitField0_ |= 1;
  }

  public static final int APPLE_AUTHORIZATION_FIELD_NUMBER = 3;
  private String appleAuthorization_ = "";

  public static final int APPLE_EMAIL_FIELD_NUMBER = 4;
  private String appleEmail_ = "";

  private void setAppleEmail(String value) {
    value.getClass();
    this.appleEmail_ = value;
  }

  public static void setAppleEmail(BindAccountRequest instance, String value) {
    instance.setAppleEmail(value);
  }

  public static final int BIND_TYPE_FIELD_NUMBER = 5;
  private int bindType_;
  private void setBindType(int value) {
    this.bindType_ = value;
  }
  public static void setBindType(BindAccountRequest instance, int value) {
    instance.setBindType(value);
  }

  public static final int ONLY_BIND_ACCOUNT_EMAIL_FIELD_NUMBER = 6;
  private boolean onlyBindAccountEmail_;

  private void setOnlyBindAccountEmail(boolean value) {
    this.onlyBindAccountEmail_ = value;
  }

  public static void setOnlyBindAccountEmail(BindAccountRequest instance, boolean value) {
    instance.setOnlyBindAccountEmail(value);
  }

  public static BindAccountRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final BindAccountRequest DEFAULT_INSTANCE = new BindAccountRequest();

  static {
    GeneratedMessageLite.registerDefaultInstance(BindAccountRequest.class, DEFAULT_INSTANCE);
  }

  public static BindAccountRequest getDefault() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new BindAccountRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
          "bitField0_",
          "accountInfo_",
          "verifyToken_",
          "appleAuthorization_",
          "appleEmail_",
          "bindType_",
          "onlyBindAccountEmail_",
          };
          String info =
              "\u0000\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0004\u0006\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<BindAccountRequest> parser = PARSER;
        if (parser == null) {
          synchronized (BindAccountRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<BindAccountRequest>(DEFAULT_INSTANCE);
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
      GeneratedMessageLite.Builder<BindAccountRequest, Builder> {
    public Builder() {
      super(BindAccountRequest.getDefaultInstance());
    }
  
        public Builder setAccountInfo(AccountInfo value) {
            copyOnWrite();
            BindAccountRequest.setAccountInfo(instance, value);
            return this;
        }

        public Builder setAppleEmail(String value) {
            copyOnWrite();
            BindAccountRequest.setAppleEmail(instance, value);
            return this;
        }

        public Builder setBindType(int value) {
            copyOnWrite();
            BindAccountRequest.setBindType(instance, value);
            return this;
        }

        public Builder setOnlyBindAccountEmail(boolean value) {
            copyOnWrite();
            BindAccountRequest.setOnlyBindAccountEmail(instance, value);
            return this;
        }

        public Builder setVerifyToken(String value) {
            copyOnWrite();
            BindAccountRequest.setVerifyToken(instance, value);
            return this;
        }
}

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  private static volatile Parser<BindAccountRequest> PARSER;
}
