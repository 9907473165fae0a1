package com.synomex.protobuf;

import com.google.protobuf.GeneratedMessageLite;

public final  class AccountInfo extends
        GeneratedMessageLite<AccountInfo,
                AccountInfo.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder
{
  private AccountInfo() {
    accountId_ = "";
    accountEmail_ = "";
    accountName_ = "";
  }

  public static final int ACCOUNT_TYPE_FIELD_NUMBER = 1;
  private int accountType_;
  public int getAccountType() {
    return accountType_;
  }
  public static void setAccountType(AccountInfo message, int value) {
    
    message.accountType_ = value;
  }

  public static final int ACCOUNT_ID_FIELD_NUMBER = 2;
  private java.lang.String accountId_;
  public java.lang.String getAccountId() {
    return accountId_;
  }
  public static void setAccountId(
      AccountInfo message, java.lang.String value) {
    value.getClass();  // minimal bytecode null check
  
    message.accountId_ = value;
  }

  public static final int ACCOUNT_EMAIL_FIELD_NUMBER = 3;
  private java.lang.String accountEmail_;
  /**
   * <pre>
   * 邮箱
   * </pre>
   *
   * <code>string account_email = 3;</code>
   */
  public java.lang.String getAccountEmail() {
    return accountEmail_;
  }

  public static final int ACCOUNT_NAME_FIELD_NUMBER = 4;
  private java.lang.String accountName_;

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static com.synomex.protobuf.AccountInfo parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.synomex.protobuf.AccountInfo parseFrom(
      byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<
          com.synomex.protobuf.AccountInfo, Builder> {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    public Builder setAccountType(int value) {
      copyOnWrite();
      AccountInfo.setAccountType(instance, value); return this;
    }

    public Builder setAccountId(
        java.lang.String value) {
      copyOnWrite();
      AccountInfo.setAccountId(instance, value); return this;
    }
  }
  @SuppressWarnings({"unchecked", "fallthrough"})
  @java.lang.Override
  public final java.lang.Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.synomex.protobuf.AccountInfo();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "accountType_",
            "accountId_",
            "accountEmail_",
            "accountName_",
          };
          java.lang.String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0004\u0002\u0208\u0003\u0208\u0004\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.synomex.protobuf.AccountInfo> parser = PARSER;
        if (parser == null) {
          synchronized (com.synomex.protobuf.AccountInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<com.synomex.protobuf.AccountInfo>(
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


  private static final com.synomex.protobuf.AccountInfo DEFAULT_INSTANCE;
  static {
    AccountInfo instance = new AccountInfo();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(
      AccountInfo.class, instance);
  }

  public static com.synomex.protobuf.AccountInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<com.synomex.protobuf.AccountInfo> PARSER;
}
