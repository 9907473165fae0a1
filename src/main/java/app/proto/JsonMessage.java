package app.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class JsonMessage extends
        GeneratedMessageLite<
                JsonMessage, JsonMessage.JsonMessageBuilder> implements
        MessageLiteOrBuilder {
    public JsonMessage() {
        json_ = "";
    }
    public static final int JSON_FIELD_NUMBER = 1;
    private String json_;
    public final String getJson() {
        return json_;
    }

    public static JsonMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static JsonMessage parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    private static final JsonMessage DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new JsonMessage();
        GeneratedMessageLite.registerDefaultInstance(
                JsonMessage.class, DEFAULT_INSTANCE);
    }
    public static JsonMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class JsonMessageBuilder extends
            GeneratedMessageLite.Builder<
                    JsonMessage, JsonMessage.JsonMessageBuilder> {
        public JsonMessageBuilder(JsonMessage defaultInstance) {
            super(defaultInstance);
        }
    }

    // Answers the protobuf runtime's requests for instances, builders, schema and parser.
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object
    dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new JsonMessage();
            case NEW_BUILDER:
                return new JsonMessageBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "json_",
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
                return newMessageInfo(
                        DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<JsonMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (JsonMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    private static volatile Parser<JsonMessage> PARSER;

}
