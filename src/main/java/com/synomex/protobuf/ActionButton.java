package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class ActionButton extends GeneratedMessageLite<ActionButton, ActionButton.Builder> implements com.google.protobuf.M_2 {
    public static final int ACTION_FIELD_NUMBER = 3;
    private static final ActionButton DEFAULT_INSTANCE = new ActionButton();
    public static final int ICON_FIELD_NUMBER = 1;
    public static final int ID_FIELD_NUMBER = 4;
    public static final int NAME_FIELD_NUMBER = 2;
    private static volatile com.google.protobuf.U_2<ActionButton> PARSER;
    private long id_;
    private String icon_ = "";
    private String name_ = "";
    private String action_ = "";

    public static final class Builder extends GeneratedMessageLite.a_2<ActionButton, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super(lite);
        }
    }

    static {
        GeneratedMessageLite.H(ActionButton.class, DEFAULT_INSTANCE);
    }

    public static ActionButton parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.D(DEFAULT_INSTANCE, data);
    }

    public static ActionButton parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.F(DEFAULT_INSTANCE, data);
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
    public final Object t(GeneratedMessageLite.MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ActionButton();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"icon_", "name_", "action_", ""};
                return new com.google.protobuf.Y_2(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.U_2<ActionButton> parser = PARSER;
                com.google.protobuf.U_2<ActionButton> parser2 = parser;
                if (parser == null) {
                    synchronized (ActionButton.class) {
                        com.google.protobuf.U_2<ActionButton> parser3 = PARSER;
                        com.google.protobuf.U_2<ActionButton> parser4 = parser3;
                        if (parser3 == null) {
                            parser4 = new GeneratedMessageLite.b_2<>(DEFAULT_INSTANCE);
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
