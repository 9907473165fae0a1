package im.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ReadStatusList
extends GeneratedMessageLite<ReadStatusList, ReadStatusList.Builder>
implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int UID_FIELD_NUMBER = 1;
    private String uid_ = "";
    public static final int READ_STATUSES_FIELD_NUMBER = 2;
    private Internal.ProtobufList<PeerReadState> readStatuses_ = (Internal.ProtobufList<PeerReadState>) (Internal.ProtobufList) emptyProtobufList();
    private static final ReadStatusList DEFAULT_INSTANCE;
    private static volatile Parser<ReadStatusList> PARSER;

    public final String getUid() {
        return this.uid_;
    }

    public final Internal.ProtobufList<PeerReadState> getReadStatusesList() {
        return this.readStatuses_;
    }

    public static ReadStatusList parseFrom(byte[] byArray) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byArray);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke invoke, Object arg0, Object arg1) {
        switch (invoke) {
            case NEW_MUTABLE_INSTANCE: {
                return new ReadStatusList();
            }
            case NEW_BUILDER: {
                return new Builder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objectArray = new Object[]{"uid_", "readStatuses_", PeerReadState.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0208\u0002\u001b", objectArray);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<ReadStatusList> parser = PARSER;
                if (parser == null) {
                    synchronized (ReadStatusList.class) {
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
        }
        throw new UnsupportedOperationException();
    }

    static {
        ReadStatusList readStatusList;
        DEFAULT_INSTANCE = readStatusList = new ReadStatusList();
        GeneratedMessageLite.registerDefaultInstance(ReadStatusList.class, readStatusList);
    }

    public static final class Builder
    extends GeneratedMessageLite.Builder<ReadStatusList, Builder> {
        public Builder(ReadStatusList defaultInstance) {
            super(defaultInstance);
        }
    }
}
