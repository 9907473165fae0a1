package app.chat.group;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;

import java.util.Collections;
import java.util.Map;

public final class UpdateGroupInfo extends GeneratedMessageLite<UpdateGroupInfo, UpdateGroupInfo.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int BIZ_ATTRIBUTE_FIELD_NUMBER = 5;
    private static final UpdateGroupInfo DEFAULT_INSTANCE;
    public static final int GROUP_ID_FIELD_NUMBER = 1;
    public static final int NAME_FIELD_NUMBER = 3;
    private static volatile Parser<UpdateGroupInfo> PARSER = null;
    public static final int UID_FIELD_NUMBER = 2;
    public static final int UPDATE_EXTENSION_FIELD_NUMBER = 4;
    private int bitField0_;
    private ByteString bizAttribute_ = ByteString.EMPTY;
    private String groupId_ = "";
    private String uid_ = "";
    private MapFieldLite<String, String> updateExtension_ = MapFieldLite.emptyMapField();
    private String name_ = "";

    static {
        UpdateGroupInfo updateGroupInfo = new UpdateGroupInfo();
        DEFAULT_INSTANCE = updateGroupInfo;
        GeneratedMessageLite.registerDefaultInstance(UpdateGroupInfo.class, updateGroupInfo);
    }

    public static UpdateGroupInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new UpdateGroupInfo();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "groupId_", "uid_", "name_", "updateExtension_", com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.STRING, ""), "bizAttribute_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0001\u0001\u0005\u0005\u0001\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u1208\u0000\u0004\u0032\u0005\n", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UpdateGroupInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (UpdateGroupInfo.class) {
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

    public final String getName() {
        return this.name_;
    }

    public final String getUid() {
        return this.uid_;
    }

    public final Map<String, String> getUpdateExtension() {
        return Collections.unmodifiableMap(this.updateExtension_);
    }

    // Bit 0 of bitField0_ records whether the optional name was set.
    public final boolean hasName() {
        return (this.bitField0_ & 1) != 0;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UpdateGroupInfo, Builder> {
        public Builder(GeneratedMessageLite generatedMessageLite) {
            super((UpdateGroupInfo) generatedMessageLite);
        }
    }

    public static final class ExtensionDefaults {
        public static final com.google.protobuf.MapEntryLite<String, String> ENTRY;

        static {
            com.google.protobuf.WireFormat.FieldType wireFormat$FieldType = com.google.protobuf.WireFormat.FieldType.STRING;
            ENTRY = com.google.protobuf.MapEntryLite.newDefaultInstance(wireFormat$FieldType, "", wireFormat$FieldType, "");
        }
    }
}
