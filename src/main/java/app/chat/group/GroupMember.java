package app.chat.group;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;
import com.google.protobuf.Internal;

import java.util.Collections;
import java.util.Map;

public final class GroupMember extends GeneratedMessageLite<GroupMember, GroupMember.Builder>
    implements com.google.protobuf.MessageLiteOrBuilder {
  public static final int GROUP_ID_FIELD_NUMBER = 1;
  private String groupId_ = "";

  public static final int UID_FIELD_NUMBER = 2;
  private String uid_ = "";
  public String getUid() {
    return uid_;
  }

  public static final int ROLE_FIELD_NUMBER = 3;
  private int roleMemoizedSerializedSize = -1;
  private com.google.protobuf.Internal.LongList role_ = emptyLongList();
  public com.google.protobuf.Internal.LongList getRoleList() {
    return role_;
  }

  public static final int JOIN_TIME_MS_FIELD_NUMBER = 4;
  private long joinTimeMs_;
  public long getJoinTimeMs() {
    return joinTimeMs_;
  }

  public static final int EXTENSION_FIELD_NUMBER = 5;
  public static final class ExtensionDefaults {
    public static final com.google.protobuf.MapEntryLite<
        String, String> DEFAULT_ENTRY =
            com.google.protobuf.MapEntryLite.newDefaultInstance(
                  com.google.protobuf.WireFormat.FieldType.STRING,
                  "",
                  com.google.protobuf.WireFormat.FieldType.STRING,
                  "");
  }
  private MapFieldLite<
      String, String> extension_ = MapFieldLite.emptyMapField();
  public Map<String, String> getExtensionMap() {
    return Collections.unmodifiableMap(extension_);
  }

  public static final int IS_ONLINE_FIELD_NUMBER = 6;
  private boolean isOnline_;
  public boolean isOnline() {
    return isOnline_;
  }

  public static final int CLOSE_DISTURB_FIELD_NUMBER = 7;
  private boolean closeDisturb_;
  public boolean isCloseDisturb() {
    return closeDisturb_;
  }

  public static final int READ_SEQ_NO_FIELD_NUMBER = 8;
  private long readSeqNo_;

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GroupMember, Builder> {
    
    public Builder(GroupMember defaultInstance) {
      super(defaultInstance);
    }
  }
  @Override
  @SuppressWarnings("unchecked")
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GroupMember();
      }
      case NEW_BUILDER: {
        return new Builder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "groupId_",
            "uid_",
            "role_",
            "joinTimeMs_",
            "extension_",
            com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.STRING, ""),
            "isOnline_",
            "closeDisturb_",
            "readSeqNo_",
          };
          String info =
              "\u0000\u0008\u0000\u0000\u0001\u0008\u0008\u0001\u0001\u0000\u0001\u0208\u0002\u0208\u0003\u0025\u0004\u0002\u0005\u0032\u0006\u0007\u0007\u0007\u0008\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<GroupMember> parser = PARSER;
        if (parser == null) {
          synchronized (GroupMember.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<GroupMember>(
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


  
  private static final GroupMember DEFAULT_INSTANCE;
  static {
    GroupMember defaultInstance = new GroupMember();
    GeneratedMessageLite.registerDefaultInstance(
        GroupMember.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  public static GroupMember getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GroupMember> PARSER;
}
