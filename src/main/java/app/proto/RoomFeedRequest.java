package app.proto;

import com.synomex.protobuf.PbAudioCommon;
import com.synomex.protobuf.PbCylaRaRec;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.synomex.protobuf.PbAudioCommon.LiveType;
import com.synomex.protobuf.PbCylaRaRec.RoomFeedType;

public final class RoomFeedRequest extends GeneratedMessageLite<RoomFeedRequest, RoomFeedRequest.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int FEED_TYPE_FIELD_NUMBER = 2;
    public static final int LIVE_TYPE_FIELD_NUMBER = 3;
    public static final int PAGE_CONTEXT_FIELD_NUMBER = 1;
    private static volatile Parser<RoomFeedRequest> PARSER;
    public static final int SOURCE_FIELD_NUMBER = 6;
    public static final int TAG_LABEL_FIELD_NUMBER = 5;
    public static final int TAG_TYPE_FIELD_NUMBER = 4;
    private static final RoomFeedRequest DEFAULT_INSTANCE = new RoomFeedRequest();
    private int feedType_;
    private int liveType_;
    private MapFieldLite<String, String> pageContext_ = MapFieldLite.emptyMapField();
    private String source_ = "";
    private int tagType_;
    private String tagLabel_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(RoomFeedRequest.class, DEFAULT_INSTANCE);
    }

    public static RoomFeedRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MapFieldLite mutablePageContext(RoomFeedRequest message) {
        if (!message.pageContext_.isMutable()) {
            message.pageContext_ = message.pageContext_.mutableCopy();
        }
        return message.pageContext_;
    }

    public static void setTagLabel(RoomFeedRequest message, String value) {
        message.getClass();
        value.getClass();
        message.tagLabel_ = value;
    }

    public static void setFeedType(RoomFeedRequest message, PbCylaRaRec.RoomFeedType feedType) {
        message.getClass();
        message.feedType_ = feedType.getNumber();
    }

    public static void setLiveType(RoomFeedRequest message, PbAudioCommon.LiveType liveType) {
        message.getClass();
        message.liveType_ = liveType.getNumber();
    }

    public static void setTagType(RoomFeedRequest message, int tagType) {
        message.tagType_ = tagType;
    }

    public static RoomFeedRequest emptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new RoomFeedRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"pageContext_", com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.STRING, ""), "feedType_", "liveType_", "tagType_", "tagLabel_", "source_"};
                RoomFeedRequest instance = DEFAULT_INSTANCE;
                return newMessageInfo(instance, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0001\u0000\u0000\u0001\u0032\u0002\u0004\u0003\u0004\u0004\u0004\u0005\u0208\u0006\u0208", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RoomFeedRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (RoomFeedRequest.class) {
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

    public static final class PageContextHolder {
        public static final MapEntryLite<String, String> defaultEntry;

        static {
            com.google.protobuf.WireFormat.FieldType stringType = com.google.protobuf.WireFormat.FieldType.STRING;
            defaultEntry = com.google.protobuf.MapEntryLite.newDefaultInstance(stringType, "", stringType, "");
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RoomFeedRequest, Builder> {
        public Builder() {
            super(RoomFeedRequest.defaultInstance());
        }

        public Builder setFeedType(PbCylaRaRec.RoomFeedType value) {
            copyOnWrite();
            RoomFeedRequest.setFeedType(instance, value);
            return this;
        }
        public Builder setLiveType(PbAudioCommon.LiveType value) {
            copyOnWrite();
            RoomFeedRequest.setLiveType(instance, value);
            return this;
        }

        public Builder setTagType(int value) {
            copyOnWrite();
            RoomFeedRequest.setTagType(instance, value);
            return this;
        }

        public Builder setTagLabel(String value) {
            copyOnWrite();
            RoomFeedRequest.setTagLabel(instance, value);
            return this;
        }
        public Builder putAllPageContext(java.util.Map<String, String> values) {
            copyOnWrite();
            RoomFeedRequest.mutablePageContext(instance).putAll(values);
            return this;
        }
    }
}
