package app.galdeto;

import com.synomex.protobuf.galdeto.GaldeTo;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.synomex.protobuf.galdeto.GaldeTo.PKInvitationAction;

/**
 * PK邀请
 */
public final class PkInvitation extends GeneratedMessageLite<PkInvitation, PkInvitation.Builder> implements MessageLiteOrBuilder {
    public static final int ACTION_FIELD_NUMBER = 2;
    private static final PkInvitation DEFAULT_INSTANCE;
    public static final int INVITATION_ID_FIELD_NUMBER = 1;
    private static volatile com.google.protobuf.Parser<PkInvitation> PARSER = null;
    private int action_;
    private String invitationId_ = "";

    static {
        PkInvitation pkInvitation = new PkInvitation();
        DEFAULT_INSTANCE = pkInvitation;
        GeneratedMessageLite.registerDefaultInstance(PkInvitation.class, pkInvitation);
    }

    public static PkInvitation getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setInvitationId(PkInvitation pkInvitation, String value) {
        // null checks
        pkInvitation.getClass();
        value.getClass();
        pkInvitation.invitationId_ = value;
    }

    public static void setAction(PkInvitation pkInvitation, GaldeTo.PKInvitationAction galdeTo$PKInvitationAction) {
        pkInvitation.getClass();
        pkInvitation.action_ = galdeTo$PKInvitationAction.getNumber();
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<PkInvitation, PkInvitation.Builder> {
        public Builder() {
            super(PkInvitation.getDefaultInstance());
        }

        public Builder setInvitationId(String invitationId) {
            copyOnWrite();
            PkInvitation.setInvitationId(instance, invitationId);
            return this;
        }

        public Builder setAction(GaldeTo.PKInvitationAction action) {
            copyOnWrite();
            PkInvitation.setAction(instance, action);
            return this;
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PkInvitation defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new PkInvitation();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0004", new Object[] {"invitationId_", "action_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<PkInvitation> parser = PARSER;
                if (parser == null) {
                    synchronized (PkInvitation.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
}
