package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

public final class TabPageContext extends
        GeneratedMessageLite<TabPageContext, TabPageContext.Builder> implements
        MessageLiteOrBuilder {
    public TabPageContext() {
    }

    public static final int TAB_ID_FIELD_NUMBER = 1;
    private int tabId_;
    public static final int PAGE_CONTEXT_FIELD_NUMBER = 2;
    private MapFieldLite<String, String> pageContext_ = MapFieldLite.emptyMapField();

    public static void setTabId(TabPageContext message, int value) {
        message.tabId_ = value;
    }

    public static TabPageContext getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Swaps in a mutable copy before handing out the map for edits.
    public static MapFieldLite internalGetMutablePageContext(TabPageContext message) {
        if (!message.pageContext_.isMutable()) {
            message.pageContext_ = message.pageContext_.mutableCopy();
        }
        return message.pageContext_;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new TabPageContext();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                return newMessageInfo(DEFAULT_INSTANCE,"\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0001\u0004\u0002\u0032", new Object[] {"tabId_", "pageContext_", com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.STRING, "")});
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<TabPageContext> parser = PARSER;
                if (parser == null) {
                    synchronized (TabPageContext.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<>(
                                            DEFAULT_INSTANCE
                                    );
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

    private static final TabPageContext DEFAULT_INSTANCE;

    public static TabPageContext getDefault() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        DEFAULT_INSTANCE = new TabPageContext();
        registerDefaultInstance(
                TabPageContext.class, DEFAULT_INSTANCE);
    }

    private static volatile Parser<TabPageContext> PARSER;

    public static final class Builder extends
            GeneratedMessageLite.Builder<TabPageContext, Builder> {
        public Builder() {
            super(TabPageContext.getDefaultInstance());
        }

        public Builder putAllPageContext(java.util.Map<String, String> values) {
            copyOnWrite();
            TabPageContext.internalGetMutablePageContext(instance).putAll(values);
            return this;
        }

        public Builder setTabId(int value) {
            copyOnWrite();
            TabPageContext.setTabId(instance, value);
            return this;
        }
    }

    public static final class DefaultEntry {
        public static final MapEntryLite<String, String>
                defaultEntry =
                com.google.protobuf.MapEntryLite.newDefaultInstance(
                        com.google.protobuf.WireFormat.FieldType.STRING,
                        "",
                        com.google.protobuf.WireFormat.FieldType.STRING,
                        "");
    }
}
