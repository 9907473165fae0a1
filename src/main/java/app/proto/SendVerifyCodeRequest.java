package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.synomex.protobuf.PbUserSvr;

public final class SendVerifyCodeRequest
    extends GeneratedMessageLite<SendVerifyCodeRequest, SendVerifyCodeRequest.Builder>
    implements com.google.protobuf.MessageLiteOrBuilder {
  public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
  public static final int ACCOUNT_TYPE_FIELD_NUMBER = 4;
  public static final int CODE_TYPE_FIELD_NUMBER = 2;
  private static final SendVerifyCodeRequest DEFAULT_INSTANCE;
  private static volatile com.google.protobuf.Parser<SendVerifyCodeRequest> PARSER;
  public static final int SMS_CHANNEL_FIELD_NUMBER = 3;
  private int accountType_;
  private String accountId_ = "";
  private int codeType_;
  private int smsChannel_;

  public static void setAccountId(SendVerifyCodeRequest message, String value) {

  value.getClass();
  message.accountId_ = value;
  }
  public static void setCodeType(SendVerifyCodeRequest message, PbUserSvr.VerifyCodeType value) {

    message.codeType_ = value.getNumber();
  }
  public static void setSmsChannel(SendVerifyCodeRequest message, int value) {

    message.smsChannel_ = value;
  }
  public static void setAccountType(SendVerifyCodeRequest message, int value) {

    message.accountType_ = value;
  }

  public static final class Builder extends GeneratedMessageLite.Builder<
      SendVerifyCodeRequest, Builder> {
    // Construct using app.proto.SendVerifyCodeRequest.newBuilder()
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  
        public Builder setAccountId(String value) {
            copyOnWrite();
            SendVerifyCodeRequest.setAccountId(instance, value);
            return this;
        }

        public Builder setAccountType(int value) {
            copyOnWrite();
            SendVerifyCodeRequest.setAccountType(instance, value);
            return this;
        }

        public Builder setSmsChannel(int value) {
            copyOnWrite();
            SendVerifyCodeRequest.setSmsChannel(instance, value);
            return this;
        }
}
  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new SendVerifyCodeRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "accountId_",
            "codeType_",
            "smsChannel_",
            "accountType_",
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0004\u0003\u0004\u0004\u0004";
          return newMessageInfo(
              DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<SendVerifyCodeRequest> parser = PARSER;
        if (parser == null) {
          synchronized (SendVerifyCodeRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<SendVerifyCodeRequest>(DEFAULT_INSTANCE);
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
    SendVerifyCodeRequest defaultInstance = new SendVerifyCodeRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      SendVerifyCodeRequest.class, defaultInstance);
  }

  // Default instance handed to the builder.
  public static SendVerifyCodeRequest internalDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static SendVerifyCodeRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
}
