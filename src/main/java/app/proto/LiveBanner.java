package app.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

public final class LiveBanner extends GeneratedMessageLite<LiveBanner, LiveBanner.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int ACTION_URL_FIELD_NUMBER = 3;
    public static final int DATA_FIELD_NUMBER = 4;
    private static final LiveBanner DEFAULT_INSTANCE;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int IMG_URL_FIELD_NUMBER = 2;
    public static final int LIVE_TYPE_FIELD_NUMBER = 5;
    private static volatile Parser<LiveBanner> PARSER;
    private String actionUrl_ = "";
    private MapFieldLite<String, String> data_ = MapFieldLite.emptyMapField();
    private String id_ = "";
    private String imgUrl_ = "";
    private int liveType_;

    public static final class DataEntryDefaults {
        public static final com.google.protobuf.MapEntryLite<String, String> defaultEntry;

        static {
            com.google.protobuf.WireFormat.FieldType type = com.google.protobuf.WireFormat.FieldType.STRING;
            defaultEntry = com.google.protobuf.MapEntryLite.newDefaultInstance(type, "", type, "");
        }
    }

    static {
        LiveBanner liveBanner = new LiveBanner();
        DEFAULT_INSTANCE = liveBanner;
        GeneratedMessageLite.registerDefaultInstance(LiveBanner.class, liveBanner);
    }

    public static LiveBanner getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LiveBanner parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static LiveBanner parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static LiveBanner parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public final String getActionUrl() {
        return this.actionUrl_;
    }

    public final Map<String, String> getDataMap() {
        return Collections.unmodifiableMap(this.data_);
    }

    public final String getId() {
        return this.id_;
    }

    public final String getImgUrl() {
        return this.imgUrl_;
    }

    public final int getLiveType() {
        return this.liveType_;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new LiveBanner();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0001\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0032\u0005\u0004", new Object[] {"id_", "imgUrl_", "actionUrl_", "data_", com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.STRING, ""), "liveType_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<LiveBanner> parser = PARSER;
                if (parser == null) {
                    synchronized (LiveBanner.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<LiveBanner, Builder> {
        public Builder(GeneratedMessageLite generatedMessageLite) {
            super((LiveBanner) generatedMessageLite);
        }
    }

    public int getLiveTypeValue() {
        return liveType_;
    }
}
