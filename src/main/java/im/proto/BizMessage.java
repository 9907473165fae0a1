package im.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * 业务消息
 */
public final class BizMessage extends
        GeneratedMessageLite<BizMessage, BizMessage.Builder> implements
        MessageLiteOrBuilder {

    public static final int BIZ_FIELD_NUMBER = 2;
    private int biz_;
    /**
     * <pre>
     * 业务类型
     * </pre>
     *
     * @param message The message to update.
     * @param value The biz to set.
     */
    public static void setBiz(BizMessage message, int value) {

        message.biz_ = value;
    }

    public static final int CLASSIFY_FIELD_NUMBER = 3;
    private String classify_ = "";
    /**
     * <pre>
     * 业务细分
     * </pre>
     *
     * @param message The message to update.
     * @param value The classify to set.
     */
    public static void setClassify(BizMessage message,
            String value) {
        value.getClass();

        message.classify_ = value;
    }

    public static final int SEQ_FIELD_NUMBER = 1;
    private long seq_;
    /**
     * <pre>
     * seq
     * </pre>
     *
     * @param message The message to update.
     * @param value The seq to set.
     */
    public static void setSeq(BizMessage message, long value) {

        message.seq_ = value;
    }

    public static BizMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<BizMessage> PARSER;

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    /**
     * <pre>
     * 业务消息
     * </pre>
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    BizMessage, Builder> {
        // Construct using im.proto.BizMessage.newBuilder()
        public Builder() {
            super(BizMessage.getDefaultInstance());
        }
        public Builder setBiz(int value) {
            copyOnWrite();
            BizMessage.setBiz(instance, value);
            return this;
        }

        public Builder setClassify(String value) {
            copyOnWrite();
            BizMessage.setClassify(instance, value);
            return this;
        }

        public Builder setSeq(long value) {
            copyOnWrite();
            BizMessage.setSeq(instance, value);
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})

    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BizMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "seq_",
                        "biz_",
                        "classify_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0002\u0002\u0004\u0003\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<BizMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (BizMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final BizMessage DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new BizMessage();
        GeneratedMessageLite.registerDefaultInstance(
                BizMessage.class, DEFAULT_INSTANCE);
    }

}
