package com.synomex.protobuf;

public final class SelectableItem extends
    com.google.protobuf.GeneratedMessageLite<
        SelectableItem, SelectableItem.Builder> implements
    com.google.protobuf.MessageLiteOrBuilder {
  public SelectableItem() {
    id_ = "";
    name_ = "";
  }
  public static final int ID_FIELD_NUMBER = 1;
  private String id_;

  public static final int NAME_FIELD_NUMBER = 2;
  private String name_;

  public static final int SELECTED_FIELD_NUMBER = 3;
  private boolean selected_;

  public static SelectableItem getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void setId(SelectableItem message,
      String value) {
    message.getClass();
    value.getClass();

  message.id_ = value;
  }
  public static void setName(SelectableItem message,
      String value) {
    message.getClass();
    value.getClass();

  message.name_ = value;
  }
  public static void setSelected(SelectableItem message, boolean value) {

    message.selected_ = value;
  }
  public static SelectableItem parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SelectableItem parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SelectableItem parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public String getId() {
    return id_;
  }
  public String getName() {
    return name_;
  }

  public boolean isSelected() {
    return selected_;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        SelectableItem, Builder> {
    public Builder() {
      super(SelectableItem.getDefaultInstance());
    }

    public String getId() {
      return instance.getId();
    }

    public void setId(String value) {
      copyOnWrite();
      SelectableItem.setId(instance, value);
    }

    public String getName() {
      return instance.getName();
    }

    public void setName(String value) {
      copyOnWrite();
      SelectableItem.setName(instance, value);
    }

    public boolean getSelected() {
      return instance.isSelected();
    }

    public void setSelected(boolean value) {
      copyOnWrite();
      SelectableItem.setSelected(instance, value);
    }
  }
  // Called by the protobuf lite runtime to create instances, builders, schemas and parsers.
  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case NEW_MUTABLE_INSTANCE: {
        return new SelectableItem();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "id_",
            "name_",
            "selected_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<SelectableItem> parser = PARSER;
        if (parser == null) {
          synchronized (SelectableItem.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<SelectableItem>(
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


  private static final com.synomex.protobuf.SelectableItem DEFAULT_INSTANCE;
  static {
    SelectableItem defaultInstance = new SelectableItem();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      SelectableItem.class, defaultInstance);
  }

  private static volatile com.google.protobuf.Parser<SelectableItem> PARSER;
}
