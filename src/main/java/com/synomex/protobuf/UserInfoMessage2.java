package com.synomex.protobuf;

public final class UserInfoMessage2 extends com.google.protobuf.GeneratedMessageLite<UserInfoMessage2, UserInfoMessage2.UserInfoMessageBuilder> implements com.google.protobuf.MessageLiteOrBuilder {

    public static final int USER_INFO_FIELD_NUMBER = 1;
    public static final class UserInfoMessageBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<UserInfoMessage2, UserInfoMessageBuilder> {
        public UserInfoMessageBuilder(com.google.protobuf.GeneratedMessageLite instance) {
            super((UserInfoMessage2) instance);
        }
    }

    private static final UserInfoMessage2 DEFAULT_INSTANCE;
    static {
        UserInfoMessage2 defaultInstance = new UserInfoMessage2();

        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                UserInfoMessage2.class, defaultInstance);
    }

    private int bitField0_;
    private UserProfile3 userInfo_;

    public static UserInfoMessage2 parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static UserInfoMessage2 parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    /**
     * @return The userInfo, or the default UserProfile3 when unset.
     */
    public final UserProfile3 getUserInfo() {
        return userInfo_ == null ? UserProfile3.getDefaultInstance() : userInfo_;
    }

    @java.lang.Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UserInfoMessage2();
            }
            case NEW_BUILDER: {
                return new UserInfoMessageBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "userInfo_",
                };
                String info =
                        "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0009";
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        info,
                        objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<UserInfoMessage2> parser = PARSER;
                if (parser == null) {
                    synchronized (UserInfoMessage2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<UserInfoMessage2>(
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


    // The parser to use for this class's messages.
    private static volatile com.google.protobuf.Parser<UserInfoMessage2> PARSER;


}
