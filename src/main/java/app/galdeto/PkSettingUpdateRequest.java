package app.galdeto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.synomex.protobuf.LiveRoomSession;
import com.synomex.protobuf.galdeto.GaldeTo;

// Request of the PK UpdatePKSetting call, written from its caller (room session, the setting action, the new setting).
public final class PkSettingUpdateRequest extends GeneratedMessageLite<PkSettingUpdateRequest, PkSettingUpdateRequest.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final PkSettingUpdateRequest DEFAULT_INSTANCE;
    private static volatile Parser<PkSettingUpdateRequest> PARSER;
    public static final int ROOM_SESSION_FIELD_NUMBER = 1;
    public static final int ACTION_FIELD_NUMBER = 2;
    public static final int SETTING_FIELD_NUMBER = 3;
    private int bitField0_;
    private LiveRoomSession roomSession_;
    private int action_;
    private PkInviteConfig setting_;

    static {
        PkSettingUpdateRequest request = new PkSettingUpdateRequest();
        DEFAULT_INSTANCE = request;
        GeneratedMessageLite.registerDefaultInstance(PkSettingUpdateRequest.class, request);
    }

    public static PkSettingUpdateRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public LiveRoomSession getRoomSession() {
        return roomSession_ == null ? LiveRoomSession.getDefaultInstance() : roomSession_;
    }

    public int getActionValue() {
        return action_;
    }

    public PkInviteConfig getSetting() {
        return setting_ == null ? PkInviteConfig.getDefaultInstance() : setting_;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PkSettingUpdateRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new PkSettingUpdateRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u0004\u0003\u1009\u0001", new Object[] {"bitField0_", "roomSession_", "action_", "setting_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PkSettingUpdateRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (PkSettingUpdateRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PkSettingUpdateRequest, Builder> {
        public Builder() {
            super(PkSettingUpdateRequest.getDefaultInstance());
        }

        public Builder setRoomSession(LiveRoomSession value) {
            copyOnWrite();
            value.getClass();
            instance.roomSession_ = value;
            instance.bitField0_ |= 1;
            return this;
        }

        public Builder setAction(GaldeTo.PKSettingAction value) {
            copyOnWrite();
            instance.action_ = value.getNumber();
            return this;
        }

        public Builder setSetting(PkInviteConfig value) {
            copyOnWrite();
            value.getClass();
            instance.setting_ = value;
            instance.bitField0_ |= 2;
            return this;
        }
    }
}
