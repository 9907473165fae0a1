package app.chat.group;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.M_2;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat$FieldType;
import com.google.protobuf.RawMessageInfo;

import java.util.Collections;
import java.util.Map;

public final class SetGroupExtension extends GeneratedMessageLite<SetGroupExtension, Builder> implements M_2 {
    public static final int BIZ_ATTRIBUTE_FIELD_NUMBER = 4;
    private static final SetGroupExtension DEFAULT_INSTANCE;
    public static final int GROUP_ID_FIELD_NUMBER = 1;
    private static volatile Parser<SetGroupExtension> PARSER = null;
    public static final int UID_FIELD_NUMBER = 2;
    public static final int UPDATE_EXTENSION_FIELD_NUMBER = 3;
    private ByteString bizAttribute_ = ByteString.EMPTY;
    private String groupId_ = "";
    private String uid_ = "";
    private MapFieldLite<String, String> updateExtension_ = MapFieldLite.emptyMapField();

    static {
        SetGroupExtension setGroupExtension = new SetGroupExtension();
        DEFAULT_INSTANCE = setGroupExtension;
        GeneratedMessageLite.registerDefaultInstance(SetGroupExtension.class, setGroupExtension);
    }

    public static SetGroupExtension parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object t(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new SetGroupExtension();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] strArr = {"groupId_", "uid_", "updateExtension_", ExtensionDefaults.ENTRY, "bizAttribute_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", strArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SetGroupExtension> parser = PARSER;
                if (parser == null) {
                    synchronized (SetGroupExtension.class) {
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

    public final ByteString getBizAttribute() {
        return this.bizAttribute_;
    }

    public final String getGroupId() {
        return this.groupId_;
    }

    public final String getUid() {
        return this.uid_;
    }

    public final Map<String, String> getUpdateExtension() {
        return Collections.unmodifiableMap(this.updateExtension_);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SetGroupExtension, Builder> {
        public Builder(GeneratedMessageLite generatedMessageLite) {
            super(generatedMessageLite);
        }
    }

    public static final class ExtensionDefaults {
        public static final com.google.protobuf.MapEntryLite<String, String> ENTRY;

        static {
            WireFormat$FieldType wireFormat$FieldType = WireFormat$FieldType.STRING;
            ENTRY = new com.google.protobuf.MapEntryLite<>(wireFormat$FieldType, "", wireFormat$FieldType, "");
        }
    }
}
