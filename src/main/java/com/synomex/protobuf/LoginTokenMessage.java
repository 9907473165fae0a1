package com.synomex.protobuf;

public final class LoginTokenMessage extends com.google.protobuf.GeneratedMessageLite<LoginTokenMessage, LoginTokenMessage.LoginTokenMessageBuilder> implements com.google.protobuf.MessageLiteOrBuilder {

    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    public static final class LoginTokenMessageBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<LoginTokenMessage, LoginTokenMessageBuilder> {
        public LoginTokenMessageBuilder(com.google.protobuf.GeneratedMessageLite instance) {
            super((LoginTokenMessage) instance);
        }
    }

    public static final int UID_FIELD_NUMBER = 2;

    public static final int TOKEN_FIELD_NUMBER = 3;
    private static final LoginTokenMessage DEFAULT_INSTANCE;
    static {
        LoginTokenMessage defaultInstance = new LoginTokenMessage();

        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                LoginTokenMessage.class, defaultInstance);
    }
    /**
     * @return An instance of this message type.
     */
    public static LoginTokenMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private int bitField0_;
    private ResponseHead rspHead_;

    private long uid_;


    private java.lang.String token_;

    public static final int ACCESS_TOKEN_FIELD_NUMBER = 4;

    private TokenInfo accessToken_;

    public static final int REFRESH_TOKEN_FIELD_NUMBER = 5;

    private TokenInfo refreshToken_;

    {
        token_ = "";
    }

    public static LoginTokenMessage parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }


    public static LoginTokenMessage parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }


    /**
     * @return The token.
     */
    public final java.lang.String getToken() {
        return token_;
    }

    /**
     * @return The uid.
     */
    public final long getUid() {
        return uid_;
    }

    /**
     * @return The accessToken, or the default TokenInfo when unset.
     */
    public final TokenInfo getAccessToken() {
        return accessToken_ == null ? TokenInfo.getDefaultInstance() : accessToken_;
    }

    /**
     * @return The refreshToken, or the default TokenInfo when unset.
     */
    public final TokenInfo getRefreshToken() {
        return refreshToken_ == null ? TokenInfo.getDefaultInstance() : refreshToken_;
    }

    /**
     * @return The rspHead, or the default ResponseHead when unset.
     */
    public final ResponseHead getRspHead() {
        return rspHead_ == null ? ResponseHead.getDefaultInstance() : rspHead_;
    }


    @java.lang.Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new LoginTokenMessage();
            }
            case NEW_BUILDER: {
                return new LoginTokenMessageBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "rspHead_",
                        "uid_",
                        "token_",
                        "accessToken_",
                        "refreshToken_",
                };
                String info =
                        "\u0000\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0009\u0002\u0002\u0003\u0208\u0004\u0009\u0005\u0009";

                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        info,
                        objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<LoginTokenMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (LoginTokenMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<LoginTokenMessage>(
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


    private static volatile com.google.protobuf.Parser<LoginTokenMessage> PARSER;


}
