package app.chat.group;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ChatMessage extends GeneratedMessageLite<ChatMessage, ChatMessage.Builder>
    implements com.google.protobuf.MessageLiteOrBuilder {
  public static final int FROM_UID_FIELD_NUMBER = 1;
  private String fromUid_ = "";
  public String getFromUid() {
    return fromUid_;
  }
  public static void setFromUid(ChatMessage instance, String value) {
    instance.getClass();
    value.getClass();
    instance.fromUid_ = value;
  }

  public static final int TO_UID_FIELD_NUMBER = 2;
  private String toUid_ = "";
  public String getToUid() {
    return toUid_;
  }
  public static void setToUid(ChatMessage instance, String value) {
    instance.getClass();
    value.getClass();
    instance.toUid_ = value;
  }

  public static final int CHAT_SEQ_FIELD_NUMBER = 3;
  private long chatSeq_;
  public long getChatSeq() {
    return chatSeq_;
  }
  public static void setChatSeq(ChatMessage instance, long value) {
    instance.chatSeq_ = value;
  }

  public static final int CLIENT_SEQ_FIELD_NUMBER = 4;
  private int clientSeq_;
  public int getClientSeq() {
    return clientSeq_;
  }
  public static void setClientSeq(ChatMessage instance, int value) {
    instance.clientSeq_ = value;
  }

  public static final int TIMESTAMP_FIELD_NUMBER = 5;
  private long timestamp_;
  public long getTimestamp() {
    return timestamp_;
  }
  public static void setTimestamp(ChatMessage instance, long value) {
    instance.timestamp_ = value;
  }

  public static final int TALK_TYPE_FIELD_NUMBER = 6;
  private int talkType_;
  public int getTalkType() {
    return talkType_;
  }
  public static void setTalkType(ChatMessage instance, int value) {
    instance.talkType_ = value;
  }

  public static final int CONTENT_TYPE_FIELD_NUMBER = 7;
  private int contentType_;
  public int getContentType() {
    return contentType_;
  }
  public static void setContentType(ChatMessage instance, int value) {
    instance.contentType_ = value;
  }

  public static final int NEED_UNREAD_NUM_FIELD_NUMBER = 8;
  private boolean needUnreadNum_;
  public boolean isNeedUnreadNum() {
    return needUnreadNum_;
  }


  public static final int CONTENT_FIELD_NUMBER = 11;
  private ByteString content_ = ByteString.EMPTY;
  public ByteString getContent() {
    return content_;
  }
  public static void setContent(ChatMessage instance, ByteString value) {
    instance.getClass();
    value.getClass();
    instance.content_ = value;
  }

  public static final int BIZ_EXT_FIELD_NUMBER = 12;
  private ByteString bizExt_ = ByteString.EMPTY;
  public ByteString getBizExt() {
    return bizExt_;
  }
  public static void setBizExt(ChatMessage instance, ByteString value) {
    instance.getClass();
    value.getClass();
    instance.bizExt_ = value;
  }

  public static final int WITHDRAW_FIELD_NUMBER = 13;
  private boolean withdraw_;
  public boolean isWithdraw() {
    return withdraw_;
  }

  public static final int TRANS_EXT_FIELD_NUMBER = 14;
  private ByteString transExt_ = ByteString.EMPTY;
  public ByteString getTransExt() {
    return transExt_;
  }
  public static void setTransExt(ChatMessage instance, ByteString value) {
    instance.getClass();
    value.getClass();
    instance.transExt_ = value;
  }

  public static final int GROUP_ID_FIELD_NUMBER = 15;
  private String groupId_ = "";
  public String getGroupId() {
    return groupId_;
  }
  public static void setGroupId(ChatMessage instance, String value) {
    instance.getClass();
    value.getClass();
    instance.groupId_ = value;
  }

  public static final int ABSTRACT_FIELD_NUMBER = 16;
  private String abstract_ = "";

  public static ChatMessage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ChatMessage, Builder> {
    
    public Builder() {
      super(ChatMessage.getDefaultInstance());
    }
        public Builder setFromUid(String value) {
            copyOnWrite();
            ChatMessage.setFromUid(instance, value);
            return this;
        }

        public Builder setToUid(String value) {
            copyOnWrite();
            ChatMessage.setToUid(instance, value);
            return this;
        }

        public Builder setChatSeq(long value) {
            copyOnWrite();
            ChatMessage.setChatSeq(instance, value);
            return this;
        }

        public Builder setClientSeq(int value) {
            copyOnWrite();
            ChatMessage.setClientSeq(instance, value);
            return this;
        }

        public Builder setTimestamp(long value) {
            copyOnWrite();
            ChatMessage.setTimestamp(instance, value);
            return this;
        }

        public Builder setTalkType(int value) {
            copyOnWrite();
            ChatMessage.setTalkType(instance, value);
            return this;
        }

        public Builder setContentType(int value) {
            copyOnWrite();
            ChatMessage.setContentType(instance, value);
            return this;
        }

        public Builder setContent(ByteString value) {
            copyOnWrite();
            ChatMessage.setContent(instance, value);
            return this;
        }

        public Builder setTransExt(ByteString value) {
            copyOnWrite();
            ChatMessage.setTransExt(instance, value);
            return this;
        }

        public Builder setBizExt(ByteString value) {
            copyOnWrite();
            ChatMessage.setBizExt(instance, value);
            return this;
        }

        public Builder setGroupId(String value) {
            copyOnWrite();
            ChatMessage.setGroupId(instance, value);
            return this;
        }
  }
  @Override
  @SuppressWarnings("unchecked")
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ChatMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "fromUid_",
            "toUid_",
            "chatSeq_",
            "clientSeq_",
            "timestamp_",
            "talkType_",
            "contentType_",
            "needUnreadNum_",
            "content_",
            "bizExt_",
            "withdraw_",
            "transExt_",
            "groupId_",
            "abstract_",
          };
          String info =
              "\u0000\u000e\u0000\u0000\u0001\u0010\u000e\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0002\u0004\u0004\u0005\u0002\u0006\u0004\u0007\u0004\u0008\u0007\u000b\n\u000c\n\r\u0007\u000e\n\u000f\u0208\u0010\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<ChatMessage> parser = PARSER;
        if (parser == null) {
          synchronized (ChatMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<ChatMessage>(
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

  
  private static final ChatMessage DEFAULT_INSTANCE;
  static {
    ChatMessage defaultInstance = new ChatMessage();
    GeneratedMessageLite.registerDefaultInstance(
        ChatMessage.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }
  public static ChatMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  // Returns the same shared default instance as getDefaultInstance().
  public static ChatMessage getEmptyMessage() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ChatMessage> PARSER;
}
