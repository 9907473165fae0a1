package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class ActionButton extends GeneratedMessageLite<ActionButton, ActionButton.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int ACTION_FIELD_NUMBER = 3;
    private static final ActionButton DEFAULT_INSTANCE = new ActionButton();
    public static final int ICON_FIELD_NUMBER = 1;
    public static final int ID_FIELD_NUMBER = 4;
    public static final int NAME_FIELD_NUMBER = 2;
    private static volatile com.google.protobuf.Parser<ActionButton> PARSER;
    private long id_;
    private String icon_ = "";
    private String name_ = "";
    private String action_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<ActionButton, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((ActionButton) lite);
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ActionButton.class, DEFAULT_INSTANCE);
    }

    public static ActionButton parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ActionButton parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public final String getAction() {
        return this.action_;
    }

    public final String getIcon() {
        return this.icon_;
    }

    public final long getId() {
        return this.id_;
    }

    public final String getName() {
        return this.name_;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ActionButton();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"icon_", "name_", "action_", "id_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0002", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<ActionButton> parser = PARSER;
                com.google.protobuf.Parser<ActionButton> parser2 = parser;
                if (parser == null) {
                    synchronized (ActionButton.class) {
                        com.google.protobuf.Parser<ActionButton> parser3 = PARSER;
                        com.google.protobuf.Parser<ActionButton> parser4 = parser3;
                        if (parser3 == null) {
                            parser4 = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser4;
                        }
                        parser2 = parser4;
                    }
                }
                return parser2;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
