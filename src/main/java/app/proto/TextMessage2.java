package app.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.ArrayList;

public final class TextMessage2 extends GeneratedMessageLite<TextMessage2, TextMessage2.Builder> implements MessageLiteOrBuilder {
    public static final int AT_USER_LIST_FIELD_NUMBER = 3;
    private static final TextMessage2 DEFAULT_INSTANCE;
    public static final int IS_SENSITIVE_FIELD_NUMBER = 2;
    private static volatile Parser<TextMessage2> PARSER;
    public static final int REF_INFO_FIELD_NUMBER = 4;
    public static final int TEXT_FIELD_NUMBER = 1;
    private int bitField0_;
    private boolean isSensitive_;
    private Internal.ProtobufList<UserProfile> atUserList_ = GeneratedMessageLite.emptyProtobufList();
    private ChatMessage refInfo_;
    private String text_ = "";

    static {
        TextMessage2 textMessage2 = new TextMessage2();
        DEFAULT_INSTANCE = textMessage2;
        GeneratedMessageLite.registerDefaultInstance(TextMessage2.class, textMessage2);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<TextMessage2, Builder> {
        public Builder() {
            super(TextMessage2.getDefaultInstance());
        }

        public Builder setTextBytes(ByteString value) {
            copyOnWrite();
            TextMessage2.setText(instance, value);
            return this;
        }

        public Builder addAllAtUserList(Iterable<? extends UserProfile> values) {
            copyOnWrite();
            TextMessage2.addAllAtUserList(instance, values);
            return this;
        }
    }

    public static TextMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setText(TextMessage2 textMessage2, ByteString value) {
        textMessage2.getClass();
        if (value.isValidUtf8()) {
            textMessage2.text_ = value.toStringUtf8();
            return;
        }
        throw new IllegalArgumentException("Byte string is not UTF-8.");
    }

    public static void addAllAtUserList(TextMessage2 textMessage2, Iterable<? extends UserProfile> list) {
        Internal.ProtobufList<UserProfile> protobufList = textMessage2.atUserList_;
        // copy the list first when it is still the shared immutable one
        if (!protobufList.isModifiable()) {
            textMessage2.atUserList_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
        AbstractMessageLite.addAll(list, textMessage2.atUserList_);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static TextMessage2 fromByteString(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static TextMessage2 fromBytes(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public final Internal.ProtobufList<UserProfile> getAtUserList() {
        return this.atUserList_;
    }

    public final String getText() {
        return this.text_;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new TextMessage2();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u0208\u0002\u0007\u0003\u001b\u0004\u0009", new Object[] {"bitField0_", "text_", "isSensitive_", "atUserList_", UserProfile.class, "refInfo_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TextMessage2> parser = PARSER;
                if (parser == null) {
                    synchronized (TextMessage2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public java.util.List<UserProfile> getAtUserListList() {
        return atUserList_;
    }
}
