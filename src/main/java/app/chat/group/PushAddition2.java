package app.chat.group;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PushAddition2 extends GeneratedMessageLite<PushAddition2, PushAddition2.Builder> implements MessageLiteOrBuilder {
    public static final int AGGREGATE_FLAG_FIELD_NUMBER = 1;
    public static final int AGGREGATE_MAX_COUNT_FIELD_NUMBER = 2;
    public static final int AGGREGATE_SUBTITLE_FIELD_NUMBER = 4;
    public static final int AGGREGATE_TITLE_FIELD_NUMBER = 3;
    public static final int BADGE_FLAG_FIELD_NUMBER = 6;
    public static final int COLLAPSE_KEY_FIELD_NUMBER = 10;
    public static final int CONTENT_ID_FIELD_NUMBER = 9;
    public static final int COVER_FLAG_FIELD_NUMBER = 5;
    private static final PushAddition2 DEFAULT_INSTANCE;
    public static final int ONLY_BACKGROUND_SHOW_FIELD_NUMBER = 7;
    public static final int PIC_FIELD_NUMBER = 8;
    private static volatile Parser<PushAddition2> PARSER = null;
    private boolean aggregateFlag_;
    private int aggregateMaxCount_;
    private boolean badgeFlag_;
    private int contentId_;
    private boolean coverFlag_;
    private boolean onlyBackgroundShow_;
    private String aggregateTitle_ = "";
    private String aggregateSubtitle_ = "";
    private String pic_ = "";
    private String collapseKey_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<PushAddition2, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((PushAddition2) lite);
        }
    }

    public boolean getAggregateFlag() {
        return this.aggregateFlag_;
    }

    public int getAggregateMaxCount() {
        return this.aggregateMaxCount_;
    }

    public String getAggregateTitle() {
        return this.aggregateTitle_;
    }

    public String getAggregateSubtitle() {
        return this.aggregateSubtitle_;
    }

    public boolean getCoverFlag() {
        return this.coverFlag_;
    }

    public boolean getBadgeFlag() {
        return this.badgeFlag_;
    }

    public boolean isOnlyBackgroundShow() {
        return this.onlyBackgroundShow_;
    }

    public String getPic() {
        return this.pic_;
    }

    public int getContentId() {
        return this.contentId_;
    }

    public String getCollapseKey() {
        return this.collapseKey_;
    }

    public static PushAddition2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PushAddition2();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0000\u0000\u0001\u0007\u0002\u0004\u0003\u0208\u0004\u0208\u0005\u0007\u0006\u0007\u0007\u0007\u0008\u0208\u0009\u0004\n\u0208", new Object[] {"aggregateFlag_", "aggregateMaxCount_", "aggregateTitle_", "aggregateSubtitle_", "coverFlag_", "badgeFlag_", "onlyBackgroundShow_", "pic_", "contentId_", "collapseKey_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PushAddition2> parser = PARSER;
                if (parser == null) {
                    synchronized (PushAddition2.class) {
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
        PushAddition2 defaultInstance = new PushAddition2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PushAddition2.class, defaultInstance);
    }
}
