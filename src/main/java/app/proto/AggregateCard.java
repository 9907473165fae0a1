package app.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AggregateCard extends GeneratedMessageLite<AggregateCard, AggregateCard.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int AGGREGATE_FLAG_FIELD_NUMBER = 1;
    public static final int AGGREGATE_MAX_COUNT_FIELD_NUMBER = 2;
    public static final int AGGREGATE_SUBTITLE_FIELD_NUMBER = 4;
    public static final int AGGREGATE_TITLE_FIELD_NUMBER = 3;
    public static final int BADGE_FLAG_FIELD_NUMBER = 6;
    public static final int BUTTON_FIELD_NUMBER = 12;
    public static final int CONTENT_ID_FIELD_NUMBER = 9;
    public static final int COVER_FLAG_FIELD_NUMBER = 5;
    public static final int EXTRA_FIELD_NUMBER = 13;
    public static final int ONLY_BACKGROUND_SHOW_FIELD_NUMBER = 7;
    private static final AggregateCard DEFAULT_INSTANCE = new AggregateCard();
    public static final int PIC_FIELD_NUMBER = 8;
    public static final int P_ID_FIELD_NUMBER = 11;
    private static volatile com.google.protobuf.Parser<AggregateCard> PARSER = null;
    public static final int P_TYPE_FIELD_NUMBER = 10;
    private boolean aggregateFlag_;
    private int aggregateMaxCount_;
    private String aggregateSubtitle_ = "";
    private String aggregateTitle_ = "";
    private boolean badgeFlag_;
    private String button_ = "";
    private int contentId_;
    private boolean coverFlag_;
    private EventReport extra_;
    private boolean onlyBackgroundShow_;
    private String pId_ = "";
    private String pType_ = "";
    private String pic_ = "";
    private int bitField0_;

    static {
        GeneratedMessageLite.registerDefaultInstance(AggregateCard.class, DEFAULT_INSTANCE);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AggregateCard();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "aggregateFlag_", "aggregateMaxCount_", "aggregateTitle_", "aggregateSubtitle_", "coverFlag_", "badgeFlag_", "onlyBackgroundShow_", "pic_", "contentId_", "pType_", "pId_", "button_", "extra_"};
                AggregateCard instance = DEFAULT_INSTANCE;
                return newMessageInfo(instance, "\u0000\r\u0000\u0001\u0001\r\r\u0000\u0000\u0000\u0001\u0007\u0002\u0004\u0003\u0208\u0004\u0208\u0005\u0007\u0006\u0007\u0007\u0007\u0008\u0208\u0009\u0004\n\u0208\u000b\u0208\u000c\u0208\r\u0009", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AggregateCard.class) {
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

    public static AggregateCard getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AggregateCard parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static AggregateCard parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public final boolean getAggregateFlag() {
        return this.aggregateFlag_;
    }

    public final int getAggregateMaxCount() {
        return this.aggregateMaxCount_;
    }

    public final String getAggregateSubtitle() {
        return this.aggregateSubtitle_;
    }

    public final String getAggregateTitle() {
        return this.aggregateTitle_;
    }

    public final boolean getBadgeFlag() {
        return this.badgeFlag_;
    }

    public final String getButton() {
        return this.button_;
    }

    public final int getContentId() {
        return this.contentId_;
    }

    public final boolean getCoverFlag() {
        return this.coverFlag_;
    }

    public final boolean getOnlyBackgroundShow() {
        return this.onlyBackgroundShow_;
    }

    public final String getPId() {
        return this.pId_;
    }

    public final String getPType() {
        return this.pType_;
    }

    public final String getPic() {
        return this.pic_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AggregateCard, AggregateCard.Builder> {
        public Builder(GeneratedMessageLite instance) {
            super((AggregateCard) instance);
        }
    }
}
