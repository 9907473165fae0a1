package im.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

public final class GroupExtensionUpdate extends GeneratedMessageLite<GroupExtensionUpdate, GroupExtensionUpdate.Builder>
    implements com.google.protobuf.MessageLiteOrBuilder {
  public static final int BIZ_TRANSFER_FIELD_NUMBER = 2;
  private static final GroupExtensionUpdate DEFAULT_INSTANCE;
  public static final int EXTENSION_FIELD_NUMBER = 3;
  private ByteString bizTransfer_ = ByteString.EMPTY;
  public static final int GROUP_ID_FIELD_NUMBER = 1;
  private static volatile Parser<GroupExtensionUpdate> PARSER;
  private MapFieldLite<String, String> extension_ = MapFieldLite.emptyMapField();

  private String groupId_ = "";
  static {
    GroupExtensionUpdate groupExtensionUpdate = new GroupExtensionUpdate();
    DEFAULT_INSTANCE = groupExtensionUpdate;
    registerDefaultInstance(GroupExtensionUpdate.class, groupExtensionUpdate);
  }

  public static final class ExtensionDefaults {
    public static final MapEntryLite<String, String> DEFAULT_ENTRY =
        com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.STRING, "");
  }

  // Makes the extension map writable (copying it if needed) and returns it.
  public static MapFieldLite<String, String> internalGetMutableExtension(GroupExtensionUpdate message) {
    if (!message.extension_.isMutable()) {
      message.extension_ = message.extension_.mutableCopy();
    }
    return message.extension_;
  }

  public static void setBizTransfer(GroupExtensionUpdate message, ByteString bizTransfer) {
    message.getClass();
    bizTransfer.getClass();
    message.bizTransfer_ = bizTransfer;
  }

  public static void setGroupId(GroupExtensionUpdate message, String groupId) {
    message.getClass();
    groupId.getClass();
    message.groupId_ = groupId;
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case BUILD_MESSAGE_INFO:
        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0001\u0000\u0000\u0001\u0208\u0002\n\u0003\u0032", new Object[] {"groupId_", "bizTransfer_", "extension_", com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.STRING, "")});
      case GET_MEMOIZED_IS_INITIALIZED:
        return Byte.valueOf((byte)1);
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      case NEW_MUTABLE_INSTANCE:
        return new GroupExtensionUpdate();
      case NEW_BUILDER:
        return new Builder();
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        break;
      default:
        throw new UnsupportedOperationException();
    }
    Parser<GroupExtensionUpdate> parser = PARSER;
    if (parser == null)
      synchronized (GroupExtensionUpdate.class) {
        parser = PARSER;
        if (parser == null) {
          GeneratedMessageLite.DefaultInstanceBasedParser<GroupExtensionUpdate> newParser =
              new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
          PARSER = parser = newParser;
        }
      }
    return parser;
  }

  public static GroupExtensionUpdate getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return (Builder)DEFAULT_INSTANCE.createBuilder();
  }

  public static final class Builder extends GeneratedMessageLite.Builder<GroupExtensionUpdate, Builder> {
    public Builder() {
      super(GroupExtensionUpdate.getDefaultInstance());
    }

        public Builder setBizTransfer(ByteString value) {
            copyOnWrite();
            GroupExtensionUpdate.setBizTransfer(instance, value);
            return this;
        }

        public Builder setGroupId(String value) {
            copyOnWrite();
            GroupExtensionUpdate.setGroupId(instance, value);
            return this;
        }
  }
}
