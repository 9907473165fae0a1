package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ModulePageContext extends
        GeneratedMessageLite<
                ModulePageContext, ModulePageContext.ModulePageContextBuilder> implements
        MessageLiteOrBuilder {
    public ModulePageContext() {
        pageContext_ = MapFieldLite.emptyMapField();
    }
    public static final int MODULE_ID_FIELD_NUMBER = 1;
    private long moduleId_;

    public static final int PAGE_CONTEXT_FIELD_NUMBER = 2;
    private MapFieldLite<
            String, String> pageContext_;

    // Swaps the shared empty map for a writable copy before handing it out.
    public static MapFieldLite<String, String>
    internalGetMutablePageContext(ModulePageContext instance) {
        if (!instance.pageContext_.isMutable()) {
            instance.pageContext_ = instance.pageContext_.mutableCopy();
        }
        return instance.pageContext_;
    }

    private static final ModulePageContext DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new ModulePageContext();
        GeneratedMessageLite.registerDefaultInstance(
                ModulePageContext.class, DEFAULT_INSTANCE);
    }
    public static ModulePageContext getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class ModulePageContextBuilder extends
            GeneratedMessageLite.Builder<
                    ModulePageContext, ModulePageContext.ModulePageContextBuilder> {
        public ModulePageContextBuilder() {
            super(DEFAULT_INSTANCE);
        }

        public ModulePageContextBuilder putAllPageContext(java.util.Map<String, String> values) {
            copyOnWrite();
            ModulePageContext.internalGetMutablePageContext(instance).putAll(values);
            return this;
        }

        public ModulePageContextBuilder setModuleId(long value) {
            copyOnWrite();
            ModulePageContext.setModuleId(instance, value);
            return this;
        }
    }
    public static ModulePageContextBuilder newBuilder() {
        return (ModulePageContextBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static final class PageContextDefaults {
        public static final com.google.protobuf.MapEntryLite<
                String, String> pageContextDefaultEntry =
                com.google.protobuf.MapEntryLite.newDefaultInstance(
                        com.google.protobuf.WireFormat.FieldType.STRING,
                        "",
                        com.google.protobuf.WireFormat.FieldType.STRING,
                        "");
    }

    // Answers the protobuf runtime's requests for instances, builders, schema and parser.
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object
    dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ModulePageContext();
            case NEW_BUILDER:
                return new ModulePageContextBuilder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "moduleId_",
                        "pageContext_",
                        com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.STRING, ""),
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0001\u0002\u0002\u0032";
                return newMessageInfo(
                        DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<ModulePageContext> parser = PARSER;
                if (parser == null) {
                    synchronized (ModulePageContext.class) {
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

    private static volatile Parser<ModulePageContext> PARSER;

    public static ModulePageContext getDefaultInstance2() {
        return DEFAULT_INSTANCE;
    }

    public static void setModuleId(ModulePageContext instance, long value) {
        instance.moduleId_ = value;
    }

}
