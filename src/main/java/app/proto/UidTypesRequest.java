package app.proto;

import com.synomex.protobuf.PbVideoTaskSvr;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.synomex.protobuf.PbVideoTaskSvr.CompleteOpType;

import java.util.Iterator;
import java.util.List;

public final class UidTypesRequest extends com.google.protobuf.GeneratedMessageLite<UidTypesRequest, UidTypesRequest.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final UidTypesRequest DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<UidTypesRequest> PARSER;
    public static final int TYS_FIELD_NUMBER = 2;
    public static final int UID_FIELD_NUMBER = 1;
    private static final Internal.ListAdapter.Converter<Integer, PbVideoTaskSvr.CompleteOpType> tys_converter_ = new Internal.ListAdapter.Converter() {
        @Override
        public final Object convert(Object from) {
            PbVideoTaskSvr.CompleteOpType result = PbVideoTaskSvr.CompleteOpType.forNumber(((Integer) from));
            return result == null ? PbVideoTaskSvr.CompleteOpType.UNRECOGNIZED : result;
        }
    };
    private int tysMemoizedSerializedSize;
    private Internal.IntList tys_ = emptyIntList();
    private long uid_;

    public static UidTypesRequest.Builder newBuilder() {
        return (UidTypesRequest.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UidTypesRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Default instance handed to the builder.
    public static UidTypesRequest builderDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public long getUid() {
        return this.uid_;
    }

    public static void setUid(UidTypesRequest message, long value) {
        message.uid_ = value;
    }

    public Internal.ListAdapter<Integer, PbVideoTaskSvr.CompleteOpType> getTysList() {
        return new Internal.ListAdapter<>(this.tys_, tys_converter_);
    }

    public static void addAllTys(UidTypesRequest message, List<PbVideoTaskSvr.CompleteOpType> values) {
        Internal.IntList temp = message.tys_;
        // The shared empty list is immutable, so copy it before adding.
        if (!temp.isModifiable()) {
            message.tys_ = GeneratedMessageLite.mutableCopy(temp);
        }

        Iterator<PbVideoTaskSvr.CompleteOpType> iterator = values.iterator();

        while (iterator.hasNext()) {
            PbVideoTaskSvr.CompleteOpType node = iterator.next();
            Internal.IntList temp2 = message.tys_;
            int tmp = node.getNumber();
            temp2.addInt(tmp);
        }

    }

    public static UidTypesRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UidTypesRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UidTypesRequest();
            case NEW_BUILDER:
                return new UidTypesRequest.Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"uid_", "tys_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0002\u0002\u0027", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<UidTypesRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (UidTypesRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    static {
        UidTypesRequest defaultInstance = new UidTypesRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UidTypesRequest.class, defaultInstance);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<UidTypesRequest, UidTypesRequest.Builder> {
        public Builder() {
            super(UidTypesRequest.builderDefaultInstance());
        }
    
        public Builder addAllTys(List<PbVideoTaskSvr.CompleteOpType> value) {
            copyOnWrite();
            UidTypesRequest.addAllTys(instance, value);
            return this;
        }

        public Builder setUid(long value) {
            copyOnWrite();
            UidTypesRequest.setUid(instance, value);
            return this;
        }
}
}
