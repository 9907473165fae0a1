package app.chat.group;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.M_2;
import com.google.protobuf.Parser;
import com.google.protobuf.X_2;
import com.google.protobuf.Y_2;
import com.google.protobuf.w_2;

public final class GroupMessageList extends GeneratedMessageLite<GroupMessageList, GroupMessageList.Builder>
    implements M_2 {
  public static final int GROUP_ID_FIELD_NUMBER = 1;
  private String groupId_ = "";
  public String getGroupId() {
    return groupId_;
  }

  public static final int MSGS_FIELD_NUMBER = 2;
  private w_2.g_2<ChatMessage> msgs_ = (w_2.g_2<ChatMessage>) (w_2.g_2) X_2.d;
  public w_2.g_2 getMsgsList() {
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
  public final Object t(
      MethodToInvoke method) {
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
            "",
            ChatMessage.class,
          };
          String info =
              "";
          return new Y_2(DEFAULT_INSTANCE, info, objects);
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
