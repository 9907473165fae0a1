package app.galdeto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.synomex.protobuf.LiveRoomSession;

public final class PkStreamInfo extends GeneratedMessageLite<PkStreamInfo, PkStreamInfo.Builder> implements MessageLiteOrBuilder {
    private static final PkStreamInfo DEFAULT_INSTANCE = new PkStreamInfo();
    private static volatile Parser<PkStreamInfo> PARSER = null;
    public static final int ROOM_SESSION_FIELD_NUMBER = 1;
    public static final int STATUS_FIELD_NUMBER = 3;
    public static final int STREAM_ID_FIELD_NUMBER = 2;
    private int bitField0_;
    private LiveRoomSession roomSession_;
    private boolean status_;
    private String streamId_ = "";

    public static PkStreamInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(PkStreamInfo.class, DEFAULT_INSTANCE);
    }

    public PkStreamInfo() {
    }

    public static void setRoomSession(PkStreamInfo streamInfo, LiveRoomSession roomSession) {
        // rejects a null session
        roomSession.getClass();
        streamInfo.roomSession_ = roomSession;
        streamInfo.bitField0_ |= 1;
    }

    public static void setStreamId(PkStreamInfo streamInfo, String streamId) {
        // rejects a null id
        streamId.getClass();
        streamInfo.streamId_ = streamId;
    }

    public static void setStatus(PkStreamInfo streamInfo, boolean status) {
        streamInfo.status_ = status;
    }

    public static PkStreamInfo getDefault() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PkStreamInfo();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u0208\u0003\u0007", new Object[] {"bitField0_", "roomSession_", "streamId_", "status_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<PkStreamInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (PkStreamInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte)1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public static final class Builder
    extends GeneratedMessageLite.Builder<PkStreamInfo, Builder> {
        public Builder() {
            super(PkStreamInfo.getDefaultInstance());
        }
    }

}
