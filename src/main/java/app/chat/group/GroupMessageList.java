package app.chat.group;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal;

public final class GroupMessageList extends GeneratedMessageLite<GroupMessageList, GroupMessageList.Builder>
    implements com.google.protobuf.MessageLiteOrBuilder {
  public static final int GROUP_ID_FIELD_NUMBER = 1;
  private String groupId_ = "";
  public String getGroupId() {
    return groupId_;
  }

  public static final int MSGS_FIELD_NUMBER = 2;
  private com.google.protobuf.Internal.ProtobufList<ChatMessage> msgs_ = (com.google.protobuf.Internal.ProtobufList<ChatMessage>) (com.google.protobuf.Internal.ProtobufList) emptyProtobufList();
  public java.util.List<ChatMessage> getMsgsList() {
    return msgs_;
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GroupMessageList, Builder> {
    
    public Builder(GroupMessageList defaultInstance) {
      super(defaultInstance);
    }
  }
  @Override
  @SuppressWarnings("unchecked")
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GroupMessageList();
      }
      case NEW_BUILDER: {
        return new Builder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "groupId_",
            "msgs_",
            ChatMessage.class,
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0208\u0002\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<GroupMessageList> parser = PARSER;
        if (parser == null) {
          synchronized (GroupMessageList.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<GroupMessageList>(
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


  
  private static final GroupMessageList DEFAULT_INSTANCE;
  static {
    GroupMessageList defaultInstance = new GroupMessageList();
    GeneratedMessageLite.registerDefaultInstance(
        GroupMessageList.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  private static volatile Parser<GroupMessageList> PARSER;
}
