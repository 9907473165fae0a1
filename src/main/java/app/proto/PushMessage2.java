package app.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

public final class PushMessage2 extends GeneratedMessageLite<PushMessage2, PushMessage2.PushMessageBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int ADDITION_FIELD_NUMBER = 7;
    public static final int CONTENT_FIELD_NUMBER = 3;
    private static final PushMessage2 DEFAULT_INSTANCE;
    public static final int HIGH_TEXT_FIELD_NUMBER = 5;
    public static final int LINK_FIELD_NUMBER = 4;
    private static volatile Parser<PushMessage2> PARSER = null;
    public static final int PICS_FIELD_NUMBER = 6;
    public static final int PUSH_TYPE_FIELD_NUMBER = 1;
    public static final int TITLE_FIELD_NUMBER = 2;
    private AggregateCard addition_;
    private int bitField0_;
    private Internal.ProtobufList<String> highText_;
    private Internal.ProtobufList<String> pics_;
    private int pushType_;
    private String title_ = "";
    private String content_ = "";
    private String link_ = "";

    public static final class PushMessageBuilder extends GeneratedMessageLite.Builder<PushMessage2, PushMessageBuilder> {
        public PushMessageBuilder(GeneratedMessageLite lite) {
            super((PushMessage2) lite);
        }
    }

    static {
        PushMessage2 defaultInstance = new PushMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PushMessage2.class, defaultInstance);
    }

    public PushMessage2() {
        Internal.ProtobufList<String> emptyList = (Internal.ProtobufList<String>) (Internal.ProtobufList) emptyProtobufList();
        this.highText_ = emptyList;
        this.pics_ = emptyList;
    }

    public final AggregateCard getAddition() {
        AggregateCard aggregateCard = this.addition_;
        if (aggregateCard == null) {
            aggregateCard = AggregateCard.getDefaultInstance();
        }
        return aggregateCard;
    }

    public final String getContent() {
        return this.content_;
    }

    public final java.util.List<String> getHighText() {
        return this.highText_;
    }

    public final String getLink() {
        return this.link_;
    }

    public final java.util.List<String> getPics() {
        return this.pics_;
    }

    public final int getPushType() {
        return this.pushType_;
    }

    public final String getTitle() {
        return this.title_;
    }

    public static PushMessage2 parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static PushMessage2 parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static PushMessage2 parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke invoke, Object arg0, Object arg1) {
        switch (invoke) {
            case NEW_MUTABLE_INSTANCE:
                return new PushMessage2();
            case NEW_BUILDER:
                return new PushMessageBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0002\u0000\u0001\u0004\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u021a\u0006\u021a\u0007\u0009", new Object[] {"bitField0_", "pushType_", "title_", "content_", "link_", "highText_", "pics_", "addition_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PushMessage2> parser = PARSER;
                if (parser == null) {
                    synchronized (PushMessage2.class) {
                        Parser<PushMessage2> currentParser = PARSER;
                        parser = currentParser;
                        if (currentParser == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser<PushMessage2> newParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            parser = newParser;
                            PARSER = newParser;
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

    public java.util.List<String> getHighTextList() {
        return highText_;
    }
    public java.util.List<String> getPicsList() {
        return pics_;
    }
}
